/*
 * Reports any Throwable from the settings content stream to ErrorReporting with a null second
 * argument; the presenter's content subscription block installs this shared INSTANCE as its
 * onError handler.
 */
package app.settings;

import app.error.ErrorReporting;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentErrorLogger extends Lambda implements Function1 {
  public static final ContentErrorLogger INSTANCE = new ContentErrorLogger();

  public ContentErrorLogger() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    Throwable error = (Throwable) obj;
    Intrinsics.checkNotNullParameter(error, "it");
    Intrinsics.checkNotNullParameter(error, "error");
    ErrorReporting.report(error, null);
    return Unit.INSTANCE;
  }
}

/*
 * Forwards each non-null Throwable to ErrorReporting.report with a null second argument, and
 * ignores null input.
 */
package app.cache;

import app.error.ErrorReporting;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
  @Override
  public void accept(Object o) {
    Throwable error = (Throwable) o;
    if (error != null) {
      Intrinsics.checkNotNullParameter(error, "error");
      ErrorReporting.report(error, null);
    }
  }
}

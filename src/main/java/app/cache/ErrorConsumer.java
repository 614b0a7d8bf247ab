package app.cache;

import app.error.ErrorReporting;

import m.a.c0.Consumer;

import o.p.c.Intrinsics;

public final class ErrorConsumer implements Consumer {
  @Override
  public void accept(Object o) {
    Throwable error = (Throwable) o;
    // Null errors are ignored instead of reported.
    if (error != null) {
      Intrinsics.e(error, "error");
      ErrorReporting.report(error, null);
    }
  }
}

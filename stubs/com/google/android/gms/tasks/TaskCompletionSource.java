package com.google.android.gms.tasks;

/**
 * A stand-in for Play services' TaskCompletionSource (no Play services here): completes its Task
 * once, with a result or an exception.
 */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}

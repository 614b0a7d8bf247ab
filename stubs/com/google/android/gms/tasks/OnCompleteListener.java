package com.google.android.gms.tasks;

/**
 * A stand-in for Play services' OnCompleteListener (no Play services here).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

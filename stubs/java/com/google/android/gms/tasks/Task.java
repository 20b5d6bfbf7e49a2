// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks): a task that is already
// complete when made. A listener added to it runs at once on the calling thread (the real one posts
// to the main thread, which would deadlock a main-thread runBlocking waiting for it).
package com.google.android.gms.tasks;

public class Task<TResult> {
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}

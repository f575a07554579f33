package com.veldavia.mateai.respository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Called whether the task succeeded, failed or was cancelled, so handleFetchResult has to check
 * the outcome.
 */
public final class TaskCompleteListener implements OnCompleteListener {

    public TaskCompleteListener() {
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigRepository.INSTANCE.handleFetchResult(task);
    }

    public TaskCompleteListener(int i) {
    }
}

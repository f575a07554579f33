package com.veldavia.mateai.respository;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Called whether the task succeeded, failed or was cancelled, so onFetchCompleted has to check the
 * outcome.
 */
public final class TaskCompleteListener implements OnCompleteListener {

    public TaskCompleteListener() {
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigRepository.onFetchCompleted(task);
    }

    public TaskCompleteListener(int i) {
    }
}

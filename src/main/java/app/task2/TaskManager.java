/*
 * Collects the periodic tasks for one Handler and starts them together. The list holds at most one
 * DeviceIdCheckTask, added only when com.apm.lite.k.a_2.k(context) is true.
 */
package app.task2;

import android.content.Context;
import android.os.Handler;

import com.apm.lite.k.q_2;

import java.util.ArrayList;
import java.util.List;

public final class TaskManager {
    public TaskManager(Handler handler, Context context) {
        if(com.apm.lite.k.a_2.k(context)){
            // An initial delay of 0 posts the first check immediately, and 15*1000 = 15000 ms is
            // the retry interval.
            tasks.add(new DeviceIdCheckTask(handler,0,15*1000));
        }
    }

    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor adds to it, even though it is declared below.
     */
    public List<PeriodicTask> tasks = new ArrayList<>(3);

    public static TaskManager create(Handler handler, Context context){
        return new TaskManager(handler,context);
    }

    public void executeAll(){
        q_2.a("[ScheduleTaskManager] execute, task size="+tasks.size());
        for (PeriodicTask task : tasks) {
            // A Throwable from one schedule call is swallowed so the remaining tasks are still
            // scheduled. Calling executeAll twice posts each task twice.
            try {
                task.schedule();
            } catch (Throwable t){
            }
        }
    }
}

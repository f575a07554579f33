/*
 * Base for Runnable tasks posted to an Android Handler. schedule posts the first run after
 * initialDelay. Nothing here reposts automatically, so a subclass repeats by calling
 * scheduleWithDelay from its run method.
 */
package app.task2;

import android.os.Handler;

public abstract class PeriodicTask implements Runnable {

    /**
     * Must be non-null before schedule or scheduleWithDelay is called. It is public and not final,
     * so it can be replaced after construction.
     */
    public Handler handler;

    /**
     * 首次执行延迟时间
     */
    public final long initialDelay;

    /**
     * 任务执行间隔时间
     */
    public final long interval;

    public PeriodicTask(Handler handler,
                        long initialDelay,
                        long interval) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.interval = interval;
    }

    /**
     * 调度任务首次执行
     */
    public void schedule() {
        // A delay of zero or less uses a plain post, which runs on the handler's next turn;
        // TaskManager's initial delay of 0 takes this branch.
        if(getInitialDelay()>0){
            handler.postDelayed(this,this.getInitialDelay());
        } else{
            handler.post(this);
        }
    }

    /**
     * 重新调度
     */
    public void scheduleWithDelay(long millisDelay){
        if(millisDelay>0){
            handler.postDelayed(this,millisDelay);
        } else{
            handler.post(this);
        }
    }

    public long getInitialDelay(){
        return this.initialDelay;
    }

    public long getInterval() {
        return this.interval;
    }
}

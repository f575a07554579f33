/*
 * A PeriodicTask that polls f_2.b().f() until it yields a usable value, then passes that value to
 * f_2.h().b and stops rescheduling. It also stops at once, without polling, when f_2.h().c() is
 * true.
 */
package app.task2;

import android.os.Handler;
import android.text.TextUtils;

import com.apm.lite.f_2;
import com.apm.lite.k.q_2;

public class DeviceIdCheckTask extends PeriodicTask {

    public DeviceIdCheckTask(Handler handler, long initialDelay, long interval) {
        super(handler, initialDelay, interval);
    }

    @Override
    public void run() {
        if(f_2.h().c()){
            q_2.a("[DeviceIdTask] did is done, stop check.");
            return;
        }

        String value = f_2.b().f();
        // An empty value or "0" counts as not yet available, so the task reposts itself after
        // getInterval() milliseconds; this is the only path that keeps the loop running.
        if(TextUtils.isEmpty(value) || "0".equals(value)){
            this.scheduleWithDelay(this.getInterval());
            q_2.a("[DeviceIdTask] did is null, continue check.");
        } else{
            f_2.h().b(value);
            q_2.a("[DeviceIdTask] did is "+ value);
        }
    }
}

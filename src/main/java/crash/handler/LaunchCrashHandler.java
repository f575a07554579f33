/*
 * Crash handler for CrashType.LAUNCH that runs CrashHandler.handle first and then adds per-stage
 * header work. Stage 0 attaches a newly initialised Header, stage 1 refreshes and finishes it, and
 * stage 5 fills its summary. Stage 2 fills the extra data and also records the device id as
 * launch_did. The later stages read the header that stage 0 set.
 */
package crash.handler;

import android.content.Context;

import com.apm.lite.CrashType;
import com.apm.lite.k.s_2;

import crash.device.DeviceId;
import crash.entity.CrashEvent;
import crash.entity.Header;

public class LaunchCrashHandler extends CrashHandler {
    public LaunchCrashHandler(Context context, NpthSettings config, BusSettings settings) {
        super(CrashType.LAUNCH, context, config, settings);
    }

    @Override
    public CrashEvent handle(int stage, CrashEvent event) {
        event = super.handle(stage, event);
        switch (stage) {
            case 0: {
                Header did = Header.create(config);
                did.init();
                event.setHeader(did);
                s_2.a(event, did, type);
                break;
            }
            case 2:
                Header.fillExtra(event.getHeader());
                // Any Throwable from reading the device id or storing it is swallowed, so a
                // failure leaves the header without launch_did instead of failing the stage.
                try {
                    event.getHeader().data.put("launch_did", DeviceId.get(config));
                } catch (Throwable ignored) {
                }
                break;
            case 1:{
                Header h = event.getHeader();
                h.refresh();
                h.finish();
                break;
            }
            case 5:
                Header.fillSummary(event.getHeader());
                break;
        }
        return event;
    }


}

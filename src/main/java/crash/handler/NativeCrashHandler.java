/*
 * Crash handler for CrashType.NATIVE that runs CrashHandler.handle first. It then attaches an
 * initialised Header at stage 0, fills its extra data at stage 2, and refreshes and finishes it at
 * stage 1. Unlike the Java and launch handlers it has no stage 5 step. It reports itself as
 * disabled and not sendable, with a fixed priority.
 */
package crash.handler;

import android.content.Context;

import com.apm.lite.CrashType;
import com.apm.lite.k.s_2;

import crash.entity.CrashEvent;
import crash.entity.Header;

public class NativeCrashHandler extends CrashHandler {

    public NativeCrashHandler(Context context, NpthSettings config, BusSettings settings) {
        super(CrashType.NATIVE, context, config, settings);
    }

    @Override
    public CrashEvent handle(int stage, CrashEvent event) {
        event = super.handle(stage, event);
        switch (stage){
            case 0: {
                Header did = Header.create(config);
                did.init();
                event.setHeader(did);
                s_2.a(event, did, type);
                break;
            }
            case 2:
                Header.fillExtra(event.getHeader());
                break;
            case 1:
                Header h = event.getHeader();
                h.refresh();
                h.finish();
                break;
        }

        return event;
    }

    /**
     * Overridden to do nothing for native events.
     */
    @Override
    public void onPrepare(CrashEvent event) {
    }

    @Override
    public boolean isSendable() {
        return false;
    }

    /**
     * Fixed priority value of 6.
     */
    @Override
    public int getPriority() {
        return 6;
    }

    /**
     * Always false, yet NpthBus.getHandler still creates and caches this handler for NATIVE
     * without checking isEnabled.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}

/*
 * Crash handler for CrashType.JAVA that lets CrashHandler.handle run first for each stage and then
 * adds its own step. Stage 0 tags the event with app_count and magic_tag, adds the common fields
 * and attaches a newly initialised Header. Stage 2 fills the header's extra data, stage 1
 * refreshes and finishes it, and stage 5 fills its summary. Stages 1, 2 and 5 read the header that
 * stage 0 set, so that event needs stage 0 first. Any other stage returns the event as the
 * superclass left it.
 */
package crash.handler;

import android.content.Context;

import com.apm.lite.CrashType;
import com.apm.lite.k.s_2;

import crash.entity.CrashEvent;
import crash.entity.Header;

public class JavaCrashHandler extends CrashHandler {
    public JavaCrashHandler(Context context, NpthSettings config, BusSettings settings) {
        super(CrashType.JAVA, context, config, settings);
    }

    @Override
    public CrashEvent handle(int stage, CrashEvent event) {
        event = super.handle(stage, event);
        switch (stage) {
            case 0:
                event.put("app_count", 1);
                event.put("magic_tag", "ss_app_log");
                addCommonFields(event);
                Header did = Header.create(config);
                did.init();
                event.setHeader(did);
                s_2.a(event, did, type);
                break;
            case 2:
                Header.fillExtra(event.getHeader());
                break;
            case 1:
                Header h = event.getHeader();
                h.refresh();
                h.finish();
                break;
            case 5:
                Header.fillSummary(event.getHeader());
                break;
        }
        return event;
    }

}

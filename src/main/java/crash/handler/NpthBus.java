/*
 * Routes crash events to one lazily created CrashHandler per CrashType. A process-wide instance is
 * built on the first getInstance call and holds the NpthSettings and BusSettings that every
 * handler is constructed with. dispatch and dispatchWithCallback look up or create the handler for
 * a type and pass the event to its process method. They return the event untouched when the type
 * is null or no handler exists for it.
 */
package crash.handler;

import android.content.Context;

import com.apm.lite.CrashType;

import crash.entity.CrashEvent;

import java.util.HashMap;
import java.util.Map;

public class NpthBus {
    /**
     * Set by getInstance on first use and reused by later calls.
     */
    public static volatile NpthBus instance;
    public Context context;
    public NpthSettings config;
    public BusSettings settings;
    /**
     * Cache filled by getHandler, at most one handler per type.
     */
    public Map<CrashType, CrashHandler> handlers = new HashMap<>();

    public NpthBus(Context context) {
        this.context = context;
        // If building the settings throws, d_2.a is called and config or settings stay null, and
        // handlers created later are given those nulls.
        try {
            config = NpthSettings.create();
            settings = new BusSettings();
        } catch (Throwable e) {
            com.apm.lite.d_2.a();
        }
    }

    public static NpthBus getInstance() {
        if (instance == null) {
            Context context = com.apm.lite.f_2.m();
            // Throws IllegalArgumentException while no Context is available; once an instance
            // exists this lookup is skipped.
            if (context == null) {
                throw new IllegalArgumentException("NpthBus not init");
            }
            instance = new NpthBus(context);
        }
        return instance;
    }

    /**
     * 处理单个异常 Event
     */
    public CrashEvent dispatch(CrashType type, CrashEvent event) {
        if (type == null) {
            return event;
        }
        CrashHandler handler = getHandler(type);
        if (handler != null) {
            // Plain dispatch runs process with no callback and async false.
            return handler.process(event, null, false);
        }
        return event;
    }

    public CrashEvent dispatchWithCallback(CrashType type, CrashEvent event, CrashHandler.Callback callback, boolean async) {
        if (type == null) {
            return event;
        }
        CrashHandler handler = getHandler(type);
        if (handler != null) {
            // Callback and async flag are passed through to process unchanged.
            return handler.process(event, callback, async);
        }
        return event;
    }

    /**
     * Returns the cached handler or builds and caches one for JAVA, LAUNCH, NATIVE, ANR, DART or
     * ENSURE; any other type yields null and nothing is cached, so a later call for it goes
     * through the switch again.
     */
    public final CrashHandler getHandler(CrashType type) {
        CrashHandler handler = handlers.get(type);
        if (handler != null) {
            return handler;
        }
        // A null type would throw NullPointerException here; both dispatch methods return early on
        // null before calling this.
        switch (type) {
            case JAVA:
                handler = new JavaCrashHandler(context, config, settings);
                break;
            case LAUNCH:
                handler = new LaunchCrashHandler(context, config, settings);
                break;
            case NATIVE:
                handler = new NativeCrashHandler(context, config, settings);
                break;
            case ANR:
                handler = new AnrCrashHandler(context, config, settings);
                break;
            case DART:
                handler = new DartCrashHandler(context, config, settings);
                break;
            case ENSURE:
                handler = new EnsureCrashHandler(context, config, settings);
                break;
            default:
                break;
        }
        if (handler != null) {
            handlers.put(type, handler);
        }
        return handler;
    }
}

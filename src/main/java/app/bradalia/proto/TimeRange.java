/*
 * Holds a bit field and two long values, startTime and endTime, with a default instance that the
 * int constructor builds and zbD registers when the class loads.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimeRange extends zbuf implements zbvn {
    private static final TimeRange defaultInstance;
    private int bitField0;
    private long startTime;
    private long endTime;

    static {
        TimeRange timeRange = new TimeRange(0);
        defaultInstance = timeRange;
        zbD(TimeRange.class, timeRange);
    }

    public TimeRange() {
    }

    public static TimeRange getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        // Each case sits one below its code: zbb(4, ...) makes a new TimeRange through the int
        // constructor and zbb(5, ...) makes a new TextBuilder. zbb(6, ...) always returns the same
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbA(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new TimeRange(0);
            case 4:
                return new TextBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public TimeRange(int i) {
    }
}

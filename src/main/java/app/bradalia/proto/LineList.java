/*
 * Holds one zbun field, items, and a shared default instance that zbD registers when the class
 * loads. zbb returns a fixed byte 1, the zbA result whose array names TimeRange, a fresh LineList,
 * a ResultBuilder seeded with the default, or the default itself.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class LineList extends zbuf implements zbvn {
    private static final LineList defaultInstance;
    /**
     * Filled from zby() during construction, so every instance, the default included, starts with
     * that value rather than null.
     */
    private zbun items = zby();

    static {
        LineList listLine = new LineList();
        defaultInstance = listLine;
        zbuf.zbD(LineList.class, listLine);
    }

    public static LineList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(defaultInstance, "", new Object[]{"", TimeRange.class});
            case 3:
                return new LineList();
            case 4:
                return new ResultBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

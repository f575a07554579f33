/*
 * Holds a kind number, an Object value and a zbix geometry, plus a shared default instance that
 * zbD registers when the class loads. zbb maps i - 1 to one of five results: a fixed byte 1, the
 * zbA result, a new instance, a BlockBuilder that starts from the default, or the default itself.
 * Every other code returns null.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbail;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ElementMessage extends zbuf implements zbvn {
    private static final ElementMessage defaultInstance;
    private int bitField0;
    private int kind;
    private Object value;
    private zbix geometry;

    static {
        ElementMessage elementMessage = new ElementMessage();
        defaultInstance = elementMessage;
        zbuf.zbD(ElementMessage.class, elementMessage);
    }

    public ElementMessage() {
        // kind starts at 0, and value and geometry stay null until something sets them.
        kind = 0;
    }

    public static ElementMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(defaultInstance, "", new Object[]{"", "", "", "", zbbq.class, zbail.class});
            case 3:
                return new ElementMessage();
            case 4:
                return new BlockBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

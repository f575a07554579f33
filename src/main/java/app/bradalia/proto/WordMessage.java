/*
 * Holds a kind number, an Object value and a label string, with a shared default instance that zbD
 * registers when the class loads. zbb hands out a fixed byte 1, the zbA result with LineList among
 * its arguments, a new WordMessage, a ModelBuilder, or the default.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class WordMessage extends zbuf implements zbvn {
    private static final WordMessage defaultInstance;
    private int bitField0;
    private int kind;
    private Object value;
    private String label;

    static {
        WordMessage wordMessage = new WordMessage();
        defaultInstance = wordMessage;
        zbuf.zbD(WordMessage.class, wordMessage);
    }

    public WordMessage() {
        // kind starts at 0 and label at an empty string, so label is non-null from construction,
        // while value stays null.
        kind = 0;
        label = "";
    }

    public static WordMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object zbb(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zbuf.zbA(defaultInstance, "", new Object[]{"", "", "", "", LineList.class});
            case 3:
                return new WordMessage();
            case 4:
                return new ModelBuilder();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

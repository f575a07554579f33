/*
 * Adapts EncoderHelper.encodeObject to ObjectContextEncoder by casting the context; a wrong
 * context type throws ClassCastException, and the int constructor ignores its argument.
 */
package app.encoders.json;

import encoding.ObjectContext;
import encoding.ObjectContextEncoder;

public final class ObjectEncoder implements ObjectContextEncoder {

    public ObjectEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        EncoderHelper.encodeObject(value, (ObjectContext) context);
    }

    public ObjectEncoder(int i) {}
}

/*
 * Adapts EncoderHelper.encodeBoolean to ValueEncoder by casting both arguments; a wrong type
 * throws ClassCastException, and the int constructor ignores its argument.
 */
package app.encoders.json;

import encoding.ValueContext;
import encoding.ValueEncoder;

public final class BooleanEncoder implements ValueEncoder {

    public BooleanEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        EncoderHelper.encodeBoolean((Boolean) value, (ValueContext) context);
    }

    public BooleanEncoder(int i) {}
}

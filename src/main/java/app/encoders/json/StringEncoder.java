/*
 * Adapts EncoderHelper.encodeString to ValueEncoder by casting both arguments; a null value passes
 * the cast, and the int constructor ignores its argument.
 */
package app.encoders.json;

import encoding.ValueContext;
import encoding.ValueEncoder;

public final class StringEncoder implements ValueEncoder {

    public StringEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        EncoderHelper.encodeString((String) value, (ValueContext) context);
    }

    public StringEncoder(int i) {}
}

/*
 * Delegates both encodings to a third-party encoder. One shared encoder is created when this class
 * loads.
 */
package util.encoding;

import codec.ThirdPartyEncoder;

/**
 * <p>
 * 使用提供的第三方base64库进行base64编码。
 * </p>
 */
public class ThirdPartyBase64Encoder extends Base64Encoder {

    /**
     * The encoder is left null when the probe fails. createDefault only constructs this class
     * after that same probe has passed.
     */
    public static final ThirdPartyEncoder encoder = isAvailable() ? new ThirdPartyEncoder() : null;


    public static boolean isAvailable() {
        try {
            Class.forName("wz.a", false, ThirdPartyBase64Encoder.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public String encodeBytes(byte[] bytes) {
        return encoder.encodeBytes(bytes);
    }

    @Override
    public String encodeBytesUrlSafe(byte[] bytes) {
        return encoder.encodeBytesUrlSafe(bytes);
    }
}

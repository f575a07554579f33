/*
 * Encodes through Apache Commons Codec when that library is present. Both codec objects are
 * created once, in the static initializer, and left null when the library is absent.
 */
package util.encoding;

import org.apache.commons.codec.binary.Base64;

/**
 * <p>
 * 使用apache commons codec提供的base64编码。
 * </p>
 */
public class CommonsBase64Encoder extends Base64Encoder {
    public static Base64 encoder;
    public static Base64 urlSafeEncoder;
    static {
        if(isAvailable()) {
            encoder = new Base64();
            // A line length of 0 disables line breaks, and true selects the URL-safe alphabet. In
            // Commons Codec that mode also omits '=' padding.
            urlSafeEncoder = new Base64(0, null, true);
        } else {
            encoder = null;
            urlSafeEncoder = null;
        }
    }

    public static boolean isAvailable() {
        try {
            Class.forName("org.apache.commons.codec.binary.Base64", false, CommonsBase64Encoder.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException ignore) {
            return false;
        }
    }

    @Override
    public String encodeBytes(byte[] bytes) {
        return encoder.encodeToString(bytes);
    }

    @Override
    public String encodeBytesUrlSafe(byte[] bytes) {
        return urlSafeEncoder.encodeToString(bytes);
    }
}

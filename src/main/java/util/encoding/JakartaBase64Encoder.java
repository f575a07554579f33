/*
 * Encodes with jakarta.xml.bind's DatatypeConverter. The URL-safe form is derived from the
 * standard output.
 */
package util.encoding;

import jakarta.xml.bind.DatatypeConverter;

import text.Strings;

/**
 * <p>
 * 使用jakarta.xml.bind包提供的能力进行base64编码。
 * </p>
 */
public class JakartaBase64Encoder extends Base64Encoder {

    public static boolean isAvailable() {
        try {
            Class.forName("jakarta.xml.bind.DatatypeConverter", false, JakartaBase64Encoder.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException ignore) {
            return false;
        }
    }

    @Override
    public String encodeBytes(byte[] bytes) {
        return DatatypeConverter.printBase64Binary(bytes);
    }

    @Override
    public String encodeBytesUrlSafe(byte[] bytes) {
        // The loop repeats while the text still ends in '=' padding. '+' and '/' are then swapped
        // for the URL-safe '-' and '_'.
        String str = DatatypeConverter.printBase64Binary(bytes);
        while (str.endsWith("=")) {
            str = Strings.substring(str, 1, 0);
        }
        return str.replace('+', '-').replace('/', '_');
    }
}

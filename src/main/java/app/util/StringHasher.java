/*
 * Hashes UTF-8 text with one MessageDigest created when the class loads and renders the result as
 * hex. A null digest or empty input yields an empty string.
 */
package app.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringHasher {

    public final static MessageDigest digest = createDigest();
    public final static char[] hexDigits = {};

    public static String hashString(String str) {
        if (digest == null || TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] data = str.getBytes(Charset.forName("UTF-8"));
        byte[] result;
        // The shared digest keeps internal state, so calls lock on the class, and digest() resets
        // that state for the next caller.
        synchronized (StringHasher.class) {
            result = digest.digest(data);
        }
        return StringHasher.toHex(result);
    }

    public static String toHex(byte[] result) {
        // Unlike FileHasher.toHex, this returns null rather than an empty string for null or empty
        // input.
        if (result == null || result.length == 0) {
            return null;
        }
        char[] hex = new char[result.length << 1];
        int k = 0;
        for (byte b : result) {
            // Masking with 0xF0 before the shift drops sign-extension bits, so the index always
            // falls within 0..15.
            hex[k++] = hexDigits[(b & 0xF0) >> 4];
            hex[k++] = hexDigits[b & 0xF];
        }
        return new String(hex);
    }

    /**
     * An unavailable algorithm is caught and turned into null, which hashString checks before it
     * uses the digest.
     */
    public static MessageDigest createDigest() {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            digest = null;
        }
        return digest;
    }

}

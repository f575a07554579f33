/*
 * Computes a lowercase hex digest of a file's contents, optionally followed by salt bytes. It
 * returns an empty string when the path is not a regular file or when hashing fails.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileHasher {

    public static String digestFile(File file) {
        return digestFileWithSalt(file, null);
    }

    public static String digestFileWithSalt(File file, String salt) {
        if (!file.isFile()) {
            return "";
        }
        byte[] buffer = new byte[1024];
        MessageDigest digest;
        int len;
        try {
            digest = MessageDigest.getInstance("");
            FileInputStream in = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(in);
            while ((len = bis.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            // The salt is fed after the file data, so the result matches hashing the file bytes
            // followed by the salt's default-charset bytes. A null or empty salt adds nothing.
            if (!TextUtils.isEmpty(salt)) {
                digest.update(salt.getBytes());
            }
            bis.close();
        } catch (Exception e) {
            // Every failure, including an unavailable algorithm or a read error, collapses to an
            // empty string, which cannot be told apart from the not-a-file case.
            return "";
        }
        return toHex(digest.digest());
    }

    /**
     * Writes two hex characters per byte, high nibble first; for example byte -1 (0xff) becomes
     * "ff", and a null or empty array gives "".
     */
    public static String toHex(byte[] digest) {
        if (digest == null || digest.length <= 0) {
            return "";
        }
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char str[] = new char[digest.length * 2];
        int k = 0;
        for (byte byte0 : digest) {
            // The byte is sign-extended to int before the shift, so the mask is needed. For 0x9c,
            // >>> 4 leaves 0x0ffffff9, and & 0xf reduces it to 9.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
            str[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(str);
    }

}

// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), as OcrActivity uses it: the
// image file's bytes, read through the content resolver, for the Tesseract-backed TextRecognizer.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class InputImage {
    private final byte[] encoded;

    private InputImage(byte[] encoded) {
        this.encoded = encoded;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) throw new IOException("Can't open " + imageUri);
            return new InputImage(in.readAllBytes());
        }
    }

    /** The image file as read (PNG, JPEG, ...). */
    public byte[] getEncoded() {
        return encoded;
    }
}

// Stand-in for ML Kit's Text result (com.google.mlkit:text-recognition): the recognized text,
// lines separated by "\n"; empty when the image holds none.
package com.google.mlkit.vision.text;

public final class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

// Stand-in for ML Kit's Latin-script recognizer options (com.google.mlkit:text-recognition):
// DEFAULT_OPTIONS selects Tesseract's English model (Debian's tesseract-ocr-eng).
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions("eng");

    private final String tesseractLanguage;

    private TextRecognizerOptions(String tesseractLanguage) {
        this.tesseractLanguage = tesseractLanguage;
    }

    public String getTesseractLanguage() {
        return tesseractLanguage;
    }
}

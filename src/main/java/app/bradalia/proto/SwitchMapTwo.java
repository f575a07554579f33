/*
 * Builds a seven-slot int table during static initialization, after zbue.zba() runs. ScriptBuilder
 * takes this type as a constructor parameter it ignores.
 */
package app.bradalia.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;

public final class SwitchMapTwo {
    public static final int[] colorMap;

    static {
        zbue.zba();
        colorMap = new int[7];
        try {
            // This is the first of seven stores. Together they leave slots 0 to 6 holding 6, 7, 3,
            // 1, 2, 4, 5, so every value from 1 to 7 appears once.
            colorMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            colorMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Static factory returning a new Android HardwareRenderer on every call.
 */
package app.graphics;

import android.graphics.HardwareRenderer;

import androidx.annotation.NonNull;

public final class HardwareRendererFactory {
    @NonNull
    public static HardwareRenderer create() {
        return new HardwareRenderer();
    }
}

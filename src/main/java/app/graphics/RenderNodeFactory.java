/*
 * Static factory returning a new Android RenderNode carrying the given name.
 */
package app.graphics;

import android.graphics.RenderNode;

import androidx.annotation.NonNull;

public final class RenderNodeFactory {
    @NonNull
    public static RenderNode create(@NonNull String name) {
        return new RenderNode(name);
    }
}

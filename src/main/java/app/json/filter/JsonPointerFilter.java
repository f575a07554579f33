package app.json.filter;

import com.fasterxml.jackson.core.JsonPointer;
import com.fasterxml.jackson.core.filter.TokenFilter;

/**
 * Keeps only the part of a document selected by a JSON Pointer, narrowing the pointer one step per
 * nesting level.
 */
public class JsonPointerFilter extends TokenFilter {
    public final JsonPointer pointer;

    public JsonPointerFilter(String ptrExpr) {
        this(JsonPointer.compile(ptrExpr));
    }

    public JsonPointerFilter(JsonPointer pointer) {
        this.pointer = pointer;
    }

    // True only when the remaining pointer has been fully matched.
    @Override
    public boolean a() {
        return pointer.matches();
    }

    // Keeps filtering with the same pointer inside the container.
    @Override
    public TokenFilter d() {
        return this;
    }

    // Keeps filtering with the same pointer inside the container.
    @Override
    public TokenFilter e() {
        return this;
    }

    @Override
    public TokenFilter includeElement(int index) {
        // Null means the index is off the pointer's path, so the element is dropped. Once the
        // pointer is used up, the whole subtree is included.
        JsonPointer next = pointer.matchElement(index);
        if (next == null) {
            return null;
        }

        return next.matches() ? TokenFilter.INCLUDE_ALL : new JsonPointerFilter(next);
    }

    @Override
    public TokenFilter includeProperty(String name) {
        // Same rule as includeElement, applied to object property names.
        JsonPointer next = pointer.matchProperty(name);
        if (next == null) {
            return null;
        }

        return next.matches() ? TokenFilter.INCLUDE_ALL : new JsonPointerFilter(next);
    }

    @Override
    public String toString() {
        return "[JsonPointerFilter at: " + pointer + "]";
    }
}

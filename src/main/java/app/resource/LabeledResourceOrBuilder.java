/*
 * Read-only view of a message holding an optional system-labels value and a string-to-string
 * user-labels map, implemented by both LabeledResource and its Builder.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.l3_2;

public interface LabeledResourceOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasSystemLabels();
    l3_2 getSystemLabels();

    int getUserLabelsCount();
    boolean containsUserLabels(
            java.lang.String key);
    /**
     * Use {@link #getUserLabelsMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getUserLabels();
    java.util.Map<java.lang.String, java.lang.String>
    getUserLabelsMap();

    /* nullable */
    java.lang.String getUserLabelsOrDefault(
            java.lang.String key,
            /* nullable */
            java.lang.String defaultValue);

    /**
     * In both implementations, an absent key throws IllegalArgumentException instead of returning
     * a default.
     */
    java.lang.String getUserLabelsOrThrow(
            java.lang.String key);
}

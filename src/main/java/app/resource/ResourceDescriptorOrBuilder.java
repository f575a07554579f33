/*
 * Read-only view of a type string, as String or ByteString, and a string-to-string labels map
 * queried by count, key presence, whole map or single key.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceDescriptorOrBuilder extends
        MessageLiteOrBuilder {

    String getType();
    com.google.protobuf.ByteString
    getTypeBytes();

    int getLabelsCount();
    boolean containsLabels(
            java.lang.String key);
    /**
     * Use {@link #getLabelsMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getLabels();
    java.util.Map<java.lang.String, java.lang.String>
    getLabelsMap();

    /* nullable */
    java.lang.String getLabelsOrDefault(
            java.lang.String key,
            /* nullable */
            java.lang.String defaultValue);

    /**
     * Unlike getLabelsOrDefault, there is no fallback value for a missing key.
     */
    java.lang.String getLabelsOrThrow(
            java.lang.String key);
}

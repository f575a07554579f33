/*
 * Read-only access to a path and a kind, each as a String or as raw ByteString.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceRefOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getPath();
    com.google.protobuf.ByteString
    getPathBytes();

    java.lang.String getKind();
    com.google.protobuf.ByteString
    getKindBytes();
}

/*
 * Read-only accessors for label, description and meta text, each available as a decoded String or
 * as its raw ByteString.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceMetaOrBuilder extends
        MessageLiteOrBuilder {

    String getLabel();
    com.google.protobuf.ByteString
    getLabelBytes();

    String getDescription();
    com.google.protobuf.ByteString
    getDescriptionBytes();

    String getMeta();
    com.google.protobuf.ByteString
    getMetaBytes();

}

/*
 * Read-only access to one value, as String or raw ByteString.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueOrBuilder extends
        MessageLiteOrBuilder {

    String getValue();
    com.google.protobuf.ByteString
    getValueBytes();
}

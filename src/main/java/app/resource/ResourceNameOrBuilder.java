/*
 * Read-only access to a single name, as a String or as raw ByteString.
 */
package app.resource;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceNameOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getNameString();

    ByteString
    getNameBytes();
}

/*
 * Read-only accessors for a name and spec name, each as String or ByteString, and a specs list
 * read whole, by index or counted.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceSpecOrBuilder extends
        MessageLiteOrBuilder {

    String getName();
    com.google.protobuf.ByteString
    getNameBytes();

    java.util.List<com.google.api.d0_2>
    getSpecsList();
    com.google.api.d0_2 getSpecs(int index);
    int getSpecsCount();

    java.lang.String getSpecName();
    com.google.protobuf.ByteString
    getSpecNameBytes();

}

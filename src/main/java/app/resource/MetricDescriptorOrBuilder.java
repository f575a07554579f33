/*
 * Read-only accessors for three text fields, type name, display name and unit, each offered as a
 * String and as raw ByteString, plus two repeated lists read whole, by index or by count.
 */
package app.resource;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricDescriptorOrBuilder extends
        MessageLiteOrBuilder {

    String getTypeName();
    com.google.protobuf.ByteString
    getTypeNameBytes();

    String getDisplayName();
    com.google.protobuf.ByteString
    getDisplayNameBytes();

    String getUnit();
    com.google.protobuf.ByteString
    getUnitBytes();

    java.util.List<com.google.api.d0_2>
    getLabelDescriptorsList();
    com.google.api.d0_2 getLabelDescriptors(int index);
    int getLabelDescriptorsCount();

    java.util.List<com.google.api.o_2>
    getValuesList();
    com.google.api.o_2 getValues(int index);
    int getValueCount();
}

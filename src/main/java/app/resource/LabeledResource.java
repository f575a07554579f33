package app.resource;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.l3_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class LabeledResource extends
        GeneratedMessageLite<LabeledResource,
                LabeledResource.Builder> implements
        LabeledResourceOrBuilder {
    public LabeledResource() {
        userLabels_ = MapFieldLite.emptyMapField();
    }
    // Default entry describing the string-to-string user labels map.
    public static final class UserLabelsDefaultEntryHolder {
        public static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.
                        <String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
    public static final int SYSTEM_LABELS_FIELD_NUMBER = 1;
    private l3_2 systemLabels_;
    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})
    public boolean hasSystemLabels() {
        return systemLabels_ != null;
    }
    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})
    public l3_2 getSystemLabels() {
        return systemLabels_ == null ? l3_2.getDefaultInstance() : systemLabels_;
    }
    public final void setSystemLabels(l3_2 value) {
        value.getClass();
        systemLabels_ = value;

    }
    @SuppressWarnings({"ReferenceEquality"})
    public final void mergeSystemLabels(l3_2 value) {
        value.getClass();
        if (systemLabels_ != null &&
                systemLabels_ != l3_2.getDefaultInstance()) {
            systemLabels_ =
                    l3_2.newBuilder(systemLabels_).mergeFrom(value).buildPartial();
        } else {
            systemLabels_ = value;
        }

    }
    public final void clearSystemLabels() {  systemLabels_ = null;

    }

    public static final int USER_LABELS_FIELD_NUMBER = 2;
    private com.google.protobuf.MapFieldLite<
            String, String> userLabels_;
    public final com.google.protobuf.MapFieldLite<String, String>
    internalGetUserLabels() {
        return userLabels_;
    }
    public final com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableUserLabels() {
        if (!userLabels_.isMutable()) {
            userLabels_ = userLabels_.mutableCopy();
        }
        return userLabels_;
    }
    @java.lang.Override

    public int getUserLabelsCount() {
        return internalGetUserLabels().size();
    }
    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})

    public boolean containsUserLabels(
            java.lang.String key) {
        key.getClass();
        return internalGetUserLabels().containsKey(key);
    }
    /**
     * Use {@link #getUserLabelsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getUserLabels() {
        return getUserLabelsMap();
    }
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getUserLabelsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetUserLabels());
    }
    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})

    public  java.lang.String getUserLabelsOrDefault(
            java.lang.String key,
            /* nullable */
            java.lang.String defaultValue) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetUserLabels();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override
    @SuppressWarnings({"ReferenceEquality"})

    public  java.lang.String getUserLabelsOrThrow(
            java.lang.String key) {
        key.getClass();
        com.google.protobuf.MapFieldLite<String, String> map =
                internalGetUserLabels();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    public final java.util.Map<String, String>
    getMutableUserLabelsMap() {
        return internalGetMutableUserLabels();
    }

    public static app.resource.LabeledResource parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.resource.LabeledResource parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LabeledResource parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LabeledResource parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static app.resource.LabeledResource parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static app.resource.LabeledResource parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static app.resource.LabeledResource parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.resource.LabeledResource parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.resource.LabeledResource parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static app.resource.LabeledResource parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static app.resource.LabeledResource parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static app.resource.LabeledResource parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(app.resource.LabeledResource prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    app.resource.LabeledResource, Builder> implements
            LabeledResourceOrBuilder {
        // Construct using app.resource.LabeledResource.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasSystemLabels() {
            return instance.hasSystemLabels();
        }
        @java.lang.Override
        public l3_2 getSystemLabels() {
            return instance.getSystemLabels();
        }
        public Builder setSystemLabels(l3_2 value) {
            copyOnWrite();
            instance.setSystemLabels(value);
            return this;
        }

        public Builder setSystemLabels(
                l3_2.b_2 builderForValue) {
            copyOnWrite();
            instance.setSystemLabels(builderForValue.build());
            return this;
        }

        public Builder mergeSystemLabels(l3_2 value) {
            copyOnWrite();
            instance.mergeSystemLabels(value);
            return this;
        }
        public Builder clearSystemLabels() {  copyOnWrite();
            instance.clearSystemLabels();
            return this;
        }


        @java.lang.Override

        public int getUserLabelsCount() {
            return instance.getUserLabelsMap().size();
        }
        @java.lang.Override

        public boolean containsUserLabels(
                java.lang.String key) {
            key.getClass();
            return instance.getUserLabelsMap().containsKey(key);
        }

        public Builder clearUserLabels() {
            copyOnWrite();
            instance.getMutableUserLabelsMap().clear();
            return this;
        }

        public Builder removeUserLabels(
                java.lang.String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableUserLabelsMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getUserLabelsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getUserLabels() {
            return getUserLabelsMap();
        }
        @java.lang.Override

        public java.util.Map<java.lang.String, java.lang.String> getUserLabelsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getUserLabelsMap());
        }
        @java.lang.Override

        public  java.lang.String getUserLabelsOrDefault(
                java.lang.String key,
                /* nullable */
                java.lang.String defaultValue) {
            key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getUserLabelsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @java.lang.Override

        public  java.lang.String getUserLabelsOrThrow(
                java.lang.String key) {
            key.getClass();
            java.util.Map<java.lang.String, java.lang.String> map =
                    instance.getUserLabelsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putUserLabels(
                java.lang.String key,
                java.lang.String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableUserLabelsMap().put(key, value);
            return this;
        }

        public Builder putAllUserLabels(
                java.util.Map<java.lang.String, java.lang.String> values) {
            copyOnWrite();
            instance.getMutableUserLabelsMap().putAll(values);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LabeledResource();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "systemLabels_",
                        "userLabels_",
                        UserLabelsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u0001\t\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<app.resource.LabeledResource> parser = PARSER;
                if (parser == null) {
                    synchronized (LabeledResource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final app.resource.LabeledResource DEFAULT_INSTANCE;
    static {
        LabeledResource defaultInstance = new LabeledResource();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LabeledResource.class, defaultInstance);
    }

    public static app.resource.LabeledResource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LabeledResource> PARSER;

    public static Parser<LabeledResource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

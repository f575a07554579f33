package inappmessaging.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * A bundle of messages with an expiration time.
 *
 */
public final class MessageBundle extends
    GeneratedMessageLite<MessageBundle, MessageBundle.Builder> implements
    MessageBundleOrBuilder {
  public MessageBundle() {
    messages_ = emptyProtobufList();
  }
  public static final int MESSAGES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> messages_;
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public List<com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> getMessagesList() {
    return messages_;
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public List<? extends com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContentOrBuilder >
      getMessagesOrBuilderList() {
    return messages_;
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public int getMessagesCount() {
    return messages_.size();
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent getMessages(int index) {
    return messages_.get(index);
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContentOrBuilder getMessagesOrBuilder(
      int index) {
    return messages_.get(index);
  }
  public final void ensureMessagesIsMutable() {
    Internal.ProtobufList<com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> tmp = messages_;
    if (!tmp.isModifiable()) {
      messages_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void setMessages(
      int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessagesIsMutable();
    messages_.set(index, value);
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void addMessages(com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessagesIsMutable();
    messages_.add(value);
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void addMessages(
      int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessagesIsMutable();
    messages_.add(index, value);
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void addAllMessages(
      Iterable<? extends com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> values) {
    ensureMessagesIsMutable();
    AbstractMessageLite.addAll(
        values, messages_);
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void clearMessages() {
    messages_ = emptyProtobufList();
  }
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  public final void removeMessages(int index) {
    ensureMessagesIsMutable();
    messages_.remove(index);
  }

  public static final int EXPIRATION_EPOCH_TIMESTAMP_MILLIS_FIELD_NUMBER = 2;
  private long expirationEpochTimestampMillis_;
  /**
   * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
   */
  public long getExpirationEpochTimestampMillis() {
    return expirationEpochTimestampMillis_;
  }
  /**
   * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
   */
  public final void setExpirationEpochTimestampMillis(long value) {

    expirationEpochTimestampMillis_ = value;
  }
  /**
   * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
   */
  public final void clearExpirationEpochTimestampMillis() {

    expirationEpochTimestampMillis_ = 0L;
  }

  public static MessageBundle parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageBundle parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageBundle parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageBundle parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageBundle parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MessageBundle parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageBundle parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageBundle parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageBundle parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageBundle parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageBundle parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MessageBundle parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MessageBundle prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link MessageBundle}.
   *
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MessageBundle, Builder>
          implements MessageBundleOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public List<com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> getMessagesList() {
      return Collections.unmodifiableList(
          instance.getMessagesList());
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public int getMessagesCount() {
      return instance.getMessagesCount();
    }/**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent getMessages(int index) {
      return instance.getMessages(index);
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder setMessages(
        int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
      copyOnWrite();
      instance.setMessages(index, value);
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder setMessages(
        int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.Builder builderForValue) {
      copyOnWrite();
      instance.setMessages(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder addMessages(com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
      copyOnWrite();
      instance.addMessages(value);
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder addMessages(
        int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent value) {
      copyOnWrite();
      instance.addMessages(index, value);
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder addMessages(
        com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder addMessages(
        int index, com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder addAllMessages(
        Iterable<? extends com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> values) {
      copyOnWrite();
      instance.addAllMessages(values);
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder clearMessages() {
      copyOnWrite();
      instance.clearMessages();
      return this;
    }
    /**
     * <code>repeated ThickContent messages = 1;</code>
     */
    public Builder removeMessages(int index) {
      copyOnWrite();
      instance.removeMessages(index);
      return this;
    }

    /**
     * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
     */
    public long getExpirationEpochTimestampMillis() {
      return instance.getExpirationEpochTimestampMillis();
    }
    /**
     * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
     */
    public Builder setExpirationEpochTimestampMillis(long value) {
      copyOnWrite();
      instance.setExpirationEpochTimestampMillis(value);
      return this;
    }
    /**
     * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
     */
    public Builder clearExpirationEpochTimestampMillis() {
      copyOnWrite();
      instance.clearExpirationEpochTimestampMillis();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageBundle();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "messages_",
            com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.class,
            "expirationEpochTimestampMillis_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002" +
              "\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<MessageBundle> parser = PARSER;
        if (parser == null) {
          synchronized (MessageBundle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MessageBundle>(
                      DEFAULT_INSTANCE);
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


  private static final MessageBundle DEFAULT_INSTANCE;
  static {
    MessageBundle defaultInstance = new MessageBundle();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MessageBundle.class, defaultInstance);
  }

  public static MessageBundle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageBundle> PARSER;

  public static Parser<MessageBundle> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

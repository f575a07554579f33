package inappmessaging.model;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Shared read view for MessageBundle and its Builder, so the messages and expiry time can be read
 * from either.
 */
public interface MessageBundleOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  List<com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent> getMessagesList();
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent getMessages(int index);
  /**
   * <code>repeated ThickContent messages = 1;</code>
   */
  int getMessagesCount();

  /**
   * <code>int64 expiration_epoch_timestamp_millis = 2;</code>
   */
  long getExpirationEpochTimestampMillis();
}

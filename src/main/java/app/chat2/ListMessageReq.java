/*
 * Request naming one conversation and one chat by ID, serialized as conversation_id and chat_id.
 * Instances come from the builder, the no-argument constructor or the two-argument constructor.
 */
package app.chat2;

import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

/**
 * ListMessageReq
 */
@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
public class ListMessageReq extends BaseRequest {

  /**
   * 会话ID
   */
  @JsonProperty("conversation_id")
  public @NonNull String conversationID;

  /**
   * Chat ID
   */
  @JsonProperty("chat_id")
  public @NonNull String chatID;

  public ListMessageReq(String conversationID, String chatID) {
    this.conversationID = conversationID;
    this.chatID = chatID;
  }

  public static ListMessageReq of(String conversationID, String chatID) {
    return builder().conversationID(conversationID).chatID(chatID).build();
  }

}

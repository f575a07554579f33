/*
 * Request body for cancelling a chat, which Jackson serialises as conversation_id and chat_id
 * alongside BaseRequest's fields. Lombok generates accessors, a builder, and equals and hashCode
 * that include the superclass.
 */
package app.model.chat;

import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
@NoArgsConstructor
public class CancelChatReq extends BaseRequest {

    /**
     * 会话ID
     */
    @JsonProperty("conversation_id")
    @NonNull
    private String conversationID;

    /**
     * 消息ID
     */
    @JsonProperty("chat_id")
    @NonNull
    private String chatID;

    public CancelChatReq(String conversationID, String chatID) {
        this.conversationID = conversationID;
        this.chatID = chatID;
    }

    public static CancelChatReq create(String conversationID, String messageId) {
        return CancelChatReq.builder()
                .conversationID(conversationID)
                .chatID(messageId)
                .build();
    }
}

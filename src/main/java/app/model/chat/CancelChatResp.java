/*
 * Response that carries the Chat returned by a cancel. Lombok supplies accessors, a builder, and
 * equals, hashCode and toString that include LogIdResponse's fields.
 */
package app.model.chat;

import api.base.LogIdResponse;
import model.Chat;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@SuperBuilder
@NoArgsConstructor
public class CancelChatResp extends LogIdResponse {

    private Chat chat;
}

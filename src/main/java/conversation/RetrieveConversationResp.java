/*
 * Response holding one Conversation plus the fields inherited from LogIdResponse, all of which
 * count in equals and hashCode.
 */
package conversation;

import api.base.LogIdResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import model.Conversation;

@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class RetrieveConversationResp extends LogIdResponse {
    private Conversation conversation;
}

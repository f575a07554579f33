/*
 * Request naming one conversation to fetch by its id, serialized under the JSON key
 * conversation_id; Lombok supplies the builder, constructors, accessors and equality that also
 * covers BaseRequest fields.
 */
package conversation;

import api.base.BaseRequest;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class RetrieveConversationReq extends BaseRequest {
    @NonNull
    @JsonProperty("conversation_id")
    private String conversationID;

    public static RetrieveConversationReq of(String conversationId) {
        // Goes through the builder, so of(null) fails with NullPointerException.
        return builder().conversationID(conversationId).build();
    }
}

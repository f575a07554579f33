/*
 * Jackson-mapped request body for a workflow chat, with Lombok generating a builder, accessors,
 * and equality that also compares the base request fields.
 */
package workflow;

import api.base.BaseRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.experimental.SuperBuilder;

import message.Message;

@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class WorkflowChatReq extends BaseRequest {

    /**
     * Lombok makes the generated setter and the all-args constructor reject null here, though the
     * no-args constructor leaves the field null.
     */
    @NonNull
    @JsonProperty("workflow_id")
    public String workflowID;
    @JsonProperty("additional_messages")
    public List<Message> additionalMessages;
    @JsonProperty("parameters")
    public Map<String, Object> parameters;
    @JsonProperty("app_id")
    public String appID;
    @JsonProperty("bot_id")
    public String botID;
    @JsonProperty("conversation_id")
    public String conversationID;
    @JsonProperty("ext")
    public Map<String, String> ext;
}

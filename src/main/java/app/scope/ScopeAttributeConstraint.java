/*
 * Wraps the bot chat attribute so it serializes nested under connector_bot_chat_attribute.
 */
package app.scope;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class ScopeAttributeConstraint {

    @JsonProperty("connector_bot_chat_attribute")
    public ScopeAttributeConstraintConnectorBotChatAttribute connectorBotChatAttribute;

}

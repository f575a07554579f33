/*
 * Carries the bot IDs that limit a scope, serialized under the bot_id_list key.
 */
package app.scope;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@AllArgsConstructor
@Data
public class ScopeAttributeConstraintConnectorBotChatAttribute {

    @JsonProperty("bot_id_list")
    public List<String> botIDList;

}

/*
 * A Lombok data class holding the ID and agent type of the duplicated entity, plus the inherited
 * log ID.
 */
package template;

import app.agent.model.AgentType;

import api.base.LogIdResponse;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@SuperBuilder
public class DuplicateTemplateResp extends LogIdResponse {
    /**
     * These two fields deserialize from the snake_case JSON keys.
     */
    @JsonProperty("entity_id")
    private String entityID;
    @JsonProperty("entity_type")
    private AgentType entityType;
}

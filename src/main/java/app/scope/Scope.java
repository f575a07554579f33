/*
 * Builds the permission scope payload: an account permission list plus an optional bot-ID
 * constraint, serialized with Jackson under snake_case keys and convertible to a generic map.
 */
package app.scope;

import app.json.TypeReference;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AllArgsConstructor
@Data
public class Scope {

    @JsonProperty("account_permission")
    public ScopeAccountPermission accountPermission;

    @JsonProperty("attribute_constraint")
    public ScopeAttributeConstraint attributeConstraint;


    /**
     * Null or empty permissions default to the single entry Connector.botChat, and a null or empty
     * bot list leaves the constraint null; for example, create(null, null) yields permission_list
     * [Connector.botChat] and no attribute constraint.
     */
    public static Scope create(List<String> botIDList, List<String> permissionList) {
        if (permissionList==null||permissionList.isEmpty()) {
            permissionList = Collections.singletonList("Connector.botChat");
        }

        ScopeAttributeConstraint attr = null;
        if (botIDList!=null&&!botIDList.isEmpty()) {
            attr = new ScopeAttributeConstraint(new ScopeAttributeConstraintConnectorBotChatAttribute(botIDList));
        }
        return new Scope(new ScopeAccountPermission(permissionList), attr);
    }

    public Map<String, Object> toMap() {
        ObjectMapper mapper = new ObjectMapper();
        // Conversion follows the JsonProperty names, so the map keys are account_permission and
        // attribute_constraint.
        return mapper.convertValue(this, new TypeReference<Map<String, Object>>() {});
    }
}

/*
 * Workspace record mapped to snake_case JSON keys; the hand-written setters replace Lombok's
 * generated ones and carry the same @JsonProperty names, while @Data still supplies getters,
 * equals, hashCode and toString.
 */
package workspace;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Workspace {
    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("icon_url")
    private String iconUrl;
    /**
     * Read through RoleType.fromValue; since RoleType compares by identity, two workspaces parsed
     * with role admin are equal on this field, but two with the same unknown role are not.
     */
    @JsonProperty("role_type")
    private RoleType roleType;
    /**
     * Read through WorkspaceType.fromValue, with the same identity-based equality as roleType.
     */
    @JsonProperty("workspace_type")
    private WorkspaceType workspaceType;

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("icon_url")
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @JsonProperty("role_type")
    public void setRoleType(RoleType roleType) {
        this.roleType = roleType;
    }

    @JsonProperty("workspace_type")
    public void setWorkspaceType(WorkspaceType workspaceType) {
        this.workspaceType = workspaceType;
    }
}

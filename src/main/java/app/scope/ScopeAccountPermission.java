/*
 * Holds the account permission names, serialized under the permission_list key.
 */
package app.scope;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

@AllArgsConstructor
@Data
public class ScopeAccountPermission {

    @JsonProperty("permission_list")
    public List<String> permissionList;
}

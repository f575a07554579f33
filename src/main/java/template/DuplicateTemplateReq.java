/*
 * A Lombok data class carrying the request that duplicates a template into a workspace, with an
 * optional new name. Builder, equality and toString also include the BaseRequest fields.
 */
package template;

import api.base.BaseRequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.n_2;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@ToString(callSuper = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
public class DuplicateTemplateReq extends BaseRequest {

    @n_2
    private String templateID;

    /**
     * Lombok adds null checks, so building or setting this field with null throws
     * NullPointerException.
     */
    @NonNull
    @JsonProperty("workspace_id")
    private String workspaceID;

    /**
     * When name is null, it is left out of the serialized JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("name")
    private String name;
}

/*
 * Abstract base holding a log ID; Lombok supplies accessors and a builder that subclasses can
 * extend.
 */
package api.base;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder()
@NoArgsConstructor
public abstract class BaseResp {

    private String logID;

}

/*
 * Open set of workspace roles: Jackson writes a RoleType as its bare string and reads it back
 * through fromValue.
 */
package workspace;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public class RoleType {
    public static final RoleType OWNER = new RoleType("owner");
    public static final RoleType ADMIN = new RoleType("admin");
    public static final RoleType MEMBER = new RoleType("member");

    @JsonValue
    private final String value;

    public RoleType(String value) {
        this.value = value;
    }

    /**
     * Exact strings owner, admin and member return the shared constants; any other value, null
     * included, gets a new instance, so unknown roles still round-trip.
     */
    @JsonCreator
    public static RoleType fromValue(String value) {
        if ("owner".equals(value)) {
            return OWNER;
        }
        if ("admin".equals(value)) {
            return ADMIN;
        }
        if ("member".equals(value)) {
            return MEMBER;
        }
        // No equals override here, so two instances built from the same unknown string are
        // unequal.
        return new RoleType(value);
    }

    public String getValue() {
        return value;
    }
}

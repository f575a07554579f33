/*
 * String-backed sort order that stays open-ended. Jackson builds it through fromValue, and
 * getValue exposes the raw string.
 */
package api.base;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.a0_2;

public class SortOrder {

    public static final SortOrder DESC = new SortOrder("desc");
    public static final SortOrder DEFAULT = new SortOrder("");

    public final String value;

    public SortOrder(String value) {
        this.value = value;
    }

    @JsonCreator
    public static SortOrder fromValue(String value) {
        // An exact match returns the shared DESC or DEFAULT instance. Any other value, null
        // included, gets a fresh instance, so comparing by identity only works for the two
        // constants.
        for (SortOrder v : new SortOrder[]{DESC, DEFAULT}) {
            if (v.value.equals(value)) {
                return v;
            }
        }
        return new SortOrder(value);
    }

    @a0_2
    public String getValue() {
        return value;
    }

}

/*
 * Two mode codes, 0 and 1, as interface constants inlined at use sites.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ModeFlags {
    int modeDefault = 0;
    int modeAlternate = 1;
}

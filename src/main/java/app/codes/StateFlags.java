/*
 * Four state codes numbered 0 to 3; as compile-time constants they are inlined into callers.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface StateFlags {
    int stateIdle = 0;
    int stateActive = 1;
    int statePaused = 2;
    int stateDone = 3;
}

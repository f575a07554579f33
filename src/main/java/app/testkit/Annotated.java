/*
 * Marker interface with no members that carries return-value and non-null-parameter annotations.
 */
package app.testkit;

import annotation.CheckReturnValue;
import annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface Annotated {}

/*
 * Base class that implements both registrar callbacks as no-ops and reports itself enabled, so
 * subclasses override only the callback they need.
 */
package app.registry;

import android.content.Context;

public abstract class DefaultRegistrar extends EmptyRegistrar implements ComponentRegistrar {

  @Override
  public void configure(Context context, com.bumptech.glide.c_2 registry) {
    // do nothing.
  }

  public boolean isEnabled() {
    return true;
  }
}

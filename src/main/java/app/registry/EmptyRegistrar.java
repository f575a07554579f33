/*
 * Abstract no-op base for RegistryRegistrar: registerComponents ignores its Context, b_2 and Glide
 * Registry arguments unless a subclass overrides it.
 */
package app.registry;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class EmptyRegistrar implements RegistryRegistrar {
  @Override
  public void registerComponents(Context context, com.bumptech.glide.b_2 glide, Registry registry) {
    // do nothing.
  }
}

/*
 * Deprecated interface that joins ComponentRegistrar and RegistryRegistrar, so one implementation
 * must supply both configure and registerComponents. The redeclared methods add no new signatures.
 */
package app.registry;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyRegistrar extends ComponentRegistrar, RegistryRegistrar {
  @Override
  void configure(Context context, com.bumptech.glide.c_2 register);

  @Override
  void registerComponents(Context context, com.bumptech.glide.b_2 glide, Registry registry);
}

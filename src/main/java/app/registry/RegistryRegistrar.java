/*
 * Deprecated contract with one callback, registerComponents, which receives a Context, a b_2
 * object and a Glide Registry.
 */
package app.registry;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface RegistryRegistrar {
  void registerComponents(Context context, com.bumptech.glide.b_2 glide, Registry registry);
}

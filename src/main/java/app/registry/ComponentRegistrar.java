/*
 * Deprecated single-callback contract: implementers receive a Context and a c_2 object through
 * configure.
 */
package app.registry;

import android.content.Context;

@Deprecated
public interface ComponentRegistrar {
  void configure(Context context, com.bumptech.glide.c_2 register);
}

package inappmessaging.model;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Calling register leaves the registry it is given unchanged.
 */
public final class ExtensionRegistries {
  // There are no extensions to register.
  public static void register(ExtensionRegistryLite registry) {}
}

/*
 * Holder for registerAll; the empty body registers nothing in the registry.
 */
package app.resource;

public final class ResourceProto {
    public static void registerAll(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}

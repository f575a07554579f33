/*
 * Holder for registerAll, which leaves the passed registry exactly as given.
 */
package app.resource;

public final class ResourceNameProto {
    public static void registerAll(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}

/*
 * Holder for registerAll, whose empty body leaves the given registry unchanged.
 */
package app.resource;

public final class MetricDescriptorProto {
    public static void registerAll(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}

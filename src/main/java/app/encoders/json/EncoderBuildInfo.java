/*
 * Fixed build metadata; as static final constants these values are copied into any class that
 * reads them when it compiles.
 */
package app.encoders.json;

public final class EncoderBuildInfo {

    public static final boolean debugEnabled = false;

    public static final String buildType = "release";

    public static final String libraryVersion = "18.0.1";

    public static final String libraryPackageName = "com.google.firebase.encoders.json";
}

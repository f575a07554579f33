/*
 * Build metadata constants: build type, numeric version code, version name, artifact coordinate
 * and entry package names. Because they are static final primitives and strings, they are inlined
 * into callers at compile time.
 */
package app.galmevio;

public final class BpeaConstants {

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 30055;

    public static final String VERSION_NAME = "0.3.0-rc.5-tob";

    public static final String ARTIFACT_ID = "com.volcengine.bpea:bpea-entry-common";

     public static final boolean IS_DEBUG = false;

    public static final String ENTRY_PACKAGE = "com.bytedance.bpea.entry.common";

    @Deprecated
    public static final String ENTRY_PACKAGE_DEPRECATED = "com.bytedance.bpea.entry.common";

    public static final String EXTRA = "";
}

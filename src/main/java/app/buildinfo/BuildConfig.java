package app.buildinfo;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.huawei.multimedia.audiokit";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 10003000;
    public static final String VERSION_NAME = "1.0.3";
    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";
}

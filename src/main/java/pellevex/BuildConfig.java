package pellevex;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.scwang.smart.drawable.paint";
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}

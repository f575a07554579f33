/*
 * Chooses a Base64 implementation at run time from whichever library is on the classpath and keeps
 * one shared instance. Static helpers route all encoding through that instance. setInstance can
 * replace it, and the replacement is used from then on.
 */
package util.encoding;

public abstract class Base64Encoder {

    /**
     * Volatile so the double-checked lazy read in getInstance sees a fully built instance.
     */
    public static volatile Base64Encoder instance = null;


    public Base64Encoder() {
    }

    /**
     * <p>
     * 对提供的字节数组进行base64编码。
     * </p>
     *
     * @param bytes 要编码的字节数组
     * @return base64编码后的内容
     */
    public abstract String encodeBytes(byte[] bytes);

    /**
     * <p>
     * 对提供的字节数组进形编码，编码使用的字符表是URL安全字符的。
     * </p>
     *
     * @param bytes 要编码的字节数组
     * @return base64编码后的内容
     */
    public abstract String encodeBytesUrlSafe(byte[] bytes);

    /**
     * Probes the back ends in a fixed order: third-party, javax JAXB, Jakarta, then Commons Codec.
     * The first one found is returned, and IllegalStateException is thrown if none is found.
     */
    public static Base64Encoder createDefault() {
        if (ThirdPartyBase64Encoder.isAvailable()) {
            return new ThirdPartyBase64Encoder();
        }
        if (JaxbBase64Encoder.isAvailable()) {
            return new JaxbBase64Encoder();
        }
        if (JakartaBase64Encoder.isAvailable()) {
            return new JakartaBase64Encoder();
        }
        if (CommonsBase64Encoder.isAvailable()) {
            return new CommonsBase64Encoder();
        }
        throw new IllegalStateException("No Base64 implementation was provided. Java 8 Base64, Apache Commons Codec or JAXB is needed");
    }

    /**
     * Checking once without the lock keeps the common path cheap. The second check under the lock
     * stops two threads from each creating an instance.
     */
    public static Base64Encoder getInstance() {
        if (instance == null) {
            synchronized (Base64Encoder.class) {
                if (instance == null) {
                    instance = createDefault();
                }
            }
        }
        return instance;
    }

    public static String encodeBase64(byte[] bytes) {
        return getInstance().encodeBytes(bytes);
    }
    public static String encodeBase64UrlSafe(byte[] bytes) {
        return getInstance().encodeBytesUrlSafe(bytes);
    }

    /**
     * Setting null makes the next getInstance call pick a default again.
     */
    public static void setInstance(Base64Encoder instance) {
        synchronized (Base64Encoder.class) {
            Base64Encoder.instance = instance;
        }
    }
}

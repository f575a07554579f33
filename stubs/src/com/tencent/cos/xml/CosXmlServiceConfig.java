// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
// Objects go to https://<bucket>.cos.<region>.myqcloud.com/<key>, or, when the system property
// mateai.cos.url is set (the stand-in backend), to <mateai.cos.url><bucket>/<key>.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;

    CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    String objectUrl(String bucket, String key) {
        String base = System.getProperty("mateai.cos.url");
        if (base != null) return base + bucket + "/" + key;
        return (https ? "https://" : "http://") + bucket + ".cos." + region + ".myqcloud.com/" + key;
    }

    public static class Builder {
        private String region = "";
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}

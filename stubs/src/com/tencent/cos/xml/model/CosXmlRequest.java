// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    protected final String bucket;

    protected CosXmlRequest(String bucket) {
        this.bucket = bucket;
    }

    public String getBucket() {
        return bucket;
    }
}

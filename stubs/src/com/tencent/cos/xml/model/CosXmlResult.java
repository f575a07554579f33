// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}

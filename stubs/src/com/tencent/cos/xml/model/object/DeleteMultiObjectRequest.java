// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.util.List;

public class DeleteMultiObjectRequest extends CosXmlRequest {
    private final List<String> objectList;

    public DeleteMultiObjectRequest(String bucket, List<String> objectList) {
        super(bucket);
        this.objectList = objectList;
    }

    public List<String> getObjectList() {
        return objectList;
    }
}

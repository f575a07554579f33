// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.DeleteMultiObjectRequest;
import com.tencent.cos.xml.model.object.DeleteMultiObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import okhttp3.Request;
import okhttp3.Response;

public class CosXmlService extends CosXmlSimpleService {
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        super(context, config, credentialProvider);
    }

    /** Deletes each object in turn; blocks. */
    public DeleteMultiObjectResult deleteMultiObject(DeleteMultiObjectRequest request)
            throws CosXmlClientException, CosXmlServiceException {
        // The COS SDK sends one batch delete request; this stub sends one DELETE per key and
        // throws at the first failure, leaving later keys in place.
        for (String key : request.getObjectList()) {
            Request delete = new Request.Builder().url(objectUrl(request.getBucket(), key)).delete().build();
            try (Response response = client.newCall(delete).execute()) {
                if (!response.isSuccessful()) throw new CosXmlServiceException(response.code() + " " + key);
            } catch (java.io.IOException e) {
                throw new CosXmlClientException(e);
            }
        }
        return new DeleteMultiObjectResult();
    }
}

// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
// The upload starts when a result listener is set, and reports to it on OkHttp's thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private final String url;
    private final RequestBody body;
    private final Exception readFailure;
    private Call call;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, RequestBody body) {
        this(service, bucket, cosPath, body, null);
    }

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, Exception readFailure) {
        this(service, bucket, cosPath, null, readFailure);
    }

    private COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, RequestBody body, Exception readFailure) {
        this.service = service;
        this.request = new CosXmlRequest(bucket) { };
        this.url = service.objectUrl(bucket, cosPath);
        this.body = body;
        this.readFailure = readFailure;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        if (readFailure != null) {
            listener.onFail(request, new CosXmlClientException(readFailure), null);
            return;
        }
        // In this stub the whole body goes out as one unsigned PUT to the object URL, while the
        // COS SDK signs its requests and can split a large upload into parts.
        call = service.getClient().newCall(new Request.Builder().url(url).put(body).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(request, new CosXmlClientException(e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    CosXmlResult result = new CosXmlResult();
                    result.accessUrl = url;
                    listener.onSuccess(request, result);
                } else {
                    listener.onFail(request, null, new CosXmlServiceException(response.code() + " " + url));
                }
            }
        });
    }

    public synchronized void cancel() {
        if (call != null) call.cancel();
    }
}

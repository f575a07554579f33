// Stand-in for the Tencent Cloud COS Android SDK (not served here): only the members the app calls.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /**
     * In this stub the uploadId and the TransferConfig are ignored, while the COS SDK uses them to
     * resume uploads and to decide when to upload in parts.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath,
                RequestBody.create(new File(srcPath), MediaType.get("application/octet-stream")));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        byte[] bytes;
        try (InputStream in = service.getContext().getContentResolver().openInputStream(uri)) {
            bytes = in.readAllBytes();
        } catch (Exception e) {
            return new COSXMLUploadTask(service, bucket, cosPath, e);
        }
        return new COSXMLUploadTask(service, bucket, cosPath,
                RequestBody.create(bytes, MediaType.get("application/octet-stream")));
    }
}

/*
 * Turns an upload request into a single multipart part named "file" and sends it. The result's
 * data object is returned with the response's log id copied onto it.
 */
package net.ellazo;

import java.io.File;

import upload.UploadRequest;
import upload.UploadResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import api.base.BaseRequest;
import calls.ApiCall;
import remote.MultipartApi;

public class MultipartUploader  {

    public final MultipartApi api;

    public MultipartUploader(MultipartApi api) {
        this.api = api;
    }

    /**
     * Sources are tried in a fixed order: path, then File, then bytes. The first non-null one
     * wins, and a request with none of them is rejected.
     */
    public UploadResponse upload(UploadRequest req) {
        // For a path, the part's file name is the last path segment, and the request's own
        // fileName is ignored.
        if (req.getFilePath() != null) {
            File file = new File(req.getFilePath());
            return uploadMultipart(file, file.getName(), req);
        }

        if (req.getFile() != null) {
            return uploadMultipart(req.getFile(), req.getFileName(), req);
        }

        if (req.getBytes() != null) {
            return uploadMultipart(req.getBytes(), req.getFileName(), req);
        }

        throw new IllegalArgumentException("file source is required");
    }

    public final UploadResponse uploadMultipart(Object source, String fileName, BaseRequest req) {
        // Any source that is not a File is cast to byte[]; other types fail with
        // ClassCastException.
        MultipartBody.Part body = source instanceof File
                ? MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.j("multipart/form-data"), (File) source))
                : MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.j("multipart/form-data"), (byte[]) source));

        var res = ApiCall.unwrap(api.call(body, req));
        var result = res.getData();
        result.setLogId(res.getLogId());
        return result;
    }

}

/*
 * Uploads files through FileApi and turns each BaseResponse into a typed response carrying the
 * file info and log ID. uploadFile sends a prebuilt request scoped to a workspace. uploadSource
 * picks one of three sources and funnels it into uploadMultipart, which builds a single multipart
 * part named "file" and sends it with the original request.
 */
package file.upload;

import app.file.FileInfo;

import file.model.UploadFileReq;
import file.model.UploadFileResp;
import file.model.UploadFileSourceReq;
import file.model.UploadFileSourceResp;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.base.BaseRequest;
import api.base.BaseResponse;

import api.call.ApiCall;

import api.service.FileApi;

public class FileUploadClient {

    private final FileApi service;

    public FileUploadClient(FileApi service) {
        this.service = service;
    }

    /**
     * Upload a file
     *
     * @param request the request object
     * @return response
     */
    public UploadFileResp uploadFile(UploadFileReq request) {
        // The workspace ID travels as a separate argument next to the request body.
        BaseResponse<FileInfo> response = ApiCall.execute(service.uploadFile(request.getWorkspaceID(), request));

        UploadFileResp.UploadFileRespBuilder<?, ?> builder = UploadFileResp.builder();
        builder.fileInfo(response.getData());

        return builder.logID(response.getLogID())
                        .build();
    }

    /**
     * Upload a file from a path, a byte array or a file
     *
     * @param source the file source
     * @return response
     */
    public UploadFileSourceResp uploadSource(UploadFileSourceReq source) {
        // The first non-null source wins, checked as path, then bytes, then File. If a request
        // sets both a path and bytes, only the path is uploaded.
        if (source.getFilePath() != null) {
            File file = new File(source.getFilePath());

            // The upload name comes from the path's last segment, so any getFileName value is
            // ignored here.
            return uploadMultipart(file, file.getName(), source);

        } else if (source.getFileBytes() != null) {

            return uploadMultipart(source.getFileBytes(), source.getFileName(), source);

        } else if (source.getFile() != null) {

            return uploadMultipart(source.getFile(), source.getFileName(), source);
        }

        // This is reached only when all three sources are null.
        throw new IllegalArgumentException("file source is required");
    }

    /**
     * Upload a file as multipart form data
     *
     * @param data a {@link File} or a byte array
     * @return response
     */
    public final UploadFileSourceResp uploadMultipart(Object data, String filename, BaseRequest request) {
        // Any data that is not a File is cast to byte[], so any other type throws
        // ClassCastException.
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file",
                filename, data instanceof File ?
                        RequestBody.create(MediaType.j("multipart/form-data"), (File)data) :
                        RequestBody.create(MediaType.j("multipart/form-data"), (byte[])data)
        );

        // The multipart part and the request are sent together in one call.
        BaseResponse<FileInfo> response = ApiCall.execute(service.uploadFileSource(part, request));

        UploadFileSourceResp.UploadFileSourceRespBuilder<?, ?> builder = UploadFileSourceResp.builder();
        builder.fileInfo(response.getData());

        return builder.logID(response.getLogID())
                        .build();
    }
}

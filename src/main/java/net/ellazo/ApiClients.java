/*
 * Builds the four service wrappers once from their remote API interfaces and exposes them through
 * fields and getters. Each wrapper gets only its own API, and all are created eagerly in the
 * constructor. Callers share these instances rather than building new ones, so each API is reached
 * through exactly one wrapper.
 */
package net.ellazo;

import remote.ExecutingApi;
import remote.MultipartApi;
import remote.ObjectApi;
import remote.ReferrerApi;

public class ApiClients {

    public final ReferrerApiService referrerClient;
    public final ObjectRequester objectRequester;
    public final ExecutingCaller executingCaller;
    public final MultipartUploader multipartUploader;

    public ApiClients(ReferrerApi referrerApi,
                      ObjectApi objectApi,
                      ExecutingApi executingApi,
                      MultipartApi multipartApi) {
        this.referrerClient = new ReferrerApiService(referrerApi);
        this.objectRequester = new ObjectRequester(objectApi);
        this.executingCaller = new ExecutingCaller(executingApi);
        this.multipartUploader = new MultipartUploader(multipartApi);
    }

    public ObjectRequester getObjectRequester() {
        return objectRequester;
    }

    public ExecutingCaller getExecutingCaller() {
        return executingCaller;
    }

    public MultipartUploader getMultipartUploader() {
        return multipartUploader;
    }

    public ReferrerApiService getReferrerClient() {
        return referrerClient;
    }
}

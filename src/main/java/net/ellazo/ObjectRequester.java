/*
 * Sends an object request and unwraps the envelope. It returns the inner data with the envelope's
 * log id copied onto it.
 */
package net.ellazo;

import objects.ObjectRequest;
import objects.ObjectResponse;
import api.base.BaseResponse;
import calls.ApiCall;
import remote.ObjectApi;

public class ObjectRequester {


    public final ObjectApi api;

    public ObjectRequester(ObjectApi api) {
        this.api = api;
    }

    public ObjectResponse execute(ObjectRequest req) {
        BaseResponse<ObjectResponse> res = ApiCall.unwrap(api.call(req, req));
        ObjectResponse resp = res.getData();
        resp.setLogId(res.getLogId());
        return resp;
    }

}

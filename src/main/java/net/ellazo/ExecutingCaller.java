/*
 * Runs a create-speech call synchronously and builds the response from the raw body. It also
 * attaches the HTTP headers taken from that response.
 */
package net.ellazo;

import app.speech.CreateSpeechReq;
import app.speech.CreateSpeechResp;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import calls.ApiCall;
import remote.ExecutingApi;

public class ExecutingCaller {

    public final ExecutingApi api;

    public ExecutingCaller(ExecutingApi api) {
        this.api = api;
    }

    public CreateSpeechResp execute2(CreateSpeechReq req) {
        try {
            Response<ResponseBody> response = api.call(req, req).execute();
            if (!response.a.isSuccessful()) {
                throw new HttpException(response);
            }

            CreateSpeechResp result = new CreateSpeechResp(response.b);
            result.setHeaders(ApiCall.unwrapHeaders(response));
            return result;
        } catch (Exception e) {
            // Every failure is rethrown as an unchecked RuntimeException. This includes I/O errors
            // and the HttpException raised above for a non-success status.
            throw new RuntimeException(e);
        }
    }
}

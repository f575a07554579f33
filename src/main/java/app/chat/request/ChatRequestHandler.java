/*
 * Sends a template-duplication request through the injected model client and returns the decoded
 * response.
 */
package app.chat.request;

import template.DuplicateTemplateReq;
import template.DuplicateTemplateResp;

import uf.ApiCall;

import yc.ModelClient;

public class ChatRequestHandler {

    private final ModelClient client;

    public ChatRequestHandler(ModelClient client) {
        this.client = client;
    }

    public DuplicateTemplateResp send(DuplicateTemplateReq request) {
        // The template id and the request object, passed twice, go to the client. The resulting
        // call is run by ApiCall.execute.
        return ApiCall.of(this.client.duplicateTemplate(request.getTemplateId(), request, request)).execute();
    }
}

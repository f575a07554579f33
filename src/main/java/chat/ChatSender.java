/*
 * Sends a message request and repackages the reply as a SendResponse.
 */
package chat;

import java.util.List;

import api.base.BaseResponse;
import model.SendReq;
import model.SendResponse;
import net.ApiCall;
import service.ChatSendApi;

public class ChatSender {
    public final ChatSendApi api;

    public ChatSender(ChatSendApi api) {
        this.api = api;
    }

    public SendResponse send(SendReq req) {
        // Scope and target id are passed separately besides the full request; only the data list
        // and the code of the reply are copied into the result.
        BaseResponse r = ApiCall.execute(api.send(req.getScope(), req.getTargetId(), req));
        SendResponse.SendResponseBuilderImpl builder = new SendResponse.SendResponseBuilderImpl(0);
        builder.data = (List) r.getData();
        return ((SendResponse.SendResponseBuilder) builder.self().code(r.getCode())).build();
    }
}

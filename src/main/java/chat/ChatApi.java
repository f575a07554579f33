/*
 * Sends a workflow chat request and exposes the reply as a ChatFlow.
 */
package chat;

import flow.ChatFlow;
import reply.ChatReply;
import service.ChatRestApi;
import stream.Flows;
import workflow.WorkflowChatReq;

public class ChatApi {
    public final ChatRestApi api;

    public ChatApi(ChatRestApi api) {
        this.api = api;
    }

    public ChatFlow<ChatReply> chat(WorkflowChatReq req) {
        // The request object fills both parameters of workflowChat.
        return Flows.fromCall(api.workflowChat(req, req));
    }
}

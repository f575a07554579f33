/*
 * Builds once and holds the stream client, made from the stream and send APIs, and the workflow
 * chat client, made from the REST API.
 */
package chat;

import service.ChatRestApi;
import service.ChatSendApi;
import service.ChatStreamApi;

public class ChatServices {
    public final ChatStreamClient streams;
    public final ChatApi api;

    public ChatServices(ChatStreamApi streams, ChatSendApi sAPI, ChatRestApi api) {
        this.streams = new ChatStreamClient(streams, sAPI);
        this.api = new ChatApi(api);
    }

    public ChatApi getApi() {
        return api;
    }

    public ChatStreamClient getStreams() {
        return streams;
    }
}

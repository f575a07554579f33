/*
 * Issues chat requests either as one blocking call or as streams: stream and streamCall get a
 * Retrofit call for a response body and wrap it into a ChatFlow whose source enqueues that call
 * with a ChatEventParser as callback, and the parser pushes parsed events to the flow's emitter.
 */
package chat;

import io.reactivex.BackpressureStrategy;

import okhttp3.ResponseBody;

import retrofit2.Call;

import model.ChatReq;
import model.ChatResponse;
import model.StreamCallReq;
import event.ChatEvent;
import net.ApiCall;
import flow.ChatEmitter;
import flow.ChatFlow;

import service.ChatSendApi;
import service.ChatStreamApi;

public class ChatStreamClient {
    public final ChatStreamApi client;
    public final ChatSender sender;

    public ChatStreamClient(ChatStreamApi client, ChatSendApi sendApi) {
        this.client = client;
        this.sender = new ChatSender(sendApi);
    }

    public static void subscribe(Call c, ChatEmitter emitter) throws Exception {
        c.enqueue(new ChatEventParser(emitter, 0));
    }

    public static ChatFlow<ChatEvent> toFlowable(Call<ResponseBody> c) {
        // BUFFER keeps every event queued while the subscriber lags.
        return ChatFlow.create(em -> subscribe(c, em), BackpressureStrategy.BUFFER);
    }

    public ChatResponse invokeChat(ChatReq request) {
        return ApiCall.execute(client.chat(request, request));
    }

    public ChatSender getSender() {
        return sender;
    }

    public ChatFlow<ChatEvent> streamCall(StreamCallReq request) {
        // The request object fills both parameters of the API method.
        Call<ResponseBody> c = client.streamCall(request, request);
        return toFlowable(c);
    }

    public ChatFlow<ChatEvent> stream(ChatReq request) {
        Call<ResponseBody> c = client.streamChat(request, request);
        return toFlowable(c);
    }
}

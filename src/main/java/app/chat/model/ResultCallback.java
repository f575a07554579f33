/*
 * Declares twelve abstract callback methods with no default bodies, so an implementer must supply
 * all of them. They carry ChatState text replies, welcome content and image replies, along with
 * indexes, ids, titles, error codes and an ImageView to load a URL into.
 */
package app.chat.model;

import android.widget.ImageView;

public interface ResultCallback {
    void onStart();
    void onSuccess(ChatState.TextReplyState reply);
    void onError(int code, String message);
    void showPrompt(String msg);
    void onItemChanged(int index, ChatState.TextReplyState item);
    void loadImage(ImageView view, String url);
    void onResultReady(String responseBody, int questionId, ChatState.TextReplyState replyItem);
    void onTitleChanged(String title);
    void onRetry();
    void onComplete(ChatState.TextReplyState currentReply);
    void onDataLoaded(int questionId, String sessionId, ChatState.WelcomeState introContent);
    void onItemSelected(ChatState.ImageReplyState item, int clickedIndex);
}

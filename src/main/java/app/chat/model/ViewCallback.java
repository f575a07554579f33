/*
 * Declares thirteen abstract methods that an implementer must all provide, passing plain strings,
 * an ImageView with a URL, a loading flag and a ChatUiState reply option.
 */
package app.chat.model;

import android.widget.ImageView;

public interface ViewCallback {
    void onNameChanged(String msg);
    void onTagChanged(String tag);
    void dismiss();
    void onShared(String permlink);
    void onTagClicked(String tagInfo);
    void onUrlOpened(String url);
    void loadImage(ImageView view,String url);
    void onTextCopied(String text);
    void onBack();
    void showHint(String msg);
    void setLoading(boolean isLoading);
    void clearInput();
    void onOptionSelected(ChatUiState.MessageState.ReplyState option);
}

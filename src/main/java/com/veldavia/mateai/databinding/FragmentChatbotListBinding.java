/*
 * Wraps the fragment_chatbot_list layout, whose only required child is the RecyclerView bound to
 * rcyChatBot. The inflate methods create the view tree and pass its root to bind, which looks that
 * id up under the root. bind returns a binding when the lookup succeeds; otherwise it throws with
 * the entry's resource name, so a returned binding never holds a null list.
 */
package com.veldavia.mateai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veldavia.mateai.R;

public final class FragmentChatbotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyChatBot;

  private FragmentChatbotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyChatBot) {
    this.rootView = rootView;
    this.rcyChatBot = rcyChatBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching happens manually
    // afterward so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_chatbot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.rcyChatBot when the break reaches the throw below.
    missingId: {
      id = R.id.rcyChatBot;
      RecyclerView rcyChatBot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyChatBot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new FragmentChatbotListBinding((ConstraintLayout) rootView, rcyChatBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

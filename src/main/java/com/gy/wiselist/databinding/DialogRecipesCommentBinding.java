/*
 * Binds the dialog_recipes_comment layout, whose root is a RelativeLayout, to typed fields for a
 * text view, an edit text and an inner LinearLayout. The inflate overloads go through bind, which
 * finds the three children by id and stops at the first one missing. rlOutsideView is not looked
 * up: bind sets it to the root itself, so it is the same object getRoot returns.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogRecipesCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  /**
   * Found by id rl_inputdlg_view somewhere under the root; its absence aborts bind.
   */
  @NonNull
  public final LinearLayout rlInputdlgView;

  /**
   * Same object as rootView, filled from the cast root in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlOutsideView;

  private DialogRecipesCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confrimBtn, @NonNull EditText etInputMessage,
      @NonNull LinearLayout rlInputdlgView, @NonNull RelativeLayout rlOutsideView) {
    this.rootView = rootView;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecipesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecipesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and addView below
    // attaches.
    View root = inflater.inflate(R.layout.dialog_recipes_comment, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecipesCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out, leaving id on that view for the error message.
    missingId: {
      id = R.id.confrim_btn;
      TextView confrimBtn = rootView.findViewById(id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = rootView.findViewById(id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout rlInputdlgView = rootView.findViewById(id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // No lookup here: the root fills this field, so this cast and the one below both throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      return new DialogRecipesCommentBinding((RelativeLayout) rootView, confrimBtn, etInputMessage,
          rlInputdlgView, rlOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

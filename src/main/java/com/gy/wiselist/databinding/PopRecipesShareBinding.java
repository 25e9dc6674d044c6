/*
 * Binds the pop_recipes_share layout, a RelativeLayout root that must contain four LinearLayout
 * children exposed as llCopy, llEmail, llFacebook and llMessage. The inflate overloads create the
 * tree and forward its root to bind. bind searches the four ids in field order and builds the
 * binding only if every lookup succeeds. When one fails, bind throws a NullPointerException naming
 * that id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopRecipesShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four LinearLayout fields are found under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Private, so instances come only from bind, which hands over four non-null views.
   */
  private PopRecipesShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llMessage) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llMessage = llMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecipesShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecipesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root, not the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.pop_recipes_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecipesShareBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // If only ll_message is absent, the three earlier lookups succeed, id is left as
    // R.id.ll_message, and the message names it.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only once
      // all four children are found.
      return new PopRecipesShareBinding((RelativeLayout) rootView, llCopy, llEmail, llFacebook,
          llMessage);
    }
    // The full resource name in the message identifies the first child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

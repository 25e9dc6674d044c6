/*
 * Binds act_chatgpt_issue_list, whose LinearLayout root is stored twice: privately as root for
 * getRoot and publicly as rootView. Callers can therefore use the root as a field alongside the
 * input, the two icons and the list. bind fetches the four children by id, casts the root and
 * throws, naming the first missing child.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActChatgptIssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText editQuestion;

  @NonNull
  public final ImageView ivAskGpt;

  @NonNull
  public final ImageView ivSelectPic;

  /**
   * The same object as root, not a child; it is never looked up by id, so it can never be reported
   * as missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewRecycler;

  private ActChatgptIssueListBinding(@NonNull LinearLayout root, @NonNull EditText editQuestion,
      @NonNull ImageView ivAskGpt, @NonNull ImageView ivSelectPic, @NonNull LinearLayout rootView,
      @NonNull RecyclerView viewRecycler) {
    this.root = root;
    this.editQuestion = editQuestion;
    this.ivAskGpt = ivAskGpt;
    this.ivSelectPic = ivSelectPic;
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private root field, which refers to the same instance as the public rootView
    // field.
    return root;
  }

  @NonNull
  public static ActChatgptIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatgptIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chatgpt_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatgptIssueListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edit_question;
      EditText editQuestion = rootView.findViewById(id);
      if (editQuestion == null) {
        break missingId;
      }

      id = R.id.iv_ask_gpt;
      ImageView ivAskGpt = rootView.findViewById(id);
      if (ivAskGpt == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      // The root cast happens before view_recycler is checked, so a non-LinearLayout root throws
      // ClassCastException here even when view_recycler is missing, rather than the missing-view
      // error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The root is passed twice, once freshly cast and once as rootView_, filling both root and
      // rootView with one object.
      return new ActChatgptIssueListBinding((LinearLayout) rootView, editQuestion, ivAskGpt,
          ivSelectPic, rootView_, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

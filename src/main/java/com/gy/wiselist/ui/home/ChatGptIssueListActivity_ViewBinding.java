/*
 * Copies four views from the activity's window (or a given root) into the activity's @BindView
 * fields, and nulls them again in unbind. Lookups fail if a view is missing or has the wrong type.
 */
package com.gy.wiselist.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class ChatGptIssueListActivity_ViewBinding implements Unbinder {
  private ChatGptIssueListActivity target;

  public ChatGptIssueListActivity_ViewBinding(ChatGptIssueListActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGptIssueListActivity_ViewBinding(ChatGptIssueListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.ivSelectPic = Utils.findRequiredViewAsType(source, R.id.iv_select_pic, "field 'ivSelectPic'", ImageView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'etQuestion'", EditText.class);
    target.ivCommitQuestion = Utils.findRequiredViewAsType(source, R.id.iv_ask_gpt, "field 'ivCommitQuestion'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    ChatGptIssueListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached in this binding, so clearing the fields is all unbind has to do.
    target.mRecyclerView = null;
    target.ivSelectPic = null;
    target.etQuestion = null;
    target.ivCommitQuestion = null;
  }
}

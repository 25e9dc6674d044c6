/*
 * Inflates act_note_list, whose root is a NestedScrollView, and binds two LinearLayouts, a
 * TagFlowLayout, a TextView and a RecyclerView into fields. Either inflate overload hands the
 * inflated root to bind. bind requires every listed view to be present beneath the root and throws
 * a NullPointerException naming the first absent one.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActNoteListBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it. A layout with a different
   * top-level element fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView viewRecycler;

  private ActNoteListBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llEmpty, @NonNull TagFlowLayout tagFlow, @NonNull TextView tvUserName,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.tagFlow = tagFlow;
    this.tvUserName = tvUserName;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false only supplies layout params. The manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNoteListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the statements after the block always report the
    // view that was not found. For example, if ll_data and ll_empty resolve but tag_flow does not,
    // the message names tag_flow.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      return new ActNoteListBinding((NestedScrollView) rootView, llData, llEmpty, tagFlow,
          tvUserName, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

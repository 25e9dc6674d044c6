/*
 * Wraps the adapter_todo_item layout, a LinearLayout root holding an ImageView, a DeleteTextView
 * and a TextView, in typed fields. inflate builds the tree and passes it to bind, which looks up
 * iv_set_done, tv_task_content and tv_task_date in that order. The first absent view stops the
 * lookups and is named in the thrown error. Otherwise the private constructor stores the root and
 * the three children.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class AdapterTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetDone;

  @NonNull
  public final DeleteTextView tvTaskContent;

  @NonNull
  public final TextView tvTaskDate;

  private AdapterTodoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetDone,
      @NonNull DeleteTextView tvTaskContent, @NonNull TextView tvTaskDate) {
    this.rootView = rootView;
    this.ivSetDone = ivSetDone;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskDate = tvTaskDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTodoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_set_done;
      ImageView ivSetDone = rootView.findViewById(id);
      if (ivSetDone == null) {
        break missingId;
      }

      id = R.id.tv_task_content;
      // If a view with this ID exists but is not a DeleteTextView, it is found but fails the cast.
      // That gives ClassCastException, not the missing-view error.
      DeleteTextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AdapterTodoItemBinding((LinearLayout) rootView, ivSetDone, tvTaskContent,
          tvTaskDate);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

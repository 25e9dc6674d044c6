/*
 * Wraps one inflated item layout whose root is a LinearLayout and exposes its EditText, ImageView
 * and DeleteTextView as final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view already held. bind looks up each child by id and fails at once if any child is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class AdapterCustomInventoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivSetDone;

  @NonNull
  public final DeleteTextView tvContent;

  private AdapterCustomInventoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView ivSetDone,
      @NonNull DeleteTextView tvContent) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivSetDone = ivSetDone;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment off lets the inflater build layout params from
    // it. The view is added by hand only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_custom_inventory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomInventoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor with id still holding the
    // id that was not found; for example, R.id.iv_set_done when only that view is absent.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_set_done;
      ImageView ivSetDone = rootView.findViewById(id);
      if (ivSetDone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DeleteTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      return new AdapterCustomInventoryItemBinding((LinearLayout) rootView, editContent, ivSetDone,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

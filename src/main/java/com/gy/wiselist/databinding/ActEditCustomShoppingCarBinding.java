/*
 * Gives code typed, non-null handles on the two child views of the act_edit_custom_shopping_car
 * layout: an EditText and a TextView under a LinearLayout root. inflate ends in bind, which
 * returns a holder only when both ids are found and otherwise throws, naming the missing one.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActEditCustomShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomContent;

  @NonNull
  public final TextView tvDoSubmit;

  private ActEditCustomShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomContent, @NonNull TextView tvDoSubmit) {
    this.rootView = rootView;
    this.etCustomContent = etCustomContent;
    this.tvDoSubmit = tvDoSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditCustomShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditCustomShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. The view joins parent through the addView
    // below, and only when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.act_edit_custom_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only two lookups, id at the throw is R.id.et_custom_content if the first search failed.
   * It is R.id.tv_do_submit if the first succeeded and the second did not.
   */
  @NonNull
  public static ActEditCustomShoppingCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_custom_content;
      EditText etCustomContent = rootView.findViewById(id);
      if (etCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_do_submit;
      TextView tvDoSubmit = rootView.findViewById(id);
      if (tvDoSubmit == null) {
        break missingId;
      }

      return new ActEditCustomShoppingCarBinding((LinearLayout) rootView, etCustomContent,
          tvDoSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

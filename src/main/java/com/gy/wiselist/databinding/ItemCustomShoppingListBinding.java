/*
 * Binds the item_custom_shopping_list layout, finding two ImageViews and a DeleteTextView under a
 * LinearLayout root. inflate builds the tree without attaching and passes it to bind. bind looks
 * up each id in field order and builds the binding only when all three are present. A caller with
 * an existing view may call bind directly, but that view's root must still be a LinearLayout.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class ItemCustomShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomSelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final DeleteTextView txtContent;

  private ItemCustomShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomSelect, @NonNull ImageView ivSelect,
      @NonNull DeleteTextView txtContent) {
    this.rootView = rootView;
    this.ivCustomSelect = ivCustomSelect;
    this.ivSelect = ivSelect;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; a non-null parent
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_custom_shopping_list, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomShoppingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_custom_select;
      ImageView ivCustomSelect = rootView.findViewById(id);
      if (ivCustomSelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.txt_content;
      // findViewById is generic, so its result is cast to DeleteTextView at this assignment; a
      // view with this id of another class would fail here with ClassCastException.
      DeleteTextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs a LinearLayout root.
      return new ItemCustomShoppingListBinding((LinearLayout) rootView, ivCustomSelect, ivSelect,
          txtContent);
    }
    // The message gives the resource name of the first missing id in lookup order, for example
    // iv_select when iv_custom_select exists but iv_select does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

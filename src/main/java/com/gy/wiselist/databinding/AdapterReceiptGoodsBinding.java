/*
 * Holds typed references to the views of the adapter_receipt_goods layout: a LinearLayout root,
 * the ll_replace container, and two nested AdapterReceiptGoodsItemBinding instances for the normal
 * and replace item views. Callers either inflate the layout, which then passes the new root to
 * bind, or pass an already inflated root straight to bind. bind finds every view once, so later
 * access is a field read rather than a lookup.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterReceiptGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final AdapterReceiptGoodsItemBinding normal;

  @NonNull
  public final AdapterReceiptGoodsItemBinding replace;

  private AdapterReceiptGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReplace, @NonNull AdapterReceiptGoodsItemBinding normal,
      @NonNull AdapterReceiptGoodsItemBinding replace) {
    this.rootView = rootView;
    this.llReplace = llReplace;
    this.normal = normal;
    this.replace = replace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiptGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are created for it.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_receipt_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiptGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_replace;
      LinearLayout llReplace = rootView.findViewById(id);
      if (llReplace == null) {
        break missingId;
      }

      id = R.id.normal;
      View normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }
      // The nested binding runs its own required-view checks, so a failure there throws naming an
      // id inside the item layout rather than normal.
      AdapterReceiptGoodsItemBinding binding_normal = AdapterReceiptGoodsItemBinding.bind(normal);

      id = R.id.replace;
      View replace = rootView.findViewById(id);
      if (replace == null) {
        break missingId;
      }
      AdapterReceiptGoodsItemBinding binding_replace = AdapterReceiptGoodsItemBinding.bind(replace);

      return new AdapterReceiptGoodsBinding((LinearLayout) rootView, llReplace, binding_normal,
          binding_replace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

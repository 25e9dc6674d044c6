/*
 * Provides typed access to two children of the act_create_stock layout, an EditText and a
 * TextView, under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind either finds both children and builds the object, or throws naming the first one
 * missing.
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

public final class ActCreateStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStockTitle;

  @NonNull
  public final TextView tvSetExpireTime;

  private ActCreateStockBinding(@NonNull LinearLayout rootView, @NonNull EditText etStockTitle,
      @NonNull TextView tvSetExpireTime) {
    this.rootView = rootView;
    this.etStockTitle = etStockTitle;
    this.tvSetExpireTime = tvSetExpireTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return this layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.act_create_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateStockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // et_stock_title is checked before tv_set_expire_time, so if both are missing, the error names
    // et_stock_title.
    missingId: {
      id = R.id.et_stock_title;
      EditText etStockTitle = rootView.findViewById(id);
      if (etStockTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_expire_time;
      TextView tvSetExpireTime = rootView.findViewById(id);
      if (tvSetExpireTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActCreateStockBinding((LinearLayout) rootView, etStockTitle, tvSetExpireTime);
    }
    // Only a break gets here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_catalogues_layout layout in a holder whose public final fields give direct
 * access to sixteen views: fifteen children found by ID and llMain, which is the LinearLayout root
 * itself. inflate builds the tree and calls bind; bind checks the IDs in a fixed order and either
 * constructs the binding or throws naming the first missing view. Because llMain and the private
 * rootView hold the same object, getRoot() and llMain are interchangeable.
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

public final class AdapterCataloguesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOnly;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgWeekly;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * llMain is not a child view: bind fills it with the root, so it refers to the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddto;

  @NonNull
  public final TextView tvDate;

  /**
   * Unlike the cart item binding, tvName here is a plain TextView, so the view at tv_name may be
   * any TextView.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpec;

  /**
   * The view at tv_was must be a DeleteTextView or a subclass; otherwise the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final DeleteTextView tvWas;

  private AdapterCataloguesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOnly,
      @NonNull ImageView imgShop, @NonNull ImageView imgWeekly, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llOnly, @NonNull LinearLayout llWeekly,
      @NonNull TextView tvAdd, @NonNull TextView tvAddto, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvReduce,
      @NonNull TextView tvSave, @NonNull TextView tvSpec, @NonNull DeleteTextView tvWas) {
    this.rootView = rootView;
    this.imgOnly = imgOnly;
    this.imgShop = imgShop;
    this.imgWeekly = imgWeekly;
    this.llAdd = llAdd;
    this.llMain = llMain;
    this.llOnly = llOnly;
    this.llWeekly = llWeekly;
    this.tvAdd = tvAdd;
    this.tvAddto = tvAddto;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.tvSpec = tvSpec;
    this.tvWas = tvWas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCataloguesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCataloguesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; adding to it is left to the flag
    // below.
    View root = inflater.inflate(R.layout.adapter_catalogues_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCataloguesLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.img_only;
      ImageView imgOnly = rootView.findViewById(id);
      if (imgOnly == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_weekly;
      ImageView imgWeekly = rootView.findViewById(id);
      if (imgWeekly == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // Instead of a lookup, the root is cast here, between the ll_add and ll_only lookups; a root
      // of another type therefore throws ClassCastException at this point, even if later views are
      // also missing, and no ID is reported.
      LinearLayout llMain = (LinearLayout) rootView;

      // Lookups resume after the root cast; e.g. with ll_only and tv_was both absent, the
      // exception names ll_only because it is checked first.
      id = R.id.ll_only;
      LinearLayout llOnly = rootView.findViewById(id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addto;
      TextView tvAddto = rootView.findViewById(id);
      if (tvAddto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_was;
      DeleteTextView tvWas = rootView.findViewById(id);
      if (tvWas == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for llMain, so the first two views passed to
      // the constructor are the same object.
      return new AdapterCataloguesLayoutBinding((LinearLayout) rootView, imgOnly, imgShop,
          imgWeekly, llAdd, llMain, llOnly, llWeekly, tvAdd, tvAddto, tvDate, tvName, tvNumber,
          tvReduce, tvSave, tvSpec, tvWas);
    }
    // getResourceName gives the package:type/entry name of the missing ID, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

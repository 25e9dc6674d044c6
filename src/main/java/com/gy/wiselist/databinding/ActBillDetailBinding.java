/*
 * Binds the act_bill_detail layout, whose root is a ScrollView, exposing its three text inputs,
 * two row containers and three text labels as final fields. Callers either inflate through one of
 * the two inflate methods or pass an existing tree to bind. Both paths end in bind, which checks
 * all eight children before constructing the object.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActBillDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are public and final and assigned once in the constructor; the view objects they point
   * to stay mutable.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBiller;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSortname;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSortname;

  private ActBillDetailBinding(@NonNull ScrollView rootView, @NonNull EditText etAmount,
      @NonNull EditText etBiller, @NonNull EditText etNotes, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSortname, @NonNull TextView tvDate, @NonNull TextView tvSave,
      @NonNull TextView tvSortname) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etBiller = etBiller;
    this.etNotes = etNotes;
    this.llDate = llDate;
    this.llSortname = llSortname;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvSortname = tvSortname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
    // form when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout_ attributes against it, while the
    // tree stays detached until the check below.
    View root = inflater.inflate(R.layout.act_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, et_amount through tv_sortname. The first null stops the chain,
    // so later views are never searched and only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_biller;
      EditText etBiller = rootView.findViewById(id);
      if (etBiller == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sortname;
      LinearLayout llSortname = rootView.findViewById(id);
      if (llSortname == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sortname;
      TextView tvSortname = rootView.findViewById(id);
      if (tvSortname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; passing any other view type to bind
      // throws ClassCastException here, after all eight lookups succeed.
      return new ActBillDetailBinding((ScrollView) rootView, etAmount, etBiller, etNotes, llDate,
          llSortname, tvDate, tvSave, tvSortname);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds act_bill_list, a LinearLayout root holding a list plus paired paid and unpaid controls: a
 * RelativeLayout, a label and a plain View for each. The inflate overloads feed the new tree into
 * bind, which requires all seven children and then stores them. Callers then reach each pair
 * through fields without further findViewById calls.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPaid;

  @NonNull
  public final RelativeLayout rlUnpaid;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvUnpaid;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying view_paid, and no
   * narrower type is assumed for it.
   */
  @NonNull
  public final View viewPaid;

  @NonNull
  public final View viewUnpaid;

  private ActBillListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlPaid, @NonNull RelativeLayout rlUnpaid, @NonNull TextView tvPaid,
      @NonNull TextView tvUnpaid, @NonNull View viewPaid, @NonNull View viewUnpaid) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlPaid = rlPaid;
    this.rlUnpaid = rlUnpaid;
    this.tvPaid = tvPaid;
    this.tvUnpaid = tvUnpaid;
    this.viewPaid = viewPaid;
    this.viewUnpaid = viewUnpaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the returned root belongs to no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_bill_list, parent, false);
    // Attaching happens only after inflation, through addView, so the inflater call itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBillListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: every failed lookup breaks out to the code after it, and control falls
    // through to the return only when all seven views resolved.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_paid;
      RelativeLayout rlPaid = rootView.findViewById(id);
      if (rlPaid == null) {
        break missingId;
      }

      id = R.id.rl_unpaid;
      RelativeLayout rlUnpaid = rootView.findViewById(id);
      if (rlUnpaid == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_unpaid;
      TextView tvUnpaid = rootView.findViewById(id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.view_paid;
      View viewPaid = rootView.findViewById(id);
      if (viewPaid == null) {
        break missingId;
      }

      id = R.id.view_unpaid;
      View viewUnpaid = rootView.findViewById(id);
      if (viewUnpaid == null) {
        break missingId;
      }

      // Reached only with every local non-null, so each @NonNull field holds a real view; a root
      // that is not a LinearLayout raises ClassCastException instead.
      return new ActBillListBinding((LinearLayout) rootView, recyclerview, rlPaid, rlUnpaid, tvPaid,
          tvUnpaid, viewPaid, viewUnpaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

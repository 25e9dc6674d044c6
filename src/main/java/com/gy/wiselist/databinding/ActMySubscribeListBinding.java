/*
 * Inflates act_my_subscribe_list and binds two LinearLayouts, three TextViews and a RecyclerView
 * into fields, rejecting a layout that lacks any of them. Both inflate overloads delegate to bind.
 * bind resolves ids in the order the fields are declared and builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the missing view's resource
 * name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActMySubscribeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvPerPeriod;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Only bind calls this, after confirming that each view exists under rootView.
   */
  private ActMySubscribeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvPerPeriod, @NonNull TextView tvSum,
      @NonNull TextView tvUserName, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.tvPerPeriod = tvPerPeriod;
    this.tvSum = tvSum;
    this.tvUserName = tvUserName;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMySubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching happens in the next step, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_subscribe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMySubscribeListBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the failed lookup, skipping
    // the constructor. For example, a layout lacking tv_sum exits here with id equal to
    // R.id.tv_sum, and the last two lookups never run.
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

      id = R.id.tv_per_period;
      TextView tvPerPeriod = rootView.findViewById(id);
      if (tvPerPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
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

      return new ActMySubscribeListBinding((LinearLayout) rootView, llData, llEmpty, tvPerPeriod,
          tvSum, tvUserName, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

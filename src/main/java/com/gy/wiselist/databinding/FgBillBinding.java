/*
 * Holds direct references to the views of the fg_bill layout so callers skip repeated lookups.
 * Either inflate overload inflates the layout and hands its root to bind, which looks up every
 * required child by ID. bind builds an instance only when all ten views are found; otherwise it
 * throws, naming the first one missing. Fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class FgBillBinding implements ViewBinding {
  /**
   * Root of the layout: bind casts the view it receives to LinearLayout, and getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView listBillType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGetRewards;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private FgBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHint,
      @NonNull ImageView imgIcon, @NonNull RecyclerView listBillType,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull TextView title, @NonNull TextView tvAdd,
      @NonNull TextView tvGetRewards, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHint = imgHint;
    this.imgIcon = imgIcon;
    this.listBillType = listBillType;
    this.llTime = llTime;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvGetRewards = tvGetRewards;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the view is added below; with attachToParent true and a null parent, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgBillBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block is left by break at the first lookup that returns null, so id then holds
    // that view's ID; reaching the return means all ten were found.
    missingId: {
      id = R.id.img_hint;
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.list_bill_type;
      RecyclerView listBillType = rootView.findViewById(id);
      if (listBillType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_get_rewards;
      TextView tvGetRewards = rootView.findViewById(id);
      if (tvGetRewards == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, else ClassCastException.
      return new FgBillBinding((LinearLayout) rootView, imgHint, imgIcon, listBillType, llTime,
          llTop, recyclerview, title, tvAdd, tvGetRewards, tvTime);
    }
    // Example: if img_hint is found but img_icon is not, id still holds R.id.img_icon, and
    // getResourceName gives its package:id/img_icon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

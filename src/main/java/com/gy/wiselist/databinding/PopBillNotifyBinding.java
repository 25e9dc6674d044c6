/*
 * Gives callers direct fields for the five TextViews and four plain Views of the pop_bill_notify
 * layout, whose top view is a ConstraintLayout. Each inflate overload turns the layout into a view
 * tree and passes its root to bind. bind looks up each required child by id and builds the binding
 * only when all nine are found. Otherwise it throws a NullPointerException that names the first id
 * it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopBillNotifyBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; the public fields below are descendants of this
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PopBillNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvToday,
      @NonNull TextView tvTwo, @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvToday = tvToday;
    this.tvTwo = tvTwo;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBillNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; callers who need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBillNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than the parent, so
    // bind gets the right root; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.pop_bill_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBillNotifyBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // Lookups run in field order: if tv_close and tv_one are found but tv_three is not, id is left
    // as R.id.tv_three, tv_today and the later ids are never searched, and the exception names
    // tv_three.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The cast is reached only after all nine ids resolve, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopBillNotifyBinding((ConstraintLayout) rootView, tvClose, tvOne, tvThree, tvToday,
          tvTwo, view, view2, view3, view4);
    }
    // getResourceName turns the int id into its full resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

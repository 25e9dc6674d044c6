/*
 * Gives typed access to the views of the pop_bill_edd layout, which has a ConstraintLayout root.
 * It holds four text views and three plain View fields named view, view2 and view3. inflate builds
 * the tree and passes it to bind. bind looks up all seven children by ID in declaration order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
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

public final class PopBillEddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvPic;

  /**
   * view, view2 and view3 are typed only as View, so callers get no widget-specific methods from
   * them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private PopBillEddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvInput, @NonNull TextView tvPic,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvInput = tvInput;
    this.tvPic = tvPic;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBillEddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBillEddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent provide layout params, and addView runs
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.pop_bill_edd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBillEddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each search, so breaking out leaves it on the failing view; with
      // tv_pic missing, the message names tv_pic and the three view lookups never run.
      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      // The plain View children are required like the text views, so a missing divider-style view
      // still fails the whole bind.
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

      // Cast to ConstraintLayout only after all lookups pass, so a root of another type throws
      // ClassCastException here.
      return new PopBillEddBinding((ConstraintLayout) rootView, tvCamera, tvCancel, tvInput, tvPic,
          view, view2, view3);
    }
    // Builds the message from the full resource name of the ID held in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

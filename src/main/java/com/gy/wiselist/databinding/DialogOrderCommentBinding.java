/*
 * Wraps the dialog_order_comment layout, a LinearLayout root holding an edit text, a close image,
 * a rating bar and five text views, and hands out typed references to them. Both inflate overloads
 * end in bind, which looks each child up by id once and passes them all to the private
 * constructor, so every field is set before the object exists. A layout lacking any of the eight
 * ids makes bind throw instead of returning a partly filled binding.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogOrderCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the searched view itself to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DialogOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView imgClose, @NonNull RatingBar rbGrade, @NonNull TextView tvCancel,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvNumber, @NonNull TextView tvStars,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.imgClose = imgClose;
    this.rbGrade = rbGrade;
    this.tvCancel = tvCancel;
    this.tvErrorMsg = tvErrorMsg;
    this.tvNumber = tvNumber;
    this.tvStars = tvStars;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied, and nothing
   * is attached.
   */
  @NonNull
  public static DialogOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only lets the inflater build
    // layout params for the root, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_order_comment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup breaks out of this block on the first null and skips the return, so id at the
    // throw below names the first missing view in this order.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rb_grade;
      RatingBar rbGrade = rootView.findViewById(id);
      if (rbGrade == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = rootView.findViewById(id);
      if (tvStars == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogOrderCommentBinding((LinearLayout) rootView, etComment, imgClose, rbGrade,
          tvCancel, tvErrorMsg, tvNumber, tvStars, tvSubmit);
    }
    // Turns the numeric id into its resource name for the message, of the form package:id/tv_stars
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

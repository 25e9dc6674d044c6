/*
 * Binds an item layout whose ConstraintLayout root carries an ImageView and a TextView, both found
 * by id. The root itself also serves as layItemView, so that field and getRoot() refer to one
 * object.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterGptIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout layItemView;

  @NonNull
  public final TextView tvQuestion;

  private AdapterGptIssueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ConstraintLayout layItemView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layItemView = layItemView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGptIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGptIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; a null
    // parent with true fails on addView.
    View root = inflater.inflate(R.layout.adapter_gpt_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGptIssueBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's id, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // layItemView needs no lookup because it is the root view; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layItemView = (ConstraintLayout) rootView;

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new AdapterGptIssueBinding((ConstraintLayout) rootView, imgArrow, layItemView,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

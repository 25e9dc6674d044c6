/*
 * Binds the act_reset_password layout, a LinearLayout root with two RelativeLayouts, two
 * TextViews, two plain Views and a ViewPager. inflate creates the tree from that layout file and
 * passes it to bind. bind resolves all seven children in field order before calling the private
 * constructor. A missing child therefore surfaces as a NullPointerException naming its id, never
 * as a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class ActResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final ViewPager viewpager;

  private ActResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull View viewEmail, @NonNull View viewPhone, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.viewEmail = viewEmail;
    this.viewPhone = viewPhone;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving it detached. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup first stores its id, so the label break reports the failing view. For example,
    // if both RelativeLayouts exist but tv_email does not, id is R.id.tv_email and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(R.id.rl_email);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // viewEmail and viewPhone are typed as View, so any widget with these ids satisfies the
      // check.
      id = R.id.view_email;
      View viewEmail = rootView.findViewById(R.id.view_email);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = rootView.findViewById(R.id.view_phone);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Only after all children are found is the root cast; a layout whose root is not a
      // LinearLayout throws ClassCastException here.
      return new ActResetPasswordBinding((LinearLayout) rootView, rlEmail, rlPhone, tvEmail,
          tvPhone, viewEmail, viewPhone, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_register layout to final fields: a LinearLayout root holding an ImageView, two
 * LinearLayout rows, a TextView, two plain Views and a ViewPager. inflate creates the tree from
 * the layout and always hands it to bind. bind requires all seven children to exist before the
 * private constructor runs, so a returned binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final ViewPager viewpager;

  private ActRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhone, @NonNull TextView tvLogin,
      @NonNull View viewEmail, @NonNull View viewPhone, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.tvLogin = tvLogin;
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
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent. Adding it to the
    // parent is a separate step, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if img_close is found
    // but ll_email is not, id was just set to R.id.ll_email, the block exits, and the message
    // reads "Missing required view with ID: " plus that id's full resource name.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(R.id.ll_email);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view_email;
      // viewEmail and viewPhone are looked up as plain View, so a widget of any type carrying
      // these ids passes the check.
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

      // The root is cast only after every child was found, so a layout whose root is not a
      // LinearLayout fails with ClassCastException rather than with the missing-id message.
      return new ActRegisterBinding((LinearLayout) rootView, imgClose, llEmail, llPhone, tvLogin,
          viewEmail, viewPhone, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds act_connect_us, a LinearLayout root with a logo image, three row containers and three text
 * labels. The inflate methods produce the tree and call bind, which resolves the seven children by
 * id in field order and passes them to the private constructor. Any absent child aborts binding
 * with a NullPointerException naming it, so no partly filled instance is returned.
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

import com.gy.wiselist.R;

public final class ActConnectUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llDeleteUser;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeb;

  /**
   * Argument order mirrors field order, and the compiler cannot tell apart the three LinearLayout
   * parameters or the three TextView parameters. bind must therefore pass them in exactly this
   * sequence.
   */
  private ActConnectUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llDeleteUser, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWeb, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llDeleteUser = llDeleteUser;
    this.llPhone = llPhone;
    this.llWeb = llWeb;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConnectUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConnectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is off, so the returned view is the layout root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.act_connect_us, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConnectUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run from img_logo to tv_web. findViewById searches the root and all its
    // descendants, so a matching id at any depth satisfies a check.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_delete_user;
      LinearLayout llDeleteUser = rootView.findViewById(id);
      if (llDeleteUser == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      return new ActConnectUsBinding((LinearLayout) rootView, imgLogo, llDeleteUser, llPhone, llWeb,
          tvEmail, tvPhone, tvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

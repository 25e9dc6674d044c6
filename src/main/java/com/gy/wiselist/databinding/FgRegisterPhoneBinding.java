/*
 * Inflates the fg_register_phone layout and holds its LinearLayout root plus nine required child
 * views. inflate creates the tree and hands its root to bind. bind searches for each ID in the
 * order the fields are declared and stops at the first null. Only a complete set of views reaches
 * the private constructor; any gap becomes a NullPointerException naming that resource.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class FgRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNext;

  /**
   * Called only from bind, once all nine lookups have returned views, so every public field is
   * non-null.
   */
  private FgRegisterPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView imgAgree, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone, @NonNull TextView tvAgree,
      @NonNull TextView tvCountry, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.imgAgree = imgAgree;
    this.llAgree = llAgree;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvAgree = tvAgree;
    this.tvCountry = tvCountry;
    this.tvNext = tvNext;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, and parent is used only
    // for its layout params. Manual attaching keeps bind working on that root. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fg_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRegisterPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its ID into id before searching, so a break always leaves the failing ID
    // behind. For example, if ll_code is the first gap, id is R.id.ll_code and ll_phone onward are
    // not searched.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_agree;
      ImageView imgAgree = rootView.findViewById(id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new FgRegisterPhoneBinding((LinearLayout) rootView, etCode, etName, imgAgree, llAgree,
          llCode, llPhone, tvAgree, tvCountry, tvNext);
    }
    // getResourceName converts the numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the address-entry layout. inflate builds the view tree and hands it to bind,
 * which looks up four EditTexts, an ImageView and two TextViews by id and keeps them in final
 * fields. A binding can be built only through these static methods, since the constructor is
 * private. The root must be a LinearLayout, because bind casts it to one.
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

/**
 * Views of act_address_add under a LinearLayout root. All are required.
 */
public final class ActAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSave;

  private ActAddressAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPhone,
      @NonNull ImageView imgDefault, @NonNull TextView tvAddress, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.imgDefault = imgDefault;
    this.tvAddress = tvAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself. Passing the parent still lets the
    // root's layout params be built for that container. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.act_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block runs the lookups in field order. The first null result breaks out with id
    // still holding that view's id, so the message names only the first missing view.
    missingId: {
      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActAddressAddBinding((LinearLayout) rootView, etDetail, etFirstName, etLastName,
          etPhone, imgDefault, tvAddress, tvSave);
    }
    // getResourceName gives the package:type/entry form, so a layout without tv_address yields
    // "Missing required view with ID: <package>:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

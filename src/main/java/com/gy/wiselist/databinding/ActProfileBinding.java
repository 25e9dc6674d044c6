/*
 * Connects the act_profile layout to typed fields: three EditText inputs, a LinearLayout and four
 * TextViews. Callers obtain it from inflate, which inflates the layout and calls bind, or from
 * bind directly on an existing tree. bind finds the eight views in declaration order. It either
 * returns a fully filled binding or throws, naming the first ID it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActProfileBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSex;

  /**
   * Called only from bind once every view has been found, so none of these fields can be null.
   */
  private ActProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etBio,
      @NonNull EditText etName, @NonNull EditText etPostcode, @NonNull LinearLayout llReset,
      @NonNull TextView tvAccount, @NonNull TextView tvBirthday, @NonNull TextView tvDone,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etBio = etBio;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.llReset = llReset;
    this.tvAccount = tvAccount;
    this.tvBirthday = tvBirthday;
    this.tvDone = tvDone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the returned
    // root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while the returned view
    // stays the layout root, not the parent. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.act_profile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break out of the block it is the one that
    // failed.
    int id;
    missingId: {
      id = R.id.et_bio;
      EditText etBio = rootView.findViewById(id);
      // A null result means the tree has no view with this ID. Breaking here skips all seven
      // remaining lookups.
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_postcode;
      EditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = rootView.findViewById(id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActProfileBinding((LinearLayout) rootView, etBio, etName, etPostcode, llReset,
          tvAccount, tvBirthday, tvDone, tvSex);
    }
    // Resolves the ID to its resource name, so the message shows a named entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

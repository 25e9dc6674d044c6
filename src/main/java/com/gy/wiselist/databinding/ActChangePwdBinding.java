/*
 * Binds act_change_pwd, a LinearLayout root with two text inputs and one text label, exposing them
 * as final fields. Both inflate overloads route the tree through bind, which checks each child and
 * throws on the first missing one.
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

public final class ActChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final TextView tvChange;

  /**
   * Private, and bind is the only caller, so a binding never exists with an unresolved child.
   */
  private ActChangePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNew,
      @NonNull EditText etOld, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etOld = etOld;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, follows through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checked order is et_new, et_old, tv_change; if et_new is absent, the other two are never
    // looked up and et_new's name is reported.
    missingId: {
      id = R.id.et_new;
      EditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = rootView.findViewById(id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      return new ActChangePwdBinding((LinearLayout) rootView, etNew, etOld, tvChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

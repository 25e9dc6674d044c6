/*
 * Wraps the act_address_select layout so callers reach its text input, clear icon and list through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind resolves every child by id once and stops at the first one absent. The resulting
 * object only holds references and does no further work.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so every instance comes from bind, which guarantees each reference was found in the
   * same tree.
   */
  private ActAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imgClear, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgClear = imgClear;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout
    // parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.act_address_select, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view not found; for example, a missing img_clear reports that id even though et_input
    // succeeded.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new ActAddressSelectBinding((LinearLayout) rootView, etInput, imgClear, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

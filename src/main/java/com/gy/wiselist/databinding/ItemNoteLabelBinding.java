/*
 * Binds the item_note_label layout, which is a single TextView, so getRoot is the only access to
 * the view and there are no child fields to resolve.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ItemNoteLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNoteLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteLabelBinding bind(@NonNull View rootView) {
    // bind does no findViewById. It fails fast on a null view and otherwise relies on the cast
    // below, which throws ClassCastException when the view is not a TextView, for example if the
    // text were wrapped in a container.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ItemNoteLabelBinding(view);
  }
}

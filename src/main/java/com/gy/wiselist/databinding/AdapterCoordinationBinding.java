/*
 * Wraps the adapter_coordination layout, a LinearLayout root with five required children, one
 * typed as CircleImageView. inflate creates the tree and hands it to bind, which looks each ID up
 * in order and builds the binding only when all five exist, otherwise throwing with the first
 * missing ID's resource name.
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
import com.gy.wiselist.view.CircleImageView;

public final class AdapterCoordinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at img_header must be a CircleImageView or a subclass, because bind's typed
   * assignment otherwise fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgInitiator;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  private AdapterCoordinationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgInitiator,
      @NonNull TextView tvBottom, @NonNull TextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.imgInitiator = imgInitiator;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCoordinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoordinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is done below under the flag.
    View root = inflater.inflate(R.layout.adapter_coordination, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCoordinationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The order img_header, img_initiator, tv_bottom, tv_name, tv_top decides which ID is
      // reported; e.g. with img_initiator and tv_top both missing, the message names
      // img_initiator.
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_initiator;
      ImageView imgInitiator = rootView.findViewById(id);
      if (imgInitiator == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException.
      return new AdapterCoordinationBinding((LinearLayout) rootView, imgHeader, imgInitiator,
          tvBottom, tvName, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pop_search_recipes_screen layout in typed, final references to its root and four child
 * views. A caller either inflates the layout through an inflate overload or hands an already
 * inflated view to bind. Both paths end in bind, which looks up every required child by id and
 * builds an instance only when all of them are found. Otherwise it throws, naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopSearchRecipesScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerHashtags;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after each lookup has returned a non-null view.
   */
  private PopSearchRecipesScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerHashtags,
      @NonNull TextView tvFinish, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerHashtags = recyclerHashtags;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchRecipesScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchRecipesScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it the parent lets the parent's layout
    // parameters apply to the root. The returned view is then the layout's own root, not the
    // parent, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_search_recipes_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchRecipesScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order of the fields and stop at the first null. For example, if img_close
    // is found but recycler_hashtags is not, the break leaves id at R.id.recycler_hashtags, and
    // tv_finish and tv_reset are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_hashtags;
      RecyclerView recyclerHashtags = rootView.findViewById(id);
      if (recyclerHashtags == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails with
      // ClassCastException even when every child exists.
      return new PopSearchRecipesScreenBinding((LinearLayout) rootView, imgClose, recyclerHashtags,
          tvFinish, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the adapter_my_attention layout and binds 19 required child views to public final
 * fields under a LinearLayout root: four images, three LinearLayouts, eleven text views and one
 * plain View. Both inflate overloads end in bind, which looks up each ID in a fixed order and
 * stops at the first one absent from the tree, reporting it by resource name. Only when every
 * lookup succeeds does bind cast the root and call the private constructor, so a returned instance
 * never holds a null reference.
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

/**
 * Created only through bind, since the constructor is private; the fields are final and never
 * reassigned after construction.
 */
public final class AdapterMyAttentionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to LinearLayout, so another root type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each image field is found by ID anywhere in the root's subtree; all four must be present for
   * bind to succeed.
   */
  @NonNull
  public final ImageView imgAldi;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgWoolworths;

  /**
   * The three containers share a type but are separate required lookups, so the absence of any one
   * of them fails the whole bind.
   */
  @NonNull
  public final LinearLayout llAldi;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llWoolworths;

  /**
   * The text fields are looked up in alphabetical order of their IDs, which fixes which one is
   * reported when several are absent.
   */
  @NonNull
  public final TextView tvAldi;

  @NonNull
  public final TextView tvAldiMore;

  @NonNull
  public final TextView tvAldiSpec;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvColesMore;

  @NonNull
  public final TextView tvColesSpec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final TextView tvWoolworthsMore;

  @NonNull
  public final TextView tvWoolworthsSpec;

  /**
   * Typed as plain View, so any widget with the matching ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor only stores
   * references and relies on bind having rejected nulls.
   */
  private AdapterMyAttentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAldi,
      @NonNull ImageView imgColes, @NonNull ImageView imgShop, @NonNull ImageView imgWoolworths,
      @NonNull LinearLayout llAldi, @NonNull LinearLayout llColes,
      @NonNull LinearLayout llWoolworths, @NonNull TextView tvAldi, @NonNull TextView tvAldiMore,
      @NonNull TextView tvAldiSpec, @NonNull TextView tvColes, @NonNull TextView tvColesMore,
      @NonNull TextView tvColesSpec, @NonNull TextView tvName, @NonNull TextView tvSpec,
      @NonNull TextView tvWoolworths, @NonNull TextView tvWoolworthsMore,
      @NonNull TextView tvWoolworthsSpec, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgAldi = imgAldi;
    this.imgColes = imgColes;
    this.imgShop = imgShop;
    this.imgWoolworths = imgWoolworths;
    this.llAldi = llAldi;
    this.llColes = llColes;
    this.llWoolworths = llWoolworths;
    this.tvAldi = tvAldi;
    this.tvAldiMore = tvAldiMore;
    this.tvAldiSpec = tvAldiSpec;
    this.tvColes = tvColes;
    this.tvColesMore = tvColesMore;
    this.tvColesSpec = tvColesSpec;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.tvWoolworths = tvWoolworths;
    this.tvWoolworthsMore = tvWoolworthsMore;
    this.tvWoolworthsSpec = tvWoolworthsSpec;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root instance each time; the bound fields are all descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout parameters are not
   * resolved against a container until the caller adds it somewhere.
   */
  @NonNull
  public static AdapterMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the attach step calls addView on it.
   */
  @NonNull
  public static AdapterMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout parameters for that parent's
    // type, while the addView below does the single attachment.
    View root = inflater.inflate(R.layout.adapter_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one produced by inflate, provided all 19 IDs resolve beneath
   * it.
   */
  @NonNull
  public static AdapterMyAttentionBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // Every failed lookup breaks to the code after this block with id still set to the ID just
    // tried.
    missingId: {
      id = R.id.img_aldi;
      ImageView imgAldi = rootView.findViewById(id);
      if (imgAldi == null) {
        break missingId;
      }

      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.ll_aldi;
      LinearLayout llAldi = rootView.findViewById(id);
      if (llAldi == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_aldi;
      TextView tvAldi = rootView.findViewById(id);
      if (tvAldi == null) {
        break missingId;
      }

      id = R.id.tv_aldi_more;
      TextView tvAldiMore = rootView.findViewById(id);
      if (tvAldiMore == null) {
        break missingId;
      }

      id = R.id.tv_aldi_spec;
      TextView tvAldiSpec = rootView.findViewById(id);
      if (tvAldiSpec == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_coles_more;
      TextView tvColesMore = rootView.findViewById(id);
      if (tvColesMore == null) {
        break missingId;
      }

      id = R.id.tv_coles_spec;
      TextView tvColesSpec = rootView.findViewById(id);
      if (tvColesSpec == null) {
        break missingId;
      }

      // Example: if only tv_name were missing, the thirteen lookups before it succeed and id stays
      // at R.id.tv_name when the break runs.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_woolworths_more;
      TextView tvWoolworthsMore = rootView.findViewById(id);
      if (tvWoolworthsMore == null) {
        break missingId;
      }

      id = R.id.tv_woolworths_spec;
      TextView tvWoolworthsSpec = rootView.findViewById(id);
      if (tvWoolworthsSpec == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; the LinearLayout cast is the last check and
      // fails with ClassCastException for any other root type.
      return new AdapterMyAttentionBinding((LinearLayout) rootView, imgAldi, imgColes, imgShop,
          imgWoolworths, llAldi, llColes, llWoolworths, tvAldi, tvAldiMore, tvAldiSpec, tvColes,
          tvColesMore, tvColesSpec, tvName, tvSpec, tvWoolworths, tvWoolworthsMore,
          tvWoolworthsSpec, viewLine);
    }
    // getResourceName converts the numeric ID into its package:type/name form, so the exception
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_release_note layout: a NestedScrollView root holding two EditTexts, three
 * RecyclerViews and two TextViews. Callers get the binding from inflate, or from bind on a tree
 * they already have. Either way, bind resolves every child by id and returns a binding only when
 * all seven exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActReleaseNoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvTitleNumber;

  private ActReleaseNoteBinding(@NonNull NestedScrollView rootView, @NonNull EditText etContent,
      @NonNull EditText etTitle, @NonNull RecyclerView rvBg, @NonNull RecyclerView rvHashtags,
      @NonNull RecyclerView rvShop, @NonNull TextView tvAddShop, @NonNull TextView tvTitleNumber) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvBg = rvBg;
    this.rvHashtags = rvHashtags;
    this.rvShop = rvShop;
    this.tvAddShop = tvAddShop;
    this.tvTitleNumber = tvTitleNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params. The later addView is
    // the only path that attaches it, and it fails on a null parent.
    View root = inflater.inflate(R.layout.act_release_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReleaseNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters for the error. If both rv_hashtags and rv_shop were missing, only rv_hashtags
    // is reported, because the block exits at the first failed lookup.
    missingId: {
      id = R.id.et_content;
      // findViewById searches the whole subtree under rootView, so these children may sit at any
      // depth inside the scroll view.
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(R.id.rv_bg);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_hashtags;
      RecyclerView rvHashtags = rootView.findViewById(R.id.rv_hashtags);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(R.id.rv_shop);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = rootView.findViewById(R.id.tv_add_shop);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(R.id.tv_title_number);
      if (tvTitleNumber == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes last; a layout with a different root type passes every
      // lookup and then throws ClassCastException here.
      return new ActReleaseNoteBinding((NestedScrollView) rootView, etContent, etTitle, rvBg,
          rvHashtags, rvShop, tvAddShop, tvTitleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

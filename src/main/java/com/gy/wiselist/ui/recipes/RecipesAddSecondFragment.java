/*
 * Shows the image whose path comes in the fragment arguments, loaded with Glide, under a drag-tag
 * layer that is kept as tall as the image. imgPath is set in initData and read in setView, so
 * initData must run first. Two triggers reach one Handler: a message 500 ms after initData, and a
 * change in the image's laid-out height. The Handler copies the image's measured height into the
 * tag layer.
 */
package com.gy.wiselist.ui.recipes;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.view.xiaohongshu.RandomDragTagLayout;

public class RecipesAddSecondFragment extends BaseFragment {
    protected ViewGroup mRootViewGroup;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.taglayout)
    RandomDragTagLayout taglayout;
    private String imgPath;
    // matches the tag layer height to the image once it has been measured
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LogUtil.e("2  "+img.getMeasuredHeight()+"--"+img.getMeasuredWidth()+"--"+img.getHeight());
            // The cast requires the tag layer's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) taglayout.getLayoutParams();
            params.height = img.getMeasuredHeight();
            taglayout.setLayoutParams(params);
        }
    };

    /**
     * Passing the path through arguments keeps it when the system re-creates the fragment.
     */
    public static RecipesAddSecondFragment getInstance(String imgPath) {
        RecipesAddSecondFragment fragment = new RecipesAddSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentConfig.INTENT_DATA, imgPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes_add_second, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        imgPath = getArguments().getString(IntentConfig.INTENT_DATA);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void setView() {
        super.setView();
        img.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only height changes post a message. Going from 0 to 800 px tall posts a resize;
                // a pass that keeps the same height posts nothing.
                if (bottom - top != oldBottom - oldTop) {
                    // The message is posted rather than applied here, so the layout params change
                    // after the current layout pass, not inside it.
                    handler.sendEmptyMessage(0);
                }
            }
        });


        Glide.with(this)
                .load(imgPath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on to put the result
                        // on the image view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        LogUtil.e(img.getMeasuredHeight()+"--"+img.getMeasuredWidth()+"--"+img.getHeight());
                        return false;
                    }
                })
                .into( img);
    }

    public void addTag(String tag) {
        // The 0.5 and 0.5 place the new tag at the centre of the layer.
        taglayout.addTagView(tag, 0.5f, 0.5f, false);

    }
}

/*
 * Lets the user page through a set of photos and attach tags to the photo currently shown.
 * initData creates one RecipesAddSecondFragment per photo path, in the same order as the paths.
 * The ViewPager shows those fragments, and the title tracks the current position as "n/total".
 * Tapping the hashtag area sends a new tag to the fragment whose index matches the pager's current
 * item.
 */
package com.gy.wiselist.ui.recipes;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.utils.IntentConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description 给的图片添加标签
 */
public class RecipesAddSecondActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_hashtags)
    LinearLayout llHashtags;
    private List<Fragment> fragments;
    private ArrayList<String> listPhotoPath;
    private FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Photo");
        // A "Done" text is placed on the right of the title bar with this activity as its click
        // listener.
        mRootView.showRightTxt("Done", this);
    }

    @Override
    public void initData() {
        super.initData();
        listPhotoPath = getIntent().getStringArrayListExtra(IntentConfig.INTENT_DATA);
        fragments = new ArrayList<>();
        // When no path list is passed, no fragments are created and the title stays "Photo".
        if (listPhotoPath != null) {
            for (String temp : listPhotoPath)
                fragments.add(RecipesAddSecondFragment.getInstance(temp));
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // The title starts at the first page, so three photos show "1/3".
        if (listPhotoPath != null)
            setActivityTitle("1/" + listPhotoPath.size());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setListener() {
        super.setListener();
        llHashtags.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third of three photos shows "3/3".
                setActivityTitle((position + 1) + "/" + listPhotoPath.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // The adapter built in initData is attached here, so the pager needs initData to have run
        // first.
        viewPager.setAdapter(adapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.ll_hashtags:
                // Since fragments and pages share the same order, the current item index selects
                // the visible photo's fragment. The tag text is a fixed prefix followed by the
                // current second of the minute, so a tap at second 42 adds the prefix plus "42".
                Calendar calendar = Calendar.getInstance();
                ((RecipesAddSecondFragment) fragments.get(viewPager.getCurrentItem())).addTag("测试" + calendar.get(Calendar.SECOND));
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_recipes_second_hashtags;
    }
}

/*
 * Shows a feed for one hashtag as two swipeable tabs, New and Hot, each a HashtagsUserItemFragment
 * built with 1 or 2 and the hashtag name from the launching intent. A MagicIndicator tab bar is
 * kept in step with the ViewPager both ways. A title click moves the pager and marks the tab
 * through containerHelper, and pager callbacks are forwarded to the indicator. The header title
 * and post count are filled from outside through setTitle, and the release button opens
 * ReleaseRecipesActivity.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.utils.IntentConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class HashtagsUseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.img_release)
    ImageView imgRelease;
    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;

    private List<Fragment> fragments;
    private FragmentAdapter adapter;
    private FragmentContainerHelper containerHelper;
    private CommonNavigator commonNavigator;
    /**
     * Supplies tab titles and the underline indicator from mTitleDataList. It reads that list and
     * containerHelper only when called, so it works once initData and setView have filled them,
     * and it reports zero tabs while the list is still null.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            // Unselected titles are gray and the selected one uses the same green as the indicator
            // line; the view blends between the two colors while swiping.
            simplePagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            simplePagerTitleView.setText(mTitleDataList.get(index));
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The indicator and the pager are moved together; index is final, so each
                    // title's click handler keeps its own tab number.
                    containerHelper.handlePageSelected(index);
                    viewPager.setCurrentItem(index);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // Wrap-content mode sizes the underline to the title text rather than to the whole
            // tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };
    private List<String> mTitleDataList;
    private String labelName;

    @Override
    public int getRootLayoutId() {
        return R.layout.act_hashtags_use;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Feed");
    }

    @Override
    public void initData() {
        super.initData();
        // The hashtag name passed by the caller; both fragments receive it, so both tabs show the
        // same tag.
        labelName = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
        mTitleDataList = new ArrayList<>();
        fragments = new ArrayList<>();
        // Titles and fragments are added in the same order, so tab index i shows fragments.get(i).
        mTitleDataList.add("New");
        mTitleDataList.add("Hot");
        fragments.add(HashtagsUserItemFragment.getInstance(1, labelName));
        fragments.add(HashtagsUserItemFragment.getInstance(2, labelName));
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgRelease.setOnClickListener(this);
        // The tab bar follows swipes only through these forwarded callbacks; without them, swiping
        // the pager would leave the indicator on the old tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the two titles evenly across the bar instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Created after setNavigator, so it drives the indicator configured just above when a
        // title is clicked.
        containerHelper = new FragmentContainerHelper(magicIndicator);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_release:
                //跳转发布食谱页面
                startActivity(new Intent(this, ReleaseRecipesActivity.class));
                break;
        }
    }

    /**
     * Fills the header; number is shown as given with a suffix, so "15" becomes "15 posts".
     */
    public void setTitle(String titleName, String number) {
        tvTitle.setText(titleName);
        tvNumber.setText(number + " posts");
    }
}

/*
 * Hosts a two-tab feed screen: a ViewPager holding RecipesFindFragment and RecipesFollowFragment,
 * with a MagicIndicator tab strip kept in step with it. initData builds the titles, child
 * fragments and FragmentAdapter, and setView then hands them to the navigator and the pager, so
 * initData must run before setView. setListener forwards pager scroll events to the indicator, and
 * tapping a title drives the pager the other way. The search bar opens RecipesSearchActivity with
 * the label set through setSearchHide. The right title-bar image opens a popup for choosing what
 * to publish.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.RecipesSelectReleasePopupWindow;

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

public class RecipesFragment extends BaseFragment {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Built in initData over the child fragment manager, so the two pages are nested fragments
     * owned by this one.
     */
    private FragmentAdapter adapter;

    protected ViewGroup mRootViewGroup;

    /**
     * The layout is inflated only on the first call and the cached ViewGroup is returned
     * afterwards, so fields bound to it stay valid when the view is requested again. The title-bar
     * setup below runs on every call.
     */
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_recipes, null);
        }
        setTitle("Feed");

        // Passes this fragment as the listener, so taps on the image arrive in doClick.
        mRootView.showRightImg(R.drawable.ic_recipes_add, this);
        mRootView.hideBackImg();
        mRootView.hideBackTxt();
        mRootView.hideLine();

        return mRootViewGroup;
    }

    private List<String> mTitleDataList;
    private List<Fragment> fragments;

    @Override
    public void initData() {
        super.initData();
        // Titles and fragments are paired by index: "For you" goes with RecipesFindFragment and
        // "Following" with RecipesFollowFragment. getCount and getTitleView read mTitleDataList,
        // so both lists must keep the same length and order.
        mTitleDataList = new ArrayList<>();
        fragments = new ArrayList<>();

        mTitleDataList.add("For you");
        mTitleDataList.add("Following");

        fragments.add(new RecipesFindFragment());
        fragments.add(new RecipesFollowFragment());

        adapter = new FragmentAdapter(getChildFragmentManager(), fragments);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void setListener() {
        super.setListener();
        rlSearch.setOnClickListener(this);
        // Relays every pager callback to the indicator, so the tab underline and title colours
        // follow a finger swipe and not only tab taps.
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
        // Adjust mode spreads the titles across the strip's width. The navigator adapter is a
        // field set when the fragment is built, so it already exists here.
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        containerHelper = new FragmentContainerHelper(magicIndicator);

        // A limit of 1 keeps one page on each side alive, so with two tabs both child fragments
        // stay created while the user switches between them.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(adapter);
    }

    /**
     * Created together with the fragment, before initData runs, which is why getCount treats a
     * null title list as zero tabs.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
            // Index is captured per title. The helper updates the indicator at once, and
            // setCurrentItem then moves the pager to the matching page.
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    containerHelper.handlePageSelected(index);
                    viewPager.setCurrentItem(index);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };

    /**
     * rl_search forwards the trimmed label text as the search extra. right_image builds the popup
     * on the first tap and reuses it afterwards. From the popup, type 0 opens
     * ReleaseRecipesActivity and type 1 opens ReleaseNoteActivity; any other type only dismisses
     * it.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.rl_search:
                Intent intent = new Intent(getContext(), RecipesSearchActivity.class);
                intent.putExtra(IntentConfig.INTENT_DATA, tvLabel.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.right_image:
                if (releasePopupWindow == null)
                    releasePopupWindow = new RecipesSelectReleasePopupWindow(getContext(), new ListViewItemListener() {
                        @Override
                        public void doPassActionListener(Object object, int type, int index, String id) {
                            switch (type) {
                                case 0:
                                    startActivity(ReleaseRecipesActivity.class);
                                    break;
                                case 1:
                                    startActivity(ReleaseNoteActivity.class);
                                    break;
                            }
                            releasePopupWindow.dismiss();
                        }
                    });
                // The popup is anchored to the activity's decor view, so it is placed relative to
                // the whole window rather than to the tapped image.
                releasePopupWindow.showPop(getActivity().getWindow().getDecorView());
                break;
        }
    }

    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;

    private RecipesSelectReleasePopupWindow releasePopupWindow;

    /**
     * Sets the label that doClick later sends to RecipesSearchActivity when the search bar is
     * tapped.
     */
    public void setSearchHide(String strLabel) {
        tvLabel.setText(strLabel);
    }
}

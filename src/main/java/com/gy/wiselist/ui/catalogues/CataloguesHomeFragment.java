/*
 * Hosts three store catalogue screens as pages of a ViewPager, with a tab strip above them and a
 * search button that opens SearchShopNewActivity. initData builds the titles and fragments in the
 * same order, so tab i shows fragment i, created with types 20, 10 and 30. setView wires the
 * navigator, the pager adapter and the start page. setListener forwards ViewPager movement to the
 * indicator, and tab clicks move the pager in turn.
 */
package com.gy.wiselist.ui.catalogues;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.ui.home.SearchShopNewActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CataloguesHomeFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;

    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private ViewPager viewPager;

    /**
     * Tab labels; their order must match the order of fragments.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment>fragments;
    private FragmentAdapter adapter;
    private ImageView imgSearch;


    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_catalogues_home, null);
        }
        mRootView.hideTitleBar();
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // Titles and fragments are added in matching order: index 0 pairs with type 20, index 1
        // with 10 and index 2 with 30.
        mTitleDataList.add("Woolworths");
        mTitleDataList.add("Coles");
        mTitleDataList.add("Aldi");
        fragments=new ArrayList<>();
        fragments.add(CataloguesNewFragment.getInstance(20));
        fragments.add(CataloguesNewFragment.getInstance(10));
        fragments.add(CataloguesAldiFragment.getInstance(30));
        // Built on the child fragment manager, so the pages belong to this fragment.
        adapter = new FragmentAdapter(getChildFragmentManager(),fragments);
    }

    @Override
    public void initView() {
        super.initView();
        magicIndicator = (MagicIndicator) mRootViewGroup.findViewById(R.id.indicator_view);
        viewPager = (ViewPager) mRootViewGroup.findViewById(R.id.viewpager);
        imgSearch = mRootViewGroup.findViewById(R.id.img_search);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgSearch.setOnClickListener(this);

        // Forwards pager scroll, selection and scroll-state changes to the indicator, so swiping
        // keeps the highlighted tab and its line in step.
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
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        containerHelper = new FragmentContainerHelper(magicIndicator);
        // A limit of 4 covers all three pages, so no page is destroyed while another is shown and
        // each keeps its loaded state.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // Opens on the page index stored in MyApplication.CataloguesCurrent.
        viewPager.setCurrentItem(MyApplication.CataloguesCurrent);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()){
            case R.id.img_search:
                startActivity(SearchShopNewActivity.class);
                break;
        }
    }


    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0FBD7D"));
            colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
            colorTransitionPagerTitleView.setTextSize(16);
            colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);

            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The indicator is moved directly and the pager is set to the same index; the
                    // pager's own callback then also reaches the indicator.
                    containerHelper.handlePageSelected(index);
                    viewPager.setCurrentItem(index);
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FFFFFF"));
            return indicator;
        }
    };
}

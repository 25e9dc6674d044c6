/*
 * Runs a search screen with two pages, Posts and Users, held in a ViewPager under a tab indicator.
 * When the keyboard's search action is pressed, the trimmed text is posted on EventBus as a
 * RecipesSearchBean for the fragments to act on. The clear button posts an empty bean, which the
 * posts page treats as a request to show its history. Intent extras set the start state: type 0
 * only pre-fills the box, while type 5 takes the term from INTENT_DATA and, on each resume, tells
 * the posts fragment to search it after a delay. Switching pages wipes the typed text and changes
 * the hint.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.FragmentAdapter;
import com.gy.wiselist.bean.recipes.RecipesSearchBean;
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

import org.greenrobot.eventbus.EventBus;

public class RecipesSearchActivity extends BaseActivity {

    @BindView(R.id.indicator_view)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    private List<String> mTitleDataList;
    private List<Fragment> fragments;
    private FragmentAdapter adapter;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private String strSearch;
    /**
     * Bound to the main looper so the delayed search posted in onResume runs on the UI thread.
     * onPause removes that pending search so it cannot fire while the screen is paused.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private RecipesSearchPostsFragment postsFragment;
    /**
     * Read from the intent with a default of 0. Only 0 and 5 change behaviour here: 0 pre-fills
     * the box, and 5 runs the delayed posts search on resume.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Search");
        mRootView.hideLine();
    }

    @Override
    public void initData() {
        super.initData();
        strSearch = getIntent().getStringExtra("searchStr");
        type = getIntent().getIntExtra(IntentConfig.INTENT_TYPE, 0);
        // The INTENT_DATA fallback is used only when "searchStr" is absent and type is 5, so type
        // 5 can supply its term either way.
        if (strSearch == null && type == 5) strSearch = getIntent().getStringExtra(IntentConfig.INTENT_DATA);
        mTitleDataList = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitleDataList.add("Posts");
        mTitleDataList.add("Users");
        postsFragment = new RecipesSearchPostsFragment();
        fragments.add(postsFragment);
        RecipesSearchAccountFragment accountFragment = new RecipesSearchAccountFragment();
        fragments.add(accountFragment);
        // Fragment order must match title order, because the tab index is used directly as the
        // ViewPager item: index 0 is Posts and index 1 is Users.
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgClear.setOnClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击键盘上的搜索键进行查询
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so input of only spaces becomes empty and posts
                    // nothing.
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        // Both pages may receive this event; the posts fragment acts on it only
                        // while its visible-hint flag is true.
                        EventBus.getDefault().post(new RecipesSearchBean(strSearch));
                        //隐藏键盘
                        KeyBoard.dismissKeyBoard(RecipesSearchActivity.this, etSearch);
                    }
                }
                // Returning false leaves the default handling of the editor action in place.
                return false;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);

                //切换fragment后就清除搜索的记录
                strSearch = "";
                // This setText posts no event, so the fragments keep whatever results they were
                // already showing.
                etSearch.setText("");

                if (position == 0) {
                    etSearch.setHint("Search a recipe or post");
                } else {
                    etSearch.setHint("Search a user");
                }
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
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);

        containerHelper = new FragmentContainerHelper(magicIndicator);
        // With only two pages, a limit of 1 keeps both fragments alive, so neither page loses its
        // state when the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        // This adapter is built in initData, so initData must run before setView.
        viewPager.setAdapter(adapter);

        // For type 0 the incoming term is only placed in the box. No search starts until the user
        // presses the keyboard search key.
        if (type == 0) {
            etSearch.setText(strSearch);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (type == 5) {
            // The title changes only for this exact string. The posts fragment checks the same
            // string to choose its request mode.
            if (!TextUtils.isEmpty(strSearch) && strSearch.equals("Recipes With Your Grocery List")) {
                setActivityTitle(strSearch);
            }
            // Posted on every resume, so coming back to this screen re-runs the type 5 search from
            // page 1. The 500 ms delay is cancelled in onPause if the screen is left sooner.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    postsFragment.setSearch(strSearch, 5);
                }
            }, 500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // The null check covers any call made before initData has filled the title list.
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(Color.parseColor("#FF666666"));
            titleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            titleView.setText(mTitleDataList.get(index));
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the indicator to the tapped tab right away; setCurrentItem then fires
                    // onPageSelected, which clears the search box.
                    containerHelper.handlePageSelected(index);
                    viewPager.setCurrentItem(index);
                }
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                // The empty bean makes the visible posts fragment hide its results and show its
                // search history.
                EventBus.getDefault().post(new RecipesSearchBean(""));
                break;
        }
    }

    /**
     * Called by the posts fragment when a history entry is tapped. Setting the text here posts no
     * event, so it does not start a second search.
     */
    public void setSearch(String strSearch) {
        etSearch.setText(strSearch);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_recipes_search;
    }

}

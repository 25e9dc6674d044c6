/*
 * Lets the user pick a country from a JSON array bundled as a raw resource. initData parses the
 * file into mDatas and builds the adapter, which setListener and setView both rely on, so it has
 * to run before them. The list is fixed, so pull-to-refresh and load-more are switched off.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.CountrySelectAdapter;
import com.gy.wiselist.bean.CountryBean;
import com.gy.wiselist.databinding.ActRecyclerviewBinding;
import com.gy.wiselist.utils.IntentConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Picks a country dialling code from the list shipped in raw/country. The chosen CountryBean goes
 * back under INTENT_DATA with result code INTENT_RESULT.
 */
public class CountryActivity extends BaseActivity {

    /**
     * Inflated in getRootLayout, which supplies the screen's view; getRootLayoutId returns 0 next
     * to it.
     */
    ActRecyclerviewBinding mBinding;
    private List<CountryBean> mDatas;
    private CountrySelectAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Country");
    }

    @Override
    public View getRootLayout() {
        mBinding = ActRecyclerviewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        try (InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.country))) {
            // The TypeToken keeps the List<CountryBean> element type, which a plain List.class
            // would lose to erasure.
            mDatas = new Gson().fromJson(reader,
                    new TypeToken<List<CountryBean>>() {}.getType());
        } catch (IOException e) {
            // Only IOException is caught here; mDatas then stays null, and that null is what the
            // adapter receives.
            e.printStackTrace();
        }
        mAdapter = new CountrySelectAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // mDatas is the adapter's own list, so position maps straight to the tapped bean.
            // Passing the bean as an extra requires CountryBean to be Serializable or Parcelable.
            intent.putExtra(IntentConfig.INTENT_DATA, mDatas.get(position));
            setResult(IntentConfig.INTENT_RESULT, intent);
            finish();
        });
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
    }
}

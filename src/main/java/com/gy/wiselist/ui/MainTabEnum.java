/*
 * Lists the five main tabs in declaration order, which is the order values() and ordinal() report.
 * Each constant pairs a ConfigUtil tag with a fragment class, a drawable id and a string resource
 * id.
 */
package com.gy.wiselist.ui;

import com.gy.wiselist.R;
import com.gy.wiselist.ui.catalogues.CataloguesHomeFragment;
import com.gy.wiselist.ui.grocerylist.GroceryListFragment;
import com.gy.wiselist.ui.home.HomeFragment;
import com.gy.wiselist.ui.mine.MineFragment;
import com.gy.wiselist.ui.recipes.RecipesFragment;
import com.gy.wiselist.utils.ConfigUtil;

/**
 * The five main tabs: tag, fragment, icon and title.
 */
public enum MainTabEnum {
    /**
     * All five constants share R.drawable.tab_icon.
     */
    TAB_DASHBOARD(ConfigUtil.TAB_DASHBOARD, HomeFragment.class, R.drawable.tab_icon, R.string.tab_dashboard),
    TAB_GROCERY(ConfigUtil.TAB_GROCERY, GroceryListFragment.class, R.drawable.tab_icon, R.string.tab_grocery),
    TAB_DEALS(ConfigUtil.TAB_DEALS, CataloguesHomeFragment.class, R.drawable.tab_icon, R.string.tab_deals),
    TAB_FEED(ConfigUtil.TAB_FEED, RecipesFragment.class, R.drawable.tab_icon, R.string.tab_feed),
    TAB_MINE(ConfigUtil.TAB_MINE, MineFragment.class, R.drawable.tab_icon, R.string.tab_mine);

    public final String tag;
    public final Class<?> mClass;
    public final int imgId;
    /**
     * A string resource id, not text. This int field is separate from Enum.name(), which still
     * returns the constant's own name.
     */
    public final int name;

    MainTabEnum(String tag, Class<?> mClass, int imgId, int name) {
        this.tag = tag;
        this.mClass = mClass;
        this.imgId = imgId;
        this.name = name;
    }
}

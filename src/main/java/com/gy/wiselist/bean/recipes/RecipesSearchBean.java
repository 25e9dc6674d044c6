package com.gy.wiselist.bean.recipes;

/**
 * EventBus payload carrying the search text to the search result tabs.
 */
public class RecipesSearchBean {

    public String strSearch;

    public RecipesSearchBean(String strSearch) {
        this.strSearch = strSearch;
    }
}

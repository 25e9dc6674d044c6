/*
 * A category label with id, name and nested subcategories; the subcategory list starts as an empty
 * list rather than null.
 */
package com.gy.wiselist.bean.catalogues;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CataloguesLabelBean implements Serializable {

    public String categoryId;
    public String categoryName;
    public List<CataloguesLabelBean> subcategory = new ArrayList<>();

    public CataloguesLabelBean(String categoryName) {
        this.categoryName = categoryName;
    }
}

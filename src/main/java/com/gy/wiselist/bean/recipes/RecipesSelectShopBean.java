/*
 * Serializable ingredient pick: goodsno, foodname, foodnum, foodimg, specone and spectwo, all
 * strings.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;

public class RecipesSelectShopBean implements Serializable {

    public String goodsno;
    public String foodname;
    public String foodnum;
    public String foodimg;
    public String specone;
    public String spectwo;
}

/*
 * Serializable search hit: userid, nickname, headpath and an int isfollow.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;

public class RecipesSearchUserBean implements Serializable {

    public String userid;
    public String nickname;
    public String headpath;
    public int isfollow;
}

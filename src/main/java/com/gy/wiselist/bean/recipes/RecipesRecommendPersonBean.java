/*
 * Serializable user suggestion with userid, nickname and path strings.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;

public class RecipesRecommendPersonBean implements Serializable {

    public String userid;
    public String nickname;
    public String path;
}

/*
 * Holds a product's score and a link about that score.
 */
package com.gy.wiselist.bean;

import java.io.Serializable;

public class ProductScoreBean implements Serializable {

    public int score;
    public String scoreInfoUrl;
}

/*
 * Holds one entry of recipe content: optional text, an image value that starts as an empty string,
 * and a separate local image path.
 */
package com.gy.wiselist.adapter.recipes;

public class RecipesAddBean {

    public String text;
    public String img = "";

    public String localImg;//本地图片

    public RecipesAddBean() {
    }

    public RecipesAddBean(String img) {
        this.img = img;
    }

    public RecipesAddBean(String text, String img) {
        this.text = text;
        this.img = img;
    }
}

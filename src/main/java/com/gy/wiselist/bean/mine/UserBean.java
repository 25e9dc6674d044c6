package com.gy.wiselist.bean.mine;

import java.io.Serializable;

/**
 * The signed-in user, kept in Hawk under "user" and posted on EventBus when it changes.
 */
public class UserBean implements Serializable {

    public int id;
    public String userNo;
    public String nikeName;
    public String headpath;
    public String phone;
    public String email;
    public String zipCode;
    public String realZipcode;
    public String birthday;
    public String bio;
    public int push;
    public int isonlyfanscomment;
    public int ispushaddfollow;
    public int ispushzancollect;
    public int ispushcomment;
    public String woolCardCode;
    public String colesCardCode;
}

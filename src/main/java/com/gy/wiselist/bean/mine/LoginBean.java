/*
 * Serializable holder of token and uuid strings plus a UserBean, which is serialized along with
 * it.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public String token;
    public String uuid;
    public UserBean user;
}

/*
 * Serializable pair of public strings, phone and email, with no checks on either.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class ConnectUsBean implements Serializable {

    public String phone;
    public String email;
}

/*
 * Generic server reply carrying a status code, message, count and typed data payload; callers
 * check isSuccess before trusting data.
 */
package com.gy.library.network;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 1654943301630344850L;

    public static final String RESPONSE_ERROR = "0";

    public String colesMoney;
    public String woolworthMoney;
    public String msg;
    public String code;
    public int count;
    public T data;
    public String searchkeywords;
    public int isjointeam;



    /**
     * Success means code is exactly "1"; a null or empty code counts as failure.
     */
    public boolean isSuccess(){
        return TextUtils.isEmpty(code) ? false : "1".equals(code);
    }
}

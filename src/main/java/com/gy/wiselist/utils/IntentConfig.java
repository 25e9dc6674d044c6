/*
 * Intent extra key names plus request and result codes shared between screens. The fields are not
 * final, so any assignment changes them for all readers.
 */
package com.gy.wiselist.utils;

public class IntentConfig {
    public static String INTENT_DATA = "data";
    public static String INTENT_AUTH_BEAN = "auth_bean";
    public static String INTENT_FILE = "file";
    public static String INTENT_ID = "id";
    public static String INTENT_DETAIL = "detail";
    public static String INTENT_TYPE = "type";
    public static String INTENT_TITLE = "title";
    public static String INTENT_TYPE_SELECT = "select";
    public static int INTENT_REQUEST = 101;
    public static int INTENT_RESULT = 102;
}

/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class IntegralBean implements Serializable {
}

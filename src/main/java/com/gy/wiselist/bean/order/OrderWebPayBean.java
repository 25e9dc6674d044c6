/*
 * Serializable class with no fields or methods, so its instances carry no data.
 */
package com.gy.wiselist.bean.order;

import java.io.Serializable;

public class OrderWebPayBean implements Serializable {
}

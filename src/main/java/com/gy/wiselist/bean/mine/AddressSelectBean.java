/*
 * An address choice: main text, full address, and lat and lng strings.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class AddressSelectBean implements Serializable {

    public String mainText;
    public String address;
    public String lat;
    public String lng;
}

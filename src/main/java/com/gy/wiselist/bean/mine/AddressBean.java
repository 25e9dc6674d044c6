/*
 * A saved address: id, names, phone, address, floor, lat and lng as strings, and an isDefault
 * flag.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public int id;
    public String firstName;
    public String lastName;
    public String phone;
    public String address;
    public String floorNumber;
    public String lat;
    public String lng;
    public int isDefault;
}

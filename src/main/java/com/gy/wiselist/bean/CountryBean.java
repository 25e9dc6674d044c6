/*
 * Holds one country's name, country code and dialingCOde.
 */
package com.gy.wiselist.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {

    public String country;
    public String countryCode;
    public String dialingCOde;
}

/*
 * Holds a single service provider's name, read through a getter.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class ProviderInfo implements Serializable {

    private String serviceName;

    public String getServiceName() {
        return serviceName;
    }
}

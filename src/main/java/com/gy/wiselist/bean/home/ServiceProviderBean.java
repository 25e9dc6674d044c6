/*
 * A category name with its service providers and a hint string; hintStr has only a setter, so
 * nothing here reads it back.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;
import java.util.List;

public class ServiceProviderBean implements Serializable {

    private String categoryName;
    private String hintStr;
    private List<ProviderInfo> serviceProviders;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ProviderInfo> getServiceProviders() {
        return serviceProviders;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }
}

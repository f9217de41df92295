/*
 * Carries a single templateGroup string as a Serializable object, with a plain getter and setter
 * and no null mapping.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InquiryTemplateGroupVo implements Serializable {
    private String templateGroup;

    public String getTemplateGroup() {
        return templateGroup;
    }

    public void setTemplateGroup(String templateGroup) {
        this.templateGroup = templateGroup;
    }
}

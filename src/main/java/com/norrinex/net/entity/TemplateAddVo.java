/*
 * Describes one template item with ids, title, type and added time. Unlike most beans in this
 * package, its getters return fields unchanged, so text fields can come back null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class TemplateAddVo implements Serializable {
    /**
     * Two edit type values, "text" and "textarea"; templateType is a free String, so this class
     * does not restrict it to either.
     */
    public static final String EDIT_TYPE_SINGLE = "text";
    public static final String EDIT_TYPE_MOER = "textarea";
    private String itemAddtime;
    /**
     * Both ids are primitives and read 0 when unset.
     */
    private int itemId;
    private int templateId;
    private String templateTitle;
    private String templateType;

    public String getItemAddtime() {
        return itemAddtime;
    }

    public int getItemId() {
        return itemId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setItemAddtime(String itemAddtime) {
        this.itemAddtime = itemAddtime;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}

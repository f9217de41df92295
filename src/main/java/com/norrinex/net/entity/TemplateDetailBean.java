/*
 * Holds a template header, including doctor id, group, name and id, along with its list of
 * TemplateAddVo items. Every getter except getItemList returns its field unchanged, null included.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateDetailBean implements Serializable {
    private String doctorId;
    private List<TemplateAddVo> itemList;
    private String templateAddtime;
    private String templateGroup;
    private int templateId;
    private String templateName;


    public String getDoctorId() {
        return doctorId;
    }

    public List<TemplateAddVo> getItemList() {
        // The new list is stored in the field, so later calls return the same instance; after
        // getItemList().add(x) on an empty object, getItemList().size() is 1. This differs from
        // the beans that return a throwaway empty list.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    public String getTemplateAddtime() {
        return templateAddtime;
    }

    public String getTemplateGroup() {
        return templateGroup;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Stores the given reference; passing null resets it, and the next getItemList call creates a
     * new stored list.
     */
    public void setItemList(List<TemplateAddVo> itemList) {
        this.itemList = itemList;
    }

    public void setTemplateAddtime(String templateAddtime) {
        this.templateAddtime = templateAddtime;
    }

    public void setTemplateGroup(String templateGroup) {
        this.templateGroup = templateGroup;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}

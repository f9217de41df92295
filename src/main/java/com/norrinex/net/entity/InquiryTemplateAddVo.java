/*
 * Holds a template record with its owner, group, name and a list of items, each an ItemListBean;
 * neither class is Serializable or Parcelable. All accessors are plain and nothing maps null.
 * Unset string fields and the item list therefore read back as null, and unset int fields read
 * back as 0.
 */
package com.norrinex.net.entity;

import java.util.List;

public class InquiryTemplateAddVo {
    private int doctorId;
    /**
     * May be null; getItemList returns the stored reference itself, so callers must check for null
     * before iterating.
     */
    private List<ItemListBean> itemList;
    private String templateAddtime;
    private String templateGroup;
    private int templateId;
    private String templateName;

    public int getDoctorId() {
        return doctorId;
    }

    public List<ItemListBean> getItemList() {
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

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setItemList(List<ItemListBean> itemList) {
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

    /**
     * Each item stores its own templateId alongside the parent's templateId field. Nothing in
     * either class copies or checks one against the other, so they can differ unless the caller
     * sets both.
     */
    public static class ItemListBean {
        private String itemAddtime;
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
}

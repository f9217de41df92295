/*
 * Holds a totalCount and a list of DataListBean entries; the outer and nested classes implement
 * Serializable without declaring a serialVersionUID. Each entry has six String fields that read as
 * "" when null, plus a selection flag that starts false.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonDictBean implements Serializable {

    private int totalCount;
    private List<DataListBean> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        // Returns a fresh, unstored empty list when dataList is null, so entries must be attached
        // with setDataList.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {
        /**
         * The flag's accessors are isSelect and setSelect, which follow the bean naming for a
         * property called select. The flag is not tied to any other field.
         */
        private boolean isSelect;
        private String dictId;
        private String dictCode;
        private String dictName;
        private String dictType;
        private String codeType;
        private String parentDictId;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getDictId() {
            return dictId == null ? "" : dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId == null ? "" : dictId;
        }

        public String getDictCode() {
            return dictCode == null ? "" : dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode == null ? "" : dictCode;
        }

        public String getDictName() {
            return dictName == null ? "" : dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName == null ? "" : dictName;
        }

        public String getDictType() {
            return dictType == null ? "" : dictType;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType == null ? "" : dictType;
        }

        public String getCodeType() {
            return codeType == null ? "" : codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType == null ? "" : codeType;
        }

        public String getParentDictId() {
            // Returns "" when no parent id was set, so an unset parentDictId is seen as an empty
            // string and never as null.
            return parentDictId == null ? "" : parentDictId;
        }

        public void setParentDictId(String parentDictId) {
            this.parentDictId = parentDictId == null ? "" : parentDictId;
        }
    }
}

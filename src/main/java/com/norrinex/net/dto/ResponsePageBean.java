/*
 * dataList holds this page's items; both fields are public and returned unchanged, so an absent
 * count reads 0.
 */
package com.norrinex.net.dto;

import java.util.List;

/**
 * One page of a list answer, with the total count of the whole list.
 */
public class ResponsePageBean<T> {

    public int totalCount;
    public List<T> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getDataList() {
        return dataList;
    }
}

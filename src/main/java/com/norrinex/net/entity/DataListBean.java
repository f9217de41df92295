/*
 * Wraps one public generic list that the getter returns as stored.
 */
package com.norrinex.net.entity;

import java.util.List;

/**
 * A list answer.
 */
public class DataListBean<T> {

    public List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}

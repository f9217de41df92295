/*
 * Pairs one YZZH key, which the field comment calls a shared non-repeating sequence number, with
 * the list of DataBean.ResultBean.ListBean entries of the same kind grouped under it. It is a
 * plain holder with getters, setters and a toString that prints both fields.
 */
package com.norrinex.doctor2qbj.main.bean;

import java.util.List;

public class FilterDataBean {
    private String YZZH;//通用序号 不重复序号
    private List<DataBean.ResultBean.ListBean> listBeans;//同一类的list合集

    public FilterDataBean(String YZZH, List<DataBean.ResultBean.ListBean> listBeans) {
        this.YZZH = YZZH;
        this.listBeans = listBeans;
    }

    public List<DataBean.ResultBean.ListBean> getListBeans() {
        return listBeans;
    }

    public String getYZZH() {
        return YZZH;
    }

    public void setListBeans(List<DataBean.ResultBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void setYZZH(String YZZH) {
        this.YZZH = YZZH;
    }

    @Override
    public String toString() {
        return "FilterDataBean{" +
                "YZZH='" + YZZH + '\'' +
                ", listBeans=" + listBeans +
                '}';
    }
}

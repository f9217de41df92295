/*
 * Nests ListBean inside ResultBean inside DataBean; none declares fields.
 */
package com.norrinex.doctor2qbj.main.bean;

/**
 * The answer whose list entries FilterDataBean groups by YZZH.
 */
public class DataBean {
    public static class ResultBean {
        public static class ListBean {
        }
    }
}

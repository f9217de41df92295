/*
 * Four int query values (user id, collection type, everyPage and pageNum) stored and returned
 * unchanged; each reads 0 until set.
 */
package com.norrinex.net.param;

public class CollectionParam {

    /**
     * appUserId : 1
     * collectionType : 1
     * everyPage : 3
     * pageNum : 1
     */

    private int appUserId;
    private int collectionType;
    /**
     * No check or computation is applied; the sample uses everyPage 3 with pageNum 1.
     */
    private int everyPage;
    private int pageNum;

    public int getAppUserId() {
        return appUserId;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public int getEveryPage() {
        return everyPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setEveryPage(int everyPage) {
        this.everyPage = everyPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

}

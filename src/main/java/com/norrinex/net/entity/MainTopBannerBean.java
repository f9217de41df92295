/*
 * Carries one banner entry: a numeric id, display index and status, plus name, link, code and
 * address strings. The String getters and setters map null to "". The int fields read 0 until set.
 */
package com.norrinex.net.entity;

public class MainTopBannerBean {

    private int bannerId;
    private String bannerName;
    private String linkAddress;
    private String showCode;
    /**
     * Plain int, so an entry that never receives an index reads as 0, the same as an explicit 0.
     */
    private int showIndex;
    private int status;
    private String url;
    public int getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName == null ? "" : bannerName;
    }

    public String getLinkAddress() {
        return linkAddress == null ? "" : linkAddress;
    }

    public String getShowCode() {
        return showCode == null ? "" : showCode;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Null input is stored as "", so after this call getBannerName's own null branch is no longer
     * reached for this field.
     */
    public void setBannerName(String bannerName) {
        this.bannerName = bannerName == null ? "" :bannerName;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress == null? "":linkAddress;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode == null ? "" : showCode;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url == null ?"" : url;
    }
}

/*
 * Serializable bean for one row of the tools list, read by ToolListAdapter: title, icon URL,
 * optional "more" text gated by showMore, and a package name and link passed together to the row
 * view.
 */
package com.quameza.security.bean;

import java.io.Serializable;

public class ToolsItemInfo implements Serializable {

    public String iconURL;
    public String title;
    public String moreText;
    /**
     * Decides whether moreText is shown; the adapter passes both values to the row view together.
     */
    public boolean showMore;
    public String link;
    public String packageName;

    public String getIconURL() {
        return iconURL;
    }

    public String getLink() {
        return link;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The parameter is named isShowMore but is stored in showMore.
     */
    public void setShowMore(boolean isShowMore) {
        this.showMore = isShowMore;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

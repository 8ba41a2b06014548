/*
 * Serializable bean for one danger-list entry: text fields for id, count, title, subtitle and
 * content, plus a single drawable and a list of drawables. Getters and setters only read and write
 * the public fields.
 */
package com.quameza.security.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

public class DangerListItem implements Serializable {
    public String id;
    /**
     * The count is kept as text, so no parsing or range check happens here.
     */
    public String num;
    public String title;
    public String subTitle;
    public String content;
    /**
     * drawables and drawable are independent; setting one leaves the other unchanged.
     */
    public List<Drawable> drawables;
    public Drawable drawable;

    public String getContent() {
        return content;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public List<Drawable> getDrawables() {
        return drawables;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setDrawables(List<Drawable> drawables) {
        this.drawables = drawables;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

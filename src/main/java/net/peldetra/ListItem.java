/*
 * Mutable bean with plain getters and setters for an icon, a title and a subtitle. Nothing is
 * validated, so each field stays null until it is set.
 */
package net.peldetra;

import android.graphics.drawable.Drawable;

/**
 * One installed app row: icon, label and (as subtitle) the package name.
 */
public class ListItem {

    private Drawable icon;
    private String title;
    private String subtitle;

    public Drawable getIcon() {
        return this.icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}

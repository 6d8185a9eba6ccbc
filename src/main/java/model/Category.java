package model;

import androidx.annotation.DrawableRes;

/** A row with an icon, a title and a subtitle (the Donate screen's numbers). */
public class Category {
    @DrawableRes
    public final int icon;
    public final String title;
    /**
     * In a Donate row this is the number ActionListener mode 2 copies.
     */
    public final String subtitle;

    public Category(@DrawableRes int icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}

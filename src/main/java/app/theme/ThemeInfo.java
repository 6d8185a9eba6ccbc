/*
 * Plain mutable holder pairing a theme name with a resource id.
 */
package app.theme;

public final class ThemeInfo {
        public String themeName;
        public int resId;
    }

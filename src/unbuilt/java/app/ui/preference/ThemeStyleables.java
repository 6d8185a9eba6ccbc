/*
 * Groups static int arrays of ids and nothing else; the class is abstract, so it is never
 * instantiated directly. Every array lists its ids in ascending order. Several arrays share ids or
 * repeat each other, as noted on each, so an edit to one id may need matching edits elsewhere.
 */
package app.ui.preference;

public abstract class ThemeStyleables {

    public static final int[] switchAttrs = {16843534, 2130969626};

    /**
     * Its six ids are entries 0, 1, 2, 5, 6 and 7 of textAttrs, in the same order.
     */
    public static final int[] titleAttrs = {
                16843247,
                16843248,
                16843249,
                2130968981,
                2130969732,
                2130969733,
        };

    public static final int[] checkableAttrs = {
                16843250,
                16843251,
                16843252,
                16843253,
                16843254,
                16843255,
                2130968974,
                2130968975,
                2130968976,
                2130968980,
                2130969510,
                2130969564,
        };

    /**
     * Its single id is also the last entry of preferenceAttrs.
     */
    public static final int[] dividerAttrs = {
                2130969926,
        };

    /**
     * preferenceBaseAttrs repeats its first four ids in order, so indexes 0 to 3 hold the same ids
     * in both; index 4 exists only here.
     */
    public static final int[] preferenceAttrs = {
                16842930,
                16843256,
                2130969036,
                2130969037,
                2130969926,
        };

    public static final int[] preferenceBaseAttrs = {
                16842930,
                16843256,
                2130969036,
                2130969037,
        };

    /**
     * The largest array here, with 36 ids; 16842994 at index 3 also appears in seekBarAttrs and
     * listAttrs.
     */
    public static final int[] themeAttrs = {
                16842754,
                16842765,
                16842766,
                16842994,
                16843233,
                16843238,
                16843240,
                16843241,
                16843242,
                16843243,
                16843244,
                16843245,
                16843246,
                16843491,
                16844124,
                16844129,
                2130968627,
                2130968629,
                2130968968,
                2130968971,
                2130969022,
                2130969024,
                2130969133,
                2130969163,
                2130969168,
                2130969197,
                2130969228,
                2130969239,
                2130969524,
                2130969552,
                2130969625,
                2130969643,
                2130969667,
                2130969731,
                2130969869,
                2130969946,
        };

    /**
     * Here 16842994 sits at index 0 rather than 3 as in themeAttrs, so the same id has different
     * indexes in different arrays.
     */
    public static final int[] seekBarAttrs = {
                16842994,
                16843049,
                16843050,
                2130968628,
        };

    public static final int[] switchCompatAttrs = {
                16843239,
                2130969191,
                2130969525,
        };

    public static final int[] dialogAttrs = {
                16843039,
                16843040,
                2130969415,
                2130969420,
        };

    public static final int[] listAttrs = {
                16842994,
                16843062,
                2130968622,
                2130969426,
                2130969622,
                2130969654,
                2130969922,
        };

    /**
     * Superset of titleAttrs, adding the ids at indexes 3, 4, 8 and 9.
     */
    public static final int[] textAttrs = {
                16843247,
                16843248,
                16843249,
                16843627,
                16843628,
                2130968981,
                2130969732,
                2130969733,
                2130969740,
                2130969741,
        };

    /**
     * Same ten ids in the same order as textAttrs but a separate array object, so writing an
     * element of one leaves the other unchanged.
     */
    public static final int[] textAttrsCopy = {
                16843247,
                16843248,
                16843249,
                16843627,
                16843628,
                2130968981,
                2130969732,
                2130969733,
                2130969740,
                2130969741,
        };
}

/*
 * Holds one key built from "app_set_id", and an array whose only element is that same instance.
 */
package ads.appset;

public abstract class AppSetIdKeys {
    public static final I2.d_2 APP_SET_ID_KEY;
    public static final I2.d_2[] APP_SET_ID_KEYS;

    static {
        I2.d_2 appSetIdKey = new I2.d_2("app_set_id");
        APP_SET_ID_KEY = appSetIdKey;
        APP_SET_ID_KEYS = new I2.d_2[]{appSetIdKey};
    }
}

/*
 * Declares one method, getAppSetIdInfo, returning an o_2.
 */
package ads.appset;

import i3.o_2;

public interface AppSetIdProvider {
    o_2 getAppSetIdInfo();
}

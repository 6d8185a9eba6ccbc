/*
 * Shared single instance whose value() returns F0_2.z() afresh on each call.
 */
package app.util2;

import S.F0_2;

public final class ValueHolder {
    public static final ValueHolder INSTANCE = new ValueHolder();

    public final int value() {
        return F0_2.z();
    }
}

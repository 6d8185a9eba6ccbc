/*
 * Holds one shared w_2 constant made from the string "NULL".
 */
package app.flow;

import F5.w_2;

public abstract class CoroutineSymbols {
    public static final w_2 NULL_SYMBOL = new w_2("NULL");
}

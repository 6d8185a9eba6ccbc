/*
 * Declares no members of its own and only places SequenceUtils beneath b_2.
 */
package app.sequence;

import L5.b_2;

public abstract class SequenceBase extends b_2 {
}

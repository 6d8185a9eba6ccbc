/*
 * A Function0 that returns the fragment it was built with, whatever the kind. AllDuaFragment uses
 * it with kind 0 to produce its view model's owner, which makes the fragment that owner.
 */
package app.about;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment value;

    public ProviderLambda(int kind, Fragment value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;

            case 1:
                return this.value;

            default:
                return this.value;
        }
    }
}

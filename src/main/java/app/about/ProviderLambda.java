package app.about;

/**
 * Supplies the stored fragment for every kind.
 */
public final class ProviderLambda extends r5.i_2 implements q5.a_2 {
    public final int kind;
    public final o0.w_2 value;

    public ProviderLambda(int i, o0.w_2 w_2Var) {
        super(0);
        this.kind = i;
        this.value = w_2Var;
    }

    @Override
    public final Object a() {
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

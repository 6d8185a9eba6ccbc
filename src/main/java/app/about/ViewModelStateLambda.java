package app.about;

import androidx.lifecycle.i0_2;

/**
 * Lazily resolves the owner. Even kinds return its store, and odd kinds return its default extras.
 */
public final class ViewModelStateLambda extends r5.i_2 implements q5.a_2 {
    public final int kind;
    public final f5.c_2 lazyViewModel;

    public ViewModelStateLambda(f5.c_2 c_2Var, int i) {
        super(0);
        this.kind = i;
        this.lazyViewModel = c_2Var;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((i0_2) this.lazyViewModel.getValue()).j();

            case 1: {
                i0_2 owner = (i0_2) this.lazyViewModel.getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                // Owners without a default factory get the empty extras.
                return factoryOwner != null ? factoryOwner.g() : s0.a_2.b;
            }

            case 2:
                return ((i0_2) this.lazyViewModel.getValue()).j();

            case 3: {
                i0_2 owner = (i0_2) this.lazyViewModel.getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return factoryOwner != null ? factoryOwner.g() : s0.a_2.b;
            }

            case 4:
                return ((i0_2) this.lazyViewModel.getValue()).j();

            default: {
                i0_2 owner = (i0_2) this.lazyViewModel.getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return factoryOwner != null ? factoryOwner.g() : s0.a_2.b;
            }
        }
    }
}

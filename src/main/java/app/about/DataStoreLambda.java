package app.about;

import android.content.Context;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import java.io.File;

/**
 * Kinds 0 to 2 return the view-model factory; the default kind returns the preferences data store
 * file.
 */
public final class DataStoreLambda extends r5.i_2 implements q5.a_2 {
    public final int kind;
    public final Object target;
    public final Object lazyViewModel;

    public DataStoreLambda(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.lazyViewModel = obj2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                i0_2 owner = (i0_2) ((f5.c_2) this.lazyViewModel).getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                if (factoryOwner != null) {
                    g0_2 factory = factoryOwner.f();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Falls back to the fragment's own factory when the owner has no factory or
                // returns null.
                return ((o0.w_2) this.target).f();
            }

            case 1: {
                i0_2 owner = (i0_2) ((f5.c_2) this.lazyViewModel).getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                if (factoryOwner != null) {
                    g0_2 factory = factoryOwner.f();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((o0.w_2) this.target).f();
            }

            case 2: {
                i0_2 owner = (i0_2) ((f5.c_2) this.lazyViewModel).getValue();
                androidx.lifecycle.m_2 factoryOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                if (factoryOwner != null) {
                    g0_2 factory = factoryOwner.f();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((o0.w_2) this.target).f();
            }

            default: {
                // file backing the preferences data store
                Context applicationContext = (Context) this.target;
                r5.h_2.d(applicationContext, "applicationContext");
                String name = ((f0.b_2) this.lazyViewModel).a;
                r5.h_2.e(name, "name");
                // The helper takes the suffix first, so a name n produces n.preferences_pb inside
                // datastore/ under the app files directory.
                String fileName = r5.h_2.g(".preferences_pb", name);
                r5.h_2.e(fileName, "fileName");
                return new File(applicationContext.getApplicationContext().getFilesDir(), r5.h_2.g(fileName, "datastore/"));
            }
        }
    }
}

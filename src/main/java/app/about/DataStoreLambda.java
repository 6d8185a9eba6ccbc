/*
 * Serves as the factory producer for a ViewModelLazy. invoke forces the lazy owner and asks it for
 * its default factory when it implements HasDefaultViewModelProviderFactory. Otherwise it falls
 * back to the target fragment's default factory. AllDuaFragment builds it with itself as both
 * target and owner, so there the owner's Hilt-wrapped factory is used.
 */
package app.about;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Every kind returns the view-model factory: the owner's default factory, or the fragment's own
 * when the owner has none.
 */
public final class DataStoreLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Cast to Fragment on the fallback path, so it must be one whenever the owner supplies no
     * factory.
     */
    public final Object target;
    /**
     * Must hold a Kotlin Lazy whose value is a ViewModelStoreOwner; the cast below fails
     * otherwise.
     */
    public final Object lazyViewModel;

    public DataStoreLambda(Object target, int kind, Object lazyViewModel) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // getValue creates the owner on the first call and returns the cached one
                // afterwards; with AllDuaFragment this is the fragment itself.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyViewModel).getValue();
                // An owner without HasDefaultViewModelProviderFactory skips straight to the
                // fallback.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((Fragment) this.target).getDefaultViewModelProviderFactory();
            }

            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyViewModel).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((Fragment) this.target).getDefaultViewModelProviderFactory();
            }

            // The default label shares this branch, so every kind other than 0 and 1 lands here.
            default:
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyViewModel).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((Fragment) this.target).getDefaultViewModelProviderFactory();
            }
        }
    }
}

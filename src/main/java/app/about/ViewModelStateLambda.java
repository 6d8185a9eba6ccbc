/*
 * Supplies a ViewModelLazy with the owner's ViewModelStore for kinds 0, 2 and 4, and with creation
 * extras for every other kind. Each call forces the lazy owner. When the owner implements
 * HasDefaultViewModelProviderFactory its default extras are returned; otherwise
 * CreationExtras.Empty is returned. AllDuaFragment uses kind 0 as the store producer and kind 1 as
 * the extras producer.
 */
package app.about;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its value must be a ViewModelStoreOwner; the casts below fail otherwise.
     */
    public final Lazy lazyViewModel;

    public ViewModelStateLambda(Lazy lazyViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model is kept in this store, so it lasts as long as the owner's store
                // does.
                return ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();

            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Falls back to Empty, so a non-null extras object is returned in every case.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }

            case 2:
                return ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();

            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }

            case 4:
                return ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();

            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyViewModel.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}

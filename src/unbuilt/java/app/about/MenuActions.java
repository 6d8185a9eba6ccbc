package app.about;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

// Library branches (the default kind: FragmentManager's internal MenuProvider, which dispatches to
// the FragmentManager) merged by R8 into MenuActions, moved here verbatim; the build keeps kind 0.
public final class MenuActions implements S.o_2 {
    /**
     * The item is not passed on. The result comes only from the target's p().
     */
    public final boolean d(MenuItem menuItem) {
        switch (this.kind) {
            default:
                return ((o0.M) this.target).p();
        }
    }

    public final void e(Menu menu) {
        switch (this.kind) {
            default:
                ((o0.M) this.target).q();
                break;
        }
    }

    /**
     * The menu and inflater are unused here, and creation is left entirely to the target's k().
     */
    public final void h(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            default:
                ((o0.M) this.target).k();
                break;
        }
    }

    public final void i(Menu menu) {
        switch (this.kind) {
            default:
                ((o0.M) this.target).t();
                break;
        }
    }
}

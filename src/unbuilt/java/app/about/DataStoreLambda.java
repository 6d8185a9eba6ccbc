package app.about;

import android.content.Context;

import java.io.File;

// Library branch (the default kind: androidx.datastore's preferencesDataStoreFile lambda) merged by R8
// into DataStoreLambda, moved here verbatim; the build keeps kinds 0 to 2.
public final class DataStoreLambda {
    public final Object a() {
        switch (this.kind) {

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
                // The parent is always the application context's files directory, whatever context
                // was passed in.
                return new File(applicationContext.getApplicationContext().getFilesDir(), r5.h_2.g(fileName, "datastore/"));
            }
        }
    }
}

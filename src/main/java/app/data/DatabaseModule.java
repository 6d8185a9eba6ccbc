/*
 * Tells Hilt how to build the database and its two DAOs for app-wide injection. The database is a
 * singleton, so each DAO comes from that one instance.
 */
package app.data;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {

    /**
     * Only the static provider methods are used, so no instance is needed.
     */
    private DatabaseModule() {
    }

    @Provides
    @Singleton
    public static DuaDatabase provideDatabase(@ApplicationContext Context context) {
        return DuaDatabase.create(context);
    }

    @Provides
    public static DuaDao provideDuaDao(DuaDatabase database) {
        return database.duaDao();
    }

    @Provides
    public static BookmarkDao provideBookmarkDao(DuaDatabase database) {
        return database.bookmarkDao();
    }
}

// Stands for androidx.room.RoomDatabase. AppComponent's inlined Room builder sets the parts that
// RoomDatabase.init() would set (d open helper, b/c executors, f allowMainThreadQueries, g callbacks,
// h auto migration specs, l type converters); the real database reads them through the getters below.
package i1;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class n extends RoomDatabase {
    public Executor b;
    public Executor c;
    public SupportSQLiteOpenHelper d;
    public final Tracker e = (Tracker) getInvalidationTracker();
    public boolean f;
    public List g;
    public final Map h = new HashMap();
    public final Map l = new HashMap();

    // RoomDatabase.MigrationContainer; a is its map of migrations by start and end version
    public static class b_2 extends MigrationContainer {
        public final Map a = getMigrations();
    }

    // InvalidationTracker that names its database (a)
    public static class Tracker extends InvalidationTracker {
        public final n a;

        public Tracker(n database, String... tableNames) {
            super(database, tableNames);
            a = database;
        }
    }

    public final SupportSQLiteOpenHelper f(DatabaseConfiguration configuration) {
        return createOpenHelper(configuration);
    }

    public final List<Migration> g(Map specs) {
        return getAutoMigrations(specs);
    }

    public final SupportSQLiteOpenHelper h() {
        return getOpenHelper();
    }

    public final Set<Class<?>> i() {
        return (Set) getRequiredAutoMigrationSpecs();
    }

    public final Map<Class<?>, List<Class<?>>> j() {
        return getRequiredTypeConverters();
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final boolean k() {
        return inTransaction();
    }

    public final void l() {
        endTransaction();
    }

    public final boolean m() {
        return isOpenInternal();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    // unwrapOpenHelper: the helper of the given class in the chain of delegating helpers, or null
    public static <T> T p(Class<T> type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return type.cast(helper);
        }
        return helper instanceof DelegatingOpenHelper ? p(type, ((DelegatingOpenHelper) helper).getDelegate()) : null;
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return d;
    }

    @Override
    public Executor getQueryExecutor() {
        return b;
    }

    @Override
    public Executor getTransactionExecutor() {
        return c;
    }

    @Override
    public void assertNotMainThread() {
        if (!f) {
            super.assertNotMainThread();
        }
    }

    @Override
    public <T> T getTypeConverter(Class<T> klass) {
        return klass.cast(l.get(klass));
    }
}

// Stands for androidx.room.RoomDatabase as AppComponent's inlined Room builder sets it up. The builder
// sets the parts that RoomDatabase.init() would set and the real class keeps private (the configured*
// fields: open helper, query and transaction executors, allowMainThreadQueries, callbacks, auto
// migration specs, type converters); the real database reads them through the getters below.
// openHelperFor and requiredTypeConverters hand on to the protected createOpenHelper and
// getRequiredTypeConverters; unwrapOpenHelper is RoomDatabase's private one.
package i1;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class ConfigurableRoomDatabase extends RoomDatabase {
    public Executor configuredQueryExecutor;
    public Executor configuredTransactionExecutor;
    public SupportSQLiteOpenHelper configuredOpenHelper;
    public final Tracker tracker = (Tracker) getInvalidationTracker();
    public boolean configuredAllowMainThreadQueries;
    public List configuredCallbacks;
    public final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> configuredAutoMigrationSpecs = new HashMap<>();
    public final Map configuredTypeConverters = new HashMap();

    // InvalidationTracker that names its database (owner)
    public static class Tracker extends InvalidationTracker {
        public final ConfigurableRoomDatabase owner;

        public Tracker(ConfigurableRoomDatabase database, String... tableNames) {
            super(database, tableNames);
            this.owner = database;
        }
    }

    public final SupportSQLiteOpenHelper openHelperFor(DatabaseConfiguration configuration) {
        return createOpenHelper(configuration);
    }

    public final Map<Class<?>, List<Class<?>>> requiredTypeConverters() {
        return getRequiredTypeConverters();
    }

    // unwrapOpenHelper: the helper of the given class in the chain of delegating helpers, or null
    public static <T> T unwrapOpenHelper(Class<T> type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return type.cast(helper);
        }
        return helper instanceof DelegatingOpenHelper ? unwrapOpenHelper(type, ((DelegatingOpenHelper) helper).getDelegate()) : null;
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        // Null until the builder sets the configured fields, unlike Room, where reading the open
        // helper or executors before init() throws UninitializedPropertyAccessException.
        return configuredOpenHelper;
    }

    @Override
    public Executor getQueryExecutor() {
        return configuredQueryExecutor;
    }

    @Override
    public Executor getTransactionExecutor() {
        return configuredTransactionExecutor;
    }

    @Override
    public void assertNotMainThread() {
        if (!configuredAllowMainThreadQueries) {
            super.assertNotMainThread();
        }
    }

    @Override
    public <T> T getTypeConverter(Class<T> klass) {
        return klass.cast(configuredTypeConverters.get(klass));
    }
}

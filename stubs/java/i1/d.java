// Stands for androidx.room.DatabaseConfiguration, built with the arguments Room's builder passes
// (journal mode as 1 automatic, 2 truncate, 3 write-ahead logging); the short names read its fields.
package i1;

import android.content.Context;
import android.content.Intent;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class d extends DatabaseConfiguration {
    public final Context a;
    public final String b;
    public final n.b_2 d;
    public final List e;
    public final boolean f;
    public final int g;
    public final Executor h;
    public final Executor i;
    public final Intent j = null;
    public final List<Object> o;
    public final List<Object> p;

    public d(Context context, String name, SupportSQLiteOpenHelper.Factory factory, n.b_2 migrations,
             List callbacks, int journalMode, Executor queryExecutor, Executor transactionExecutor,
             boolean allowMainThreadQueries, boolean requireMigration, Set migrationNotRequiredFrom,
             List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        super(context, name, factory, migrations, callbacks, allowMainThreadQueries,
                RoomDatabase.JournalMode.values()[journalMode - 1], queryExecutor, transactionExecutor, null,
                requireMigration, false, migrationNotRequiredFrom, null, null, null, null, typeConverters,
                (List) autoMigrationSpecs);
        a = context;
        b = name;
        d = migrations;
        e = callbacks;
        f = allowMainThreadQueries;
        g = journalMode;
        h = queryExecutor;
        i = transactionExecutor;
        o = typeConverters;
        p = autoMigrationSpecs;
    }
}

// Stands for androidx.room.SQLiteCopyOpenHelper (internal to Room), the open helper that copies a
// prepackaged database (databaseConfiguration = its configuration). The app's builder copies none, so
// ConfigurableRoomDatabase.unwrapOpenHelper never finds one.
package i1;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class SQLiteCopyOpenHelper implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration databaseConfiguration;
}

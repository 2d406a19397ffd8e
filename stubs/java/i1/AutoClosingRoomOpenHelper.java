// Stands for androidx.room.AutoClosingRoomOpenHelper (internal to Room), the open helper that closes
// an idle database. The app's builder configures no auto-close, so ConfigurableRoomDatabase.unwrapOpenHelper
// never finds one.
package i1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class AutoClosingRoomOpenHelper implements SupportSQLiteOpenHelper {
}

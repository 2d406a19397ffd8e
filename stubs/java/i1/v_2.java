// Stands for androidx.room.SQLiteCopyOpenHelper (internal to Room), the open helper that copies a
// prepackaged database (q = its configuration). The app's builder copies none, so n.p never finds one.
package i1;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class v_2 implements SupportSQLiteOpenHelper {
    public DatabaseConfiguration q;
}

package json.sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Some types require explicit support for GSON. These might be included in the JRE or not, however, we can do some
 * reflection on that.
 */
public final class SqlTypeSupport {

    /** Whether the java.sql types are available. */
    public static final boolean AVAILABLE;

    static {
        boolean sqlAvailable;
        try {
            // Only loading the class matters here. If loading fails, the java.sql types cannot be
            // used.
            Class.forName("java.sql.Date");
            sqlAvailable = true;
        } catch (ClassNotFoundException ignored) {
            sqlAvailable = false;
        }
        // This is set once. The factory fields below read it and are null when it is false, so
        // callers must check them for null before registering them.
        AVAILABLE = sqlAvailable;
    }

    /** The type adapter factory for java.sql.Date. */
    public static TypeAdapterFactory DATE_FACTORY = AVAILABLE ? SqlDateTypeAdapter.FACTORY : null;

    /** The type adapter factory for java.sql.Time. */
    public static TypeAdapterFactory TIME_FACTORY = AVAILABLE ? SqlTimeTypeAdapter.FACTORY : null;

    /** The type adapter factory for java.sql.Timestamp. */
    public static final TypeAdapterFactory TIMESTAMP_FACTORY = AVAILABLE ? SqlTimestampTypeAdapter.FACTORY : null;

}

/*
 * Gson adapter that reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern, and
 * FACTORY registers it. One SimpleDateFormat per instance serves both directions, guarded by
 * synchronized on the adapter.
 */
package json.sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapt a SQL Date. Although this class appears stateless, there is hidden state in the {@link SimpleDateFormat} instance. */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches the exact raw type only, so any other type gets null and Gson goes on to its
            // next factory. Each call builds a fresh adapter.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * Built with the default locale and time zone, so the month names accepted and written follow
     * the device settings.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextString also accepts a JSON number and returns its text, which then fails to parse
        // against this pattern.
        String value = in.nextString();
        try {
            synchronized (this) {
                java.util.Date utilDate = format.parse(value);
                return new Date(utilDate.getTime());
            }
        } catch (ParseException e) {
            // getPreviousPath points at the value just consumed, so the error locates the bad
            // string.
            throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Date; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateFormatted;
        synchronized (this) {
            dateFormatted = format.format(value);
        }
        out.value(dateFormatted);
    }

}

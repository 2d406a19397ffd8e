/*
 * Gson adapter that reads and writes java.sql.Time as text in the "hh:mm:ss a" pattern, and
 * FACTORY registers it. One SimpleDateFormat per instance serves both directions under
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Adapt a SQL Time. Although this class appears stateless, there is hidden state in the {@link SimpleDateFormat} instance. */
public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches the exact raw type only; every other type gets null so Gson tries its other
            // factories.
            return typeToken.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
    };

    /**
     * hh is the 1 to 12 hour and a is the AM/PM marker, so "03:15:00 PM" parses while "15:15:00",
     * which has no marker, throws ParseException.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String value = in.nextString();
        try {
            synchronized (this) {
                Date date = format.parse(value);
                // Only a time of day is parsed, so the millisecond value lies on the epoch day in
                // the default time zone.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // getPreviousPath locates the bad value in the document.
            throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Time; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        String timeString;
        synchronized (this) {
            timeString = format.format(value);
        }
        out.value(timeString);
    }

}

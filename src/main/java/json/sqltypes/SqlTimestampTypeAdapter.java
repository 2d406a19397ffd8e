/*
 * Gson adapter for java.sql.Timestamp that hands all text handling to the adapter the Gson
 * instance has for java.util.Date. On read, it turns the result into a Timestamp.
 */
package json.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Adapt a SQL Timestamp.
 */
public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                // Looked up when the factory is called, so it picks up any custom Date adapter
                // registered with that Gson instance.
                TypeAdapter<Date> dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateAdapter);
            } else return null;
        }
    };

    /** Date adapter. */
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // A null from the Date adapter, for example from a JSON null, stays null. Only the
        // millisecond time is carried over.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp extends Date, so the value is written exactly as the Date adapter formats any
        // Date.
        dateAdapter.write(out, value);
    }

}

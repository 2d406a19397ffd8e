// Stands for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (PROTOBUF_ENCODING: the encoding it stores payloads in; tryWithCursor: the function's result, the
// cursor closed).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;

public final class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Stands for SQLiteEventStore.Function.
    public interface Function {
        Object apply(Object input);
    }

    // Stands for SQLiteEventStore.Metadata: an event's stored metadata pair (key, value).
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

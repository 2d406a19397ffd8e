// Stands for com.google.android.datatransport.cct.internal.LogResponse: a(reader) reads a response
// body; a is the wait it asks for before the next request, in milliseconds.
package e2;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class n {
    public final long a;

    private n(long nextRequestMillis) {
        this.a = nextRequestMillis;
    }

    public static n a(Reader reader) throws IOException {
        long wait = 0L;
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                wait = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new n(wait);
    }
}

// Stands for com.google.android.datatransport.cct.CctTransportBackend: a encodes a request body, g is
// the read timeout in milliseconds.
package d2;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class b_2 {
    public final Encoder a;
    public final int g;

    public b_2(Encoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    // Stands for com.google.firebase.encoders.DataEncoder.
    public interface Encoder {
        void a(Object value, Writer writer) throws d7.b_2, IOException;
    }

    // Stands for CctTransportBackend.HttpRequest: where to (a), what (b) and the API key (c).
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    // Stands for CctTransportBackend.HttpResponse.
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}

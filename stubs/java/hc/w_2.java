// Stands for okhttp3.Request; a_2 is its Builder (a = addHeader).
package hc;

import okhttp3.Request;

public final class w_2 {
    public final Request r;

    public w_2(Request r) {
        this.r = r;
    }

    public w_2(a_2 builder) {
        this(builder.r.build());
    }

    public static final class a_2 {
        final Request.Builder r;

        public a_2(w_2 request) {
            r = request.r.newBuilder();
        }

        public a_2 a(String name, String value) {
            r.addHeader(name, value);
            return this;
        }
    }
}

// Stands for okhttp3.OkHttpClient, built from a_2, its Builder (c = interceptors, g = authenticator,
// s = connect timeout, r = read timeout, both in milliseconds).
package hc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class u_2 extends OkHttpClient {
    public u_2(a_2 builder) {
        super(builder.build());
    }

    public static final class a_2 {
        public final List<Interceptor> c = new ArrayList<>();
        public Authenticator g = Authenticator.NONE;
        public int r = 10_000;
        public int s = 10_000;

        OkHttpClient.Builder build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .authenticator(g)
                    .connectTimeout(s, TimeUnit.MILLISECONDS)
                    .readTimeout(r, TimeUnit.MILLISECONDS);
            builder.interceptors().addAll(c);
            return builder;
        }
    }
}

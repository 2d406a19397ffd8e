// Stands for retrofit2.Retrofit (b = create); b_2 is its Builder (b = the client, a = baseUrl,
// d = converter factories, b() = build).
package remote.retrofit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0_2 {
    private final Retrofit retrofit;

    private b0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        public OkHttpClient b;
        public final List<Converter.Factory> d = new ArrayList<>();
        private String baseUrl;

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b0_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(b);
            for (Converter.Factory factory : d) {
                builder.addConverterFactory(factory);
            }
            return new b0_2(builder.build());
        }
    }
}

// Stands for okhttp3.Interceptor (a = intercept).
package hc;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface r_2 extends Interceptor {
    y_2 a(mc.f_2 chain) throws IOException;

    @Override
    default Response intercept(Chain chain) throws IOException {
        return a(new mc.f_2(chain)).r;
    }
}

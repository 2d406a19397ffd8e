// Stands for the call a Firebase client runs on its executor. No server is here to send the request
// to: the call answers with the request itself.
package e6;

import com.google.android.gms.internal.firebase_auth_api.w5_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Object> {
    private final w5_2 request;

    public a_2(b_2 client, int kind, w5_2 request) {
        this.request = request;
    }

    @Override
    public Object call() {
        return request;
    }
}

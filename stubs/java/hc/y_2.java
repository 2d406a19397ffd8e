// Stands for okhttp3.Response.
package hc;

import okhttp3.Response;

public final class y_2 {
    public final Response r;

    public y_2(Response r) {
        this.r = r;
    }
}

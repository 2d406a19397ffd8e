// Stands for the okhttp3.RequestBody that RequestBody.create / toRequestBody returns.
package ic;

import okhttp3.RequestBody;
import request.RequestPayload;

public final class d extends RequestPayload {
    public d(RequestBody body) {
        super(body);
    }
}

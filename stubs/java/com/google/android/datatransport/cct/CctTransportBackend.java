// Stands for com.google.android.datatransport.cct.CctTransportBackend: dataEncoder encodes a request
// body, readTimeout is the read timeout in milliseconds.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Holds values only; the library's also sends requests.
 */
public final class CctTransportBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(DataEncoder encoder, int readTimeout) {
        this.dataEncoder = encoder;
        this.readTimeout = readTimeout;
    }

    // Stands for CctTransportBackend.HttpRequest: where to (url), what (requestBody) and the API key
    // (apiKey).
    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.requestBody = body;
            this.apiKey = apiKey;
        }
    }

    // Stands for CctTransportBackend.HttpResponse.
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}

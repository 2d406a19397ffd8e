// Stands for an HTTP response as Firebase's network helpers return it (R8 merged such classes under
// one name; kind 1 is Crashlytics' com.google.firebase.crashlytics.internal.network.HttpResponse): its
// status code and body.
package com.google.firebase.crashlytics.internal.network;

public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, int kind, String body) {
        this.code = code;
        this.body = body;
    }
}

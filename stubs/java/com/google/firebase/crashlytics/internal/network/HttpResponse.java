// Stands for an HTTP response as Firebase's network helpers return it (R8 merged such classes under
// one name; kind 1 is Crashlytics' HttpResponse): a = the status code, c = the body.
package f6;

public final class f_2 {
    public final int a;
    public final String c;

    public f_2(int code, int kind, String body) {
        this.a = code;
        this.c = body;
    }
}

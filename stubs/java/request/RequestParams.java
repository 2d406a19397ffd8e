// Stands for com.google.gson.JsonObject as the app fills request parameters (put and add =
// addProperty).
package request;

public final class RequestParams extends j8.o_2 {
    public void put(String property, String value) {
        a(property, value);
    }

    public void add(String property, String value) {
        a(property, value);
    }
}

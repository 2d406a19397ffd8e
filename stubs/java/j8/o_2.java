// Stands for com.google.gson.JsonObject (a = addProperty); toString gives its JSON.
package j8;

import com.google.gson.JsonObject;

public class o_2 {
    public final JsonObject r = new JsonObject();

    public void a(String property, String value) {
        r.addProperty(property, value);
    }

    @Override
    public String toString() {
        return r.toString();
    }
}

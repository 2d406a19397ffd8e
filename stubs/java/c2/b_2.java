// Stands for com.google.android.datatransport.Encoding (a payload encoding by name).
package c2;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}

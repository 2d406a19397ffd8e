// Stands for com.google.firebase.encoders.EncodingException.
package d7;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}

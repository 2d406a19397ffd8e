// Stands for the continuation FCM adds after a bind (task -> code): it answers with its code.
package v6;

public final class a_2 implements t3.a_2 {
    private final int code;

    public a_2(int code) {
        this.code = code;
    }

    @Override
    public Object j(t3.i_2 task) {
        return t3.l_2.e(code);
    }
}

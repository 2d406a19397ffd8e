// Stands for com.google.firebase.appcheck.AppCheckToken (a() = getToken()).
package c6;

public abstract class b_2 {
    public abstract String a();
}

package app.account.password;

/**
 * Obtained by casting the component returned from generatedComponent(). It is handed the fragment to inject.
 */
public interface ForgetPasswordInjector {
    void inject(com.ellevel.android.account.forgetpassword.ForgetPasswordFragment fragment);
}

package app.account.password;

/**
 * Obtained by casting the component returned from i(). It takes no fragment argument.
 */
public interface ForgetPasswordInjector {
    void inject();
}

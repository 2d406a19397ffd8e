package account.viewmodel.coroutines;

import com.ellevel.android.account.OtpFragment;

/**
 * HiltOtpFragment casts the result of its generatedComponent() to this type to inject itself.
 */
public interface OtpInjector {
    void inject(OtpFragment fragment);

}

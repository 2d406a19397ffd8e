package account.viewmodel.coroutines;

import com.ellevel.android.account.ChangeNumberFragment;

/**
 * HiltChangeNumberFragment casts the result of its generatedComponent() to this type to inject itself.
 */
public interface ChangeNumberInjector {
    void inject(ChangeNumberFragment fragment);
}

package account.viewmodel.coroutines;

import com.ellevel.android.account.ChangeNumberFragment;

/**
 * HiltChangeNumberFragment casts the result of its i() to this type to inject itself.
 */
public interface ChangeNumberInjector {
    void inject(ChangeNumberFragment fragment);
}

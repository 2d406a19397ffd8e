/*
 * One listener per language row, told apart by the index given at construction.
 */
package fragments;

import android.view.View;

import com.ellevel.android.R;
import com.ellevel.android.account.login.SelectLanguageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The language rows: language 0 is Somali ("so"), any other English ("en"). The choice is kept, the
 * login screen opens and the activity is made again in the chosen language.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final SelectLanguageFragment fragment;
    public final int language;

    public LanguageClickListener(SelectLanguageFragment fragment, int language) {
        this.fragment = fragment;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        // Checked before any step, so a null fragment fails before anything is stored.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The choice is stored before recreate, so it is already saved when the activity is made
        // again.
        fragment.authManager.preferences.putString("language", language == 0 ? "so" : "en");
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.loginFragment, null);
        // Recreate comes last, after the choice is stored and the login destination is set.
        fragment.requireActivity().recreate();
    }
}

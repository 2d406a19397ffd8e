/*
 * Casts Hilt's component to SettingsFragmentInjector and injects this fragment; inject is final
 * here.
 */
package settingsui;

import base.HiltFragment;

/**
 * Hilt base for SettingsFragment.
 */
public abstract class SettingsBaseFragment extends HiltFragment {
	@Override
	protected final void inject(Object component) {
		((SettingsFragmentInjector) component).injectSettingsFragment(this);
	}
}

/*
 * A settings fragment passes itself to this single method so the component can fill its
 * dependencies.
 */
package settingsui;

/**
 * The fragment component implements this; SettingsBaseFragment hands itself to it once, on
 * attach.
 */
public interface SettingsFragmentInjector {
	void injectSettingsFragment(SettingsBaseFragment fragment);
}

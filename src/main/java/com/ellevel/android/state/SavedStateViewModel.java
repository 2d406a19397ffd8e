/*
 * Wraps a SavedStateHandle so that values written under a key survive process recreation and can
 * be read back as strings.
 */
package com.ellevel.android.state;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Kept in the store of the navigation graph's entry, so a value one screen sets (the picked
 * category's name) is read back by the form that opened it.
 */
public final class SavedStateViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;

    public SavedStateViewModel(SavedStateHandle savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The unchecked cast throws ClassCastException if the key holds a non-String value, and a key
     * that is absent returns null.
     */
    public final String getString(String key) {
        return (String) savedStateHandle.get(key);
    }
}

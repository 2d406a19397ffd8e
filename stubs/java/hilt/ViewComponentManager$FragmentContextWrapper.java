// Stands for Hilt's ViewComponentManager.FragmentContextWrapper under the binary name
// (ViewComponentManager$FragmentContextWrapper) some bases import; javac resolves that name only as
// a top-level class, so it lives here.
package hilt;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class ViewComponentManager$FragmentContextWrapper extends ViewComponentManager.FragmentContextWrapper {
    public ViewComponentManager$FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ViewComponentManager$FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}

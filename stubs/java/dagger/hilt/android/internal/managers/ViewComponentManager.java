// Stand-in for Hilt's dagger.hilt.android.internal.managers.ViewComponentManager (Hilt is not
// taken, see README): only its FragmentContextWrapper, the context a Hilt fragment hands out and
// inflates its views with.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static class FragmentContextWrapper extends ContextWrapper {
        private final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        /**
         * Keeps the fragment and both inflaters for its whole life, unlike Hilt's wrapper, which
         * drops them when the fragment is destroyed.
         */
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}

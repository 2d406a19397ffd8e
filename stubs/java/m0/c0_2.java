// Stands for androidx.core.view.ViewCompat under its minified name: h is performReceiveContent.
package m0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class c0_2 {
    private c0_2() {
    }

    public static ContentInfoCompat h(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}

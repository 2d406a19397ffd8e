// Stands for androidx.core.view.inputmethod.InputContentInfoCompat; a hands each call on to the real one.
package app.dispatch;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class j_2 {
    public final c_2 a;

    public j_2(InputContentInfoCompat info) {
        this.a = new c_2(info);
    }

    // Stands for InputContentInfoCompat's impl (a description, b the platform object, c content URI,
    // d requestPermission, e link URI).
    public static final class c_2 {
        private final InputContentInfoCompat info;

        c_2(InputContentInfoCompat info) {
            this.info = info;
        }

        public ClipDescription a() {
            return info.getDescription();
        }

        public Object b() {
            return info.unwrap();
        }

        public Uri c() {
            return info.getContentUri();
        }

        public void d() {
            info.requestPermission();
        }

        public Uri e() {
            return info.getLinkUri();
        }
    }
}

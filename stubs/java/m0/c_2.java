// Stands for androidx.core.view.ContentInfoCompat under its minified name: b_2 is its
// BuilderCompat (a is setLinkUri), a_2 and c_3 its API 31 and compat builders; both hand on to the
// real ContentInfoCompat.Builder, which picks the implementation for the running API itself.
package m0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class a_2 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public final void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public final void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public final ContentInfoCompat build() {
            return builder.build();
        }
    }

    public static final class c_3 extends a_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}

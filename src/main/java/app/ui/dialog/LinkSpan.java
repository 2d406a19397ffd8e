/*
 * A clickable text span that forwards each tap, with the tapped widget, to the listener given at
 * construction.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

/** A link inside a text that runs its listener when tapped. */
public final class LinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;

    public LinkSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        listener.onClick(widget);
    }
}

/*
 * Text view that applies a line height read from its own attributes or, when those give none, from
 * its text appearance, as long as the theme flag for it resolves true (true when unset). The value
 * is found through resolveDimension, which tries attribute indices in order and follows theme
 * references. It is applied again whenever setTextAppearance is called later.
 */
package ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

import com.ellevel.android.R;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import styleable.Preconditions;

public final class LineHeightTextView extends AppCompatTextView
{
    // 16842884 is android.R.attr.textViewStyle
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        super(MaterialThemeOverlay.wrap(context, attributeSet, 16842884, 0), attributeSet, 16842884);
        // Reads from the overlay-wrapped context, not the raw parameter, so overlay theme values
        // are seen.
        context = this.getContext();
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            final Resources.Theme theme = context.getTheme();
            final int[] line_HEIGHT_ATTRS = R.styleable.MaterialTextView;
            final TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, line_HEIGHT_ATTRS, 16842884, 0);
            final int resolveDimension = resolveDimension(context, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // No line height set on the view itself: fall back to its text appearance
            if (resolveDimension == -1) {
                // The first array was recycled above, so a fresh one is obtained to read index 0.
                final TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, line_HEIGHT_ATTRS, 16842884, 0);
                final int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                // -1 means no appearance resource was given, so no line height is applied.
                if (resourceId != -1) {
                    this.applyLineHeight(resourceId, theme);
                }
            }
        }
    }
    
    /**
     * Returns the first non-negative pixel size among the given indices, or -1 if none yields one,
     * including for an empty list. Example with {1, 2}: index 1 unset gives -1, so index 2 is
     * tried; if it holds 24dp at density 2, the result is 48.
     */
    public static int resolveDimension(final Context context, final TypedArray typedArray, final int... array) {
        int i = 0;
        int dimensionPixelSize = -1;
        while (i < array.length && dimensionPixelSize < 0) {
            final int n = array[i];
            TypedValue value;
            final TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: resolve the referenced theme attribute
            if (typedArray.getValue(n, typedValue) && typedValue.type == 2) {
                value = typedValue;
                // Resolves the referenced attribute against the current theme; if the theme does
                // not define it, -1 is kept and the loop moves on.
                final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[] { value.data });
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            }
            else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(n, -1);
            }
            ++i;
        }
        return dimensionPixelSize;
    }
    
    @Override
    public final void setTextAppearance(final Context context, final int n) {
        super.setTextAppearance(context, n);
        // Line height is applied after the base appearance, using the flag resolved from the
        // passed context.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            this.applyLineHeight(n, context.getTheme());
        }
    }
    
    public final void applyLineHeight(final int n, final Resources.Theme theme) {
        final TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(n, Preconditions.LINE_HEIGHT_TEXT_APPEARANCE_ATTRS);
        final int resolveDimension = resolveDimension(this.getContext(), obtainStyledAttributes, new int[] { 1, 2 });
        obtainStyledAttributes.recycle();
        // A negative result leaves the current line height unchanged.
        if (resolveDimension >= 0) {
            this.setLineHeight(resolveDimension);
        }
    }
}

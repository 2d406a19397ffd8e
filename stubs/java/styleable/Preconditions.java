// Stands for the styleable of a text appearance that Material's MaterialTextView reads its line height
// from (android:letterSpacing, android:lineHeight, lineHeight, in the order the view reads them by
// index). Material 1.14's own R.styleable.MaterialTextAppearance puts android:fontVariationSettings
// at index 1, so the view keeps this older order.
package styleable;

import com.google.android.material.R;

public final class Preconditions {
    public static final int[] LINE_HEIGHT_TEXT_APPEARANCE_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}

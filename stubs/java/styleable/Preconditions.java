// Stands for the styleables of Material's MaterialTextView that the view reads its line height from: its
// own (textAppearance, android:lineHeight, lineHeight) and a text appearance's (android:letterSpacing,
// android:lineHeight, lineHeight), each in the order the view reads them by index.
package styleable;

import com.google.android.material.R;

public final class Preconditions {
    public static final int[] LINE_HEIGHT_ATTRS = R.styleable.MaterialTextView;
    public static final int[] LINE_HEIGHT_TEXT_APPEARANCE_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}

// Stands for io.noties.markwon.image.ImageProps: r_3 destination, s replacement text is link, t image
// size, as keys of the render props.
package android.support.v4.media;

import io.noties.markwon.image.ImageProps;

import ta.k_2;

public final class a_2 {
    public static final k_2 r_3 = new k_2(ImageProps.DESTINATION);
    public static final k_2 s = new k_2(ImageProps.REPLACEMENT_TEXT_IS_LINK);
    public static final k_2 t = new k_2(ImageProps.IMAGE_SIZE);
}

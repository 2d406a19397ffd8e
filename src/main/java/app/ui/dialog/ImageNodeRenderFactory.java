package app.ui.dialog;

import androidx.lifecycle.h0_2;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageSize;

import java.util.HashMap;

/**
 * Builds the render object for an image node from the configuration and the render props.
 */
public final class ImageNodeRenderFactory implements ta.l_2 {

    @Override
    public final Object a(ta.e_2 configuration, h0_2 props) {
        // destination
        ta.k_2 destinationProp = android.support.v4.media.a_2.r_3;
        String destination = (String) destinationProp.a(props);

        // image size, 100% by 100% when not set
        ta.k_2 imageSizeProp = android.support.v4.media.a_2.t;
        HashMap holder = props.a;

        ImageSize imageSize = (ImageSize) holder.get(imageSizeProp);
        // With no size in the props, the image defaults to 100% width by 100% height.
        if (imageSize == null) {
            imageSize = new ImageSize(new ImageSize.Dimension(100.0F, "%"), new ImageSize.Dimension(100.0F, "%"));
        }

        AsyncDrawable imageProps = new AsyncDrawable(destination, configuration.b, configuration.f, imageSize);

        // replacement text is link
        ta.k_2 replacementTextIsLinkProp = android.support.v4.media.a_2.s;
        // Defaults to FALSE when the prop is absent. A stored value that is not a Boolean fails
        // the cast below.
        Object isReplacementTextLink = Boolean.FALSE;
        Object value = holder.get(replacementTextIsLinkProp);
        if (value != null) {
            isReplacementTextLink = value;
        }

        return new AsyncDrawableSpan(configuration.a, imageProps, AsyncDrawableSpan.ALIGN_BOTTOM, (Boolean) isReplacementTextLink);
    }
}

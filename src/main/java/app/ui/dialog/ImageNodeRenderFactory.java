/*
 * Builds the span that draws a markdown image. It reads the image destination, size and link flag
 * from the render props and wraps them in an AsyncDrawable using the configuration's loader and
 * size resolver. It returns a bottom-aligned AsyncDrawableSpan and is registered for Image nodes
 * in ViewUtilsKt.renderHtml.
 */
package app.ui.dialog;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.AsyncDrawableSpan;
import io.noties.markwon.image.ImageProps;
import io.noties.markwon.image.ImageSize;

public final class ImageNodeRenderFactory implements SpanFactory {

    @Override
    public final Object getSpans(MarkwonConfiguration configuration, RenderProps props) {
        // destination
        Prop<String> destinationProp = ImageProps.DESTINATION;
        // require throws rather than returning null, so an image node with no destination produces
        // no span.
        String destination = destinationProp.require(props);

        // image size, 100% by 100% when not set
        Prop<ImageSize> imageSizeProp = ImageProps.IMAGE_SIZE;

        ImageSize imageSize = props.get(imageSizeProp);
        if (imageSize == null) {
            // Without a size prop the image is asked for the full available width and height, 100%
            // by 100%.
            imageSize = new ImageSize(new ImageSize.Dimension(100.0F, "%"), new ImageSize.Dimension(100.0F, "%"));
        }

        AsyncDrawable imageProps = new AsyncDrawable(destination, configuration.asyncDrawableLoader(), configuration.imageSizeResolver(), imageSize);

        // replacement text is link
        Prop<Boolean> replacementTextIsLinkProp = ImageProps.REPLACEMENT_TEXT_IS_LINK;
        // A missing link flag counts as false, so the image text is not treated as link
        // replacement text.
        Object isReplacementTextLink = Boolean.FALSE;
        Object value = props.get(replacementTextIsLinkProp);
        if (value != null) {
            isReplacementTextLink = value;
        }

        return new AsyncDrawableSpan(configuration.theme(), imageProps, AsyncDrawableSpan.ALIGN_BOTTOM, (Boolean) isReplacementTextLink);
    }
}

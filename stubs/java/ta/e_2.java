// Stands for io.noties.markwon.MarkwonConfiguration: configuration is the real one, built from the
// builder a_2.
package ta;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSizeResolver;
import io.noties.markwon.image.destination.ImageDestinationProcessor;
import io.noties.markwon.syntax.SyntaxHighlight;

public final class e_2 {
    public final MarkwonConfiguration configuration;

    public e_2(a_2 builder) {
        MarkwonConfiguration.Builder real = MarkwonConfiguration.builder()
                .asyncDrawableLoader(builder.asyncDrawableLoader)
                .linkResolver(builder.linkResolver)
                .imageDestinationProcessor(builder.imageDestinationProcessor)
                .imageSizeResolver(builder.imageSizeResolver);
        if (builder.syntaxHighlight instanceof SyntaxHighlight) {
            real.syntaxHighlight((SyntaxHighlight) builder.syntaxHighlight);
        }
        this.configuration = real.build(builder.theme, builder.spansFactory);
    }

    // Stands for MarkwonConfiguration.Builder, its slots under the builder's names.
    public static final class a_2 {
        private static final MarkwonConfiguration DEFAULTS = MarkwonConfiguration.builder().build(null, null);
        public ua.r_2 theme;
        public AsyncDrawableLoader asyncDrawableLoader;
        public Object syntaxHighlight;
        public LinkResolver linkResolver;
        public ImageDestinationProcessor imageDestinationProcessor;
        public ImageSizeResolver imageSizeResolver;
        public MarkwonSpansFactoryImpl spansFactory;

        // Lets a real plugin configure a builder of its own, and keeps what it set.
        void take(MarkwonPlugin plugin) {
            MarkwonConfiguration.Builder builder = MarkwonConfiguration.builder();
            plugin.configureConfiguration(builder);
            MarkwonConfiguration set = builder.build(null, null);
            // Each value is kept only when its class differs from the default's class, so a plugin
            // that sets a new instance of the default class is dropped; in Markwon a plugin writes
            // into the shared builder, and every value it sets stays.
            if (set.asyncDrawableLoader().getClass() != DEFAULTS.asyncDrawableLoader().getClass()) {
                asyncDrawableLoader = set.asyncDrawableLoader();
            }
            if (set.syntaxHighlight().getClass() != DEFAULTS.syntaxHighlight().getClass()) {
                syntaxHighlight = set.syntaxHighlight();
            }
            if (set.linkResolver().getClass() != DEFAULTS.linkResolver().getClass()) {
                linkResolver = set.linkResolver();
            }
            if (set.imageDestinationProcessor().getClass() != DEFAULTS.imageDestinationProcessor().getClass()) {
                imageDestinationProcessor = set.imageDestinationProcessor();
            }
            if (set.imageSizeResolver().getClass() != DEFAULTS.imageSizeResolver().getClass()) {
                imageSizeResolver = set.imageSizeResolver();
            }
        }
    }
}

// Stands for io.noties.markwon.MarkwonConfiguration: a theme, b image loader, f image size resolver;
// configuration is the real one, built from the builder a_2.
package ta;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSizeResolver;
import io.noties.markwon.image.destination.ImageDestinationProcessor;
import io.noties.markwon.syntax.SyntaxHighlight;

public final class e_2 {
    public final ua.r_2 a;
    public final AsyncDrawableLoader b;
    public final ImageSizeResolver f;
    public final MarkwonConfiguration configuration;

    public e_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.f = builder.f;
        MarkwonConfiguration.Builder real = MarkwonConfiguration.builder()
                .asyncDrawableLoader(builder.b)
                .linkResolver(builder.d)
                .imageDestinationProcessor(builder.e)
                .imageSizeResolver(builder.f);
        if (builder.c instanceof SyntaxHighlight) {
            real.syntaxHighlight((SyntaxHighlight) builder.c);
        }
        this.configuration = real.build(builder.a, builder.g);
    }

    // Stands for MarkwonConfiguration.Builder: a theme, b image loader, c syntax highlight, d link
    // resolver, e image destination processor, f image size resolver, g spans factory.
    public static final class a_2 {
        private static final MarkwonConfiguration DEFAULTS = MarkwonConfiguration.builder().build(null, null);
        public ua.r_2 a;
        public AsyncDrawableLoader b;
        public Object c;
        public LinkResolver d;
        public ImageDestinationProcessor e;
        public ImageSizeResolver f;
        public h_2 g;

        // Lets a real plugin configure a builder of its own, and keeps what it set.
        void take(MarkwonPlugin plugin) {
            MarkwonConfiguration.Builder builder = MarkwonConfiguration.builder();
            plugin.configureConfiguration(builder);
            MarkwonConfiguration set = builder.build(null, null);
            if (set.asyncDrawableLoader().getClass() != DEFAULTS.asyncDrawableLoader().getClass()) {
                b = set.asyncDrawableLoader();
            }
            if (set.syntaxHighlight().getClass() != DEFAULTS.syntaxHighlight().getClass()) {
                c = set.syntaxHighlight();
            }
            if (set.linkResolver().getClass() != DEFAULTS.linkResolver().getClass()) {
                d = set.linkResolver();
            }
            if (set.imageDestinationProcessor().getClass() != DEFAULTS.imageDestinationProcessor().getClass()) {
                e = set.imageDestinationProcessor();
            }
            if (set.imageSizeResolver().getClass() != DEFAULTS.imageSizeResolver().getClass()) {
                f = set.imageSizeResolver();
            }
        }
    }
}

/*
 * Static view helpers: emptying a ConcatAdapter, rendering markdown into a TextView through a
 * plugin-driven pipeline built in place, and setting error, visibility, background and icon states
 * on views. renderHtml runs its stages in a fixed order: plugin ordering and configure, builder
 * setup and defaults, text preprocessing, line-by-line block parsing, inline parsing, rendering to
 * spans, then setting the text with plugin hooks around it. The error helpers share one rule: the
 * general error replaces the network error only when the error is shown and the network is
 * available.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.RenderPropsImpl;
import androidx.recyclerview.widget.RecyclerView;

import io.noties.markwon.syntax.SyntaxHighlightNoOp;
import com.google.android.material.chip.ChipGroup;
import com.ellevel.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.noties.markwon.BlockHandlerDef;
import io.noties.markwon.LinkResolverDef;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.image.AsyncDrawableLoader;
import io.noties.markwon.image.ImageSizeResolverDef;
import io.noties.markwon.image.destination.ImageDestinationProcessor;

import app.utils.AndroidHelpers;

import org.commonmark.node.Node;
import org.commonmark.node.Image;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import ua.p_2;
import ua.r_2;

public final class ViewUtilsKt {
	@SuppressWarnings("unchecked")
	public static final void removeAdapters(androidx.recyclerview.widget.ConcatAdapter concatAdapter) {
		// The adapters are copied first because the loop below removes them from the concat adapter.
		// Iterating its own list directly while removing would fail.
		List adapters = concatAdapter.getAdapters();
		Iterator            it        = adapters.iterator();
		while (it.hasNext()) {
			RecyclerView.Adapter adapter = (RecyclerView.Adapter) it.next();
			concatAdapter.removeAdapter(adapter);
		}
	}

	/**
	 * Renders {@code html} with the configured plugins and sets the result on {@code view} as spannable text.
	 *
	 * @param view the view that shows the rendered text
	 * @param html the markup to render
	 */
	@SuppressWarnings("unchecked")
	public static final void renderHtml(TextView view, String html) {
		Context context = view.getContext();
		// Four plugins are added; the anonymous fourth only registers ImageNodeRenderFactory as
		// the span factory for Image nodes.
		ArrayList plugins = new ArrayList<>(3);
		TextView.BufferType bt = TextView.BufferType.SPANNABLE;
		plugins.add(new p_2());
		plugins.add(new bb.m_2());
		plugins.add(new xa.e_2());
		plugins.add(new ta.a_2() {
			@Override
			public final void configureSpansFactory(MarkwonSpansFactory.Builder builder) {
				builder.setFactory(Image.class, new ImageNodeRenderFactory());
			}
		});
		if (plugins.isEmpty()) {
			throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
		}
		int size = plugins.size();
		ArrayList orderedPlugins = new ArrayList<>(size);
		// Holds plugins whose configure() is running. Meeting one of them again means configure() led back to it,
		// which is reported as a cycle.
		HashSet visiting = new HashSet<>(3);

		// plugins assignable to p_2 are moved to the front, the rest keep their order
		Iterator pluginIterator = plugins.iterator();
		// Each plugin is configured once, then put at index 0 if it is a p_2 or appended
		// otherwise. Several p_2 plugins therefore end up in reverse order; if only the first one
		// added is a p_2, the order stays as added.
		while (pluginIterator.hasNext()) {
			ta.f_2 plugin = (ta.f_2) pluginIterator.next();
			// Plugins already placed are skipped, so a duplicate entry is configured only once.
			if (!orderedPlugins.contains(plugin)) {
				if (visiting.contains(plugin)) {
					String message = "Cyclic dependency chain found: " + visiting;
					throw new IllegalStateException(message);
				}

				visiting.add(plugin);
				plugin.configure();
				visiting.remove(plugin);
				// Checked again after configure() returns, so a plugin is never added twice.
				if (!orderedPlugins.contains(plugin)) {
					if (p_2.class.isAssignableFrom(plugin.getClass())) {
						orderedPlugins.add(0, plugin);
						continue;
					}
					orderedPlugins.add(plugin);
				}
			}
		}
		ArrayList customBlockParsers = new ArrayList<>();
		ArrayList delimiterProcessors = new ArrayList<>();
		ArrayList postProcessors = new ArrayList<>();
		Set      blockTypes = wc.g_2.CORE_FACTORY_TYPES;
		// Theme sizes are dp converted to pixels with rounding. At density 2.75, 8 dp gives
		// (int)(22.0 + 0.5) = 22 px and 24 dp gives (int)(66.0 + 0.5) = 66 px.
		float density  = context.getResources().getDisplayMetrics().density;
		r_2.a_2 themeBuilder = new r_2.a_2();
		themeBuilder.codeBlockMargin = (int) (8 * density + 0.5F);
		themeBuilder.blockMargin = (int) (24 * density + 0.5F);
		themeBuilder.blockQuoteWidth = (int) (4 * density + 0.5F);
		// Thematic breaks reuse the 4 dp block quote width, e.g. 11 px at density 2.75.
		themeBuilder.thematicBreakHeight = themeBuilder.blockQuoteWidth;
		// Heading breaks and bullet strokes get 1 dp: 2.75 + 0.5 truncates to 3 px at density
		// 2.75.
		themeBuilder.headingBreakHeight = themeBuilder.bulletListItemStrokeWidth = (int) (1 * density + 0.5F);
		ta.e_2.a_2 configBuilder = new ta.e_2.a_2();
		ta.MarkwonVisitorImpl.BuilderImpl  visitorBuilder = new ta.MarkwonVisitorImpl.BuilderImpl();
		ta.MarkwonSpansFactoryImpl.BuilderImpl  spansBuilder     = new ta.MarkwonSpansFactoryImpl.BuilderImpl();

		// Every plugin shares these builders and runs in the ordered sequence, so a later plugin
		// sees, and can overwrite, what earlier ones set.
		for (ta.f_2 plugin : (ArrayList<ta.f_2>) orderedPlugins) {
			plugin.configureParser();
			plugin.configureTheme();
			plugin.configureConfiguration(configBuilder);
			plugin.configureVisitor(visitorBuilder);
			plugin.configureSpansFactory(spansBuilder);
		}
		r_2       theme    = new r_2(themeBuilder);
		Map spanFactories = Collections.unmodifiableMap(spansBuilder.factories);
		ta.MarkwonSpansFactoryImpl spansFactory = new ta.MarkwonSpansFactoryImpl(spanFactories);
		configBuilder.theme = theme;
		configBuilder.spansFactory = spansFactory;
		// Defaults fill only the fields no plugin set: a no-op image loader, no syntax
		// highlighting, the default link and size resolvers, and an unchanged image destination.
		if (configBuilder.asyncDrawableLoader == null) {
			configBuilder.asyncDrawableLoader = AsyncDrawableLoader.noOp();
		}

		if (configBuilder.syntaxHighlight == null) {
			configBuilder.syntaxHighlight = new SyntaxHighlightNoOp();
		}

		if (configBuilder.linkResolver == null) {
			configBuilder.linkResolver = new LinkResolverDef();
		}

		if (configBuilder.imageDestinationProcessor == null) {
			configBuilder.imageDestinationProcessor = ImageDestinationProcessor.noOp();
		}

		if (configBuilder.imageSizeResolver == null) {
			configBuilder.imageSizeResolver = new ImageSizeResolverDef();
		}

		ta.e_2 configuration = new ta.e_2(configBuilder);
		LinkedHashSet blockTypeSet = wc.g_2.CORE_FACTORY_TYPES;
		ArrayList blockParsers = new ArrayList<>();
		blockParsers.addAll(customBlockParsers);
		// Custom block parsers come first (none are added here), then one core factory per node
		// type in CORE_FACTORY_TYPES iteration order.
		for (Class blockType : (Set<Class>) blockTypes) {
			blockParsers.add(wc.g_2.NODES_TO_CORE_FACTORIES.get(blockType));
		}

		org.commonmark.parser.InlineParserFactory inlineParserFactory = org.commonmark.internal.InlineParserImpl::new;
		Map emptyDefinitions = Collections.emptyMap();
		app.ui.dialog.LoadingDialog emptyContext = new app.ui.dialog.LoadingDialog(delimiterProcessors, 27, emptyDefinitions);
		new wc.l_2(emptyContext);
		List pluginList = Collections.unmodifiableList(orderedPlugins);
		String input = html;

		// Each plugin's processMarkdown receives the previous plugin's output. A null result is rejected below.
		for (ta.f_2 plugin : (List<ta.f_2>) pluginList) {
			input = plugin.processMarkdown(input);
		}
		if (input == null) {
			throw new NullPointerException("input must not be null");
		}

		wc.g_2 parser      = new wc.g_2(blockParsers, inlineParserFactory, delimiterProcessors);
		// Each pass scans from lineStart to the next CR or LF; a lineEnd of -1 means no terminator
		// is left and the remainder is the last line.
		int lineStart = 0;
		// feeds the input line by line, accepting \n, \r and \r\n as line ends
		while (true) {
			int length = input.length();
			int lineEnd = lineStart;
			while (true) {
				if (lineEnd >= length) {
					lineEnd = -1;
					break;
				}
				char ch = input.charAt(lineEnd);
				if (ch == '\n' || ch == '\r') {
					break;
				}
				lineEnd++;
			}
			if (lineEnd == -1) {
				// A trailing line is fed only if text remains after the last terminator, so a
				// followed by LF gives one line and no empty second one. For empty input nothing
				// is fed and blocks are just finalized.
				if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
					parser.incorporateLine(input.substring(lineStart));
				}
				// All open blocks are closed first, because inline parsing needs the complete link
				// reference definitions gathered during block parsing.
				parser.finalizeBlocks(parser.activeBlockParsers);

				LinkedHashMap definitions = parser.definitions;
				List<DelimiterProcessor> blocks = parser.delimiterProcessors;
				app.ui.dialog.LoadingDialog inlineParserContext = new app.ui.dialog.LoadingDialog(blocks, 27, definitions);
				// This inline parser gets the parser's delimiter processors and the definitions
				// collected above.
				wc.l_2 inlineParser = new wc.l_2(inlineParserContext);
				Iterator blockIterator = parser.allBlockParsers.iterator();
				// Inlines are parsed for every block parser created during the parse, not only the
				// ones still open.
				while (blockIterator.hasNext()) {
					((bd.c_2) blockIterator.next()).parseInlines(inlineParser);
				}
				Node document = parser.documentBlockParser.document;
				// No post-processors are registered here, so the document passes through
				// unchanged.
				for (org.commonmark.parser.PostProcessor postProcessor : (ArrayList<org.commonmark.parser.PostProcessor>) postProcessors) {
					document = postProcessor.process(document);
				}

				for (ta.f_2 plugin : (List<ta.f_2>) pluginList) {
					plugin.beforeRender();
				}

				RenderPropsImpl renderProps = new RenderPropsImpl(1);
				BlockHandlerDef handler = new BlockHandlerDef();
				SpannableBuilder spannableBuilder = new SpannableBuilder();
				Map renderers = Collections.unmodifiableMap(visitorBuilder.nodes);
				// The visitor walks the tree, sending each node type to the renderer registered in
				// visitorBuilder and appending text and spans to spannableBuilder.
				ta.MarkwonVisitorImpl visitor = new ta.MarkwonVisitorImpl(configuration, renderProps, spannableBuilder, renderers, handler);
				document.accept(visitor);

				for (ta.f_2 plugin : (List<ta.f_2>) pluginList) {
					plugin.afterRender(visitor);
				}

				SpannableBuilder result = visitor.builder();
				String text = result.toString();
				SpannableStringBuilder spanned = new ta.SpannableStringBuilderReversed(text);
				// Spans are copied one by one onto a new builder with the same text, keeping each
				// span's start, end and flags.
				for (SpannableBuilder.Span span : result.getSpans(0, result.length())) {
					spanned.setSpan(span.what, span.start, span.end, span.flags);
				}
				// If rendering yields no text but the input was not empty, the raw input is shown
				// unstyled rather than leaving the view blank.
				if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(html)) {
					spanned = new SpannableStringBuilder(html);
				}

				// Plugins see the spans through beforeSetText before the text is set, and afterSetText runs after
				// setText.
				for (ta.f_2 plugin : (List<ta.f_2>) pluginList) {
					plugin.beforeSetText(view, spanned);
				}

				// SPANNABLE keeps the stored text a Spannable, so its spans can still be changed
				// after it is set.
				view.setText(spanned, bt);

				for (ta.f_2 plugin : (List<ta.f_2>) pluginList) {
					plugin.afterSetText(view);
				}
				return;
			}
			// The terminator itself is not passed to the parser; a line ends just before its CR or
			// LF.
			parser.incorporateLine(input.substring(lineStart, lineEnd));
			lineStart = lineEnd + 1;
			// A CR directly followed by LF counts as one break. For a, CR, LF, b: line a is fed
			// with lineEnd 1, CR at 1 and LF at 2 are found, and lineStart jumps to 3 so b is
			// next.
			if (lineStart < input.length() && input.charAt(lineEnd) == '\r' && input.charAt(lineStart) == '\n') {
				lineEnd += 2;
				lineStart = lineEnd;
			}
		}
	}

	/**
	 * Shows or hides the error layout inside {@code error}; when it is shown and the network is available,
	 * the network error is hidden and the general error shown. Sets the retry button's click listener.
	 *
	 * @param error              the view that contains the error layout
	 * @param showError          whether the error layout is shown
	 * @param retryClickListener listener for the retry button
	 */
	public static void showErrorWithRetry(View error, boolean showError, View.OnClickListener retryClickListener) {
		View errorView     = error.findViewById(R.id.error);
		View networkError  = errorView.findViewById(R.id.network);
		View generalError  = errorView.findViewById(R.id.general);
		View buttonRetry   = errorView.findViewById(R.id.retry_button);

		errorView.setVisibility(showError ? View.VISIBLE : View.GONE);

		Context context = error.getContext();

		// The network and general error views change only in this case; otherwise they keep
		// whatever visibility they already had.
		if (AndroidHelpers.isNetworkAvailable(context) && showError) {
			hide(networkError);
			generalError.setVisibility(View.VISIBLE);
		}

		// The listener is set on every call, even when the error layout is hidden.
		buttonRetry.setOnClickListener(retryClickListener);
	}

	/**
	 * Applies the same visibility rule as showErrorWithRetry without the retry button. It returns
	 * true only when the error is shown and the network is available; showError true while offline
	 * returns false.
	 */
	public static boolean showErrorState(View dataViewError, boolean showError) {
		View errorView    = dataViewError.findViewById(R.id.error);
		View networkError = errorView.findViewById(R.id.network);
		View generalError = errorView.findViewById(R.id.general);

		boolean error = false;
		errorView.setVisibility(showError ? View.VISIBLE : View.GONE);

		Context context = dataViewError.getContext();
		if (AndroidHelpers.isNetworkAvailable(context) && showError) {
			error = true;
			hide(networkError);
			generalError.setVisibility(View.VISIBLE);
		}
		return error;
	}

	public static boolean shouldRetry(View dataViewError, boolean showError) {
		// Delegates fully, so calling it changes the same views as showErrorState and is not a
		// pure check.
		return showErrorState(dataViewError, showError);
	}

	/**
	 * Views are looked up on each call through requireView, which throws IllegalStateException if
	 * the fragment has no view yet.
	 */
	public static void setPhoneError(androidx.fragment.app.Fragment registerDialog, boolean error, String message) {
		View layout    = registerDialog.requireView()
		                               .findViewById(R.id.phone_layout_edt);
		View fieldView       = registerDialog.requireView()
		                                     .findViewById(R.id.phone);
		TextView errorView   = (TextView) registerDialog.requireView()
		                                 .findViewById(R.id.phone_error_edt);

		// On error the field takes focus, the message is shown and the layout gets the error
		// background; clearing ignores message and restores the normal background.
		if (error) {
			fieldView.requestFocus();
			errorView.setVisibility(View.VISIBLE);
			errorView.setText(message);
			layout.setBackgroundResource(R.drawable.bg_edittext_error);
		} else {
			layout.setBackgroundResource(R.drawable.bg_edittext);
			hide(errorView);
		}
	}

	/**
	 * Sets the image matching the given {@code iconType} on the given {@code imageView}.
	 *
	 * @param imageView the {@link ImageView} to set image
	 * @param iconType the icon type, {@code cashin} or {@code cashout}; other values leave the image unchanged
	 */
	public static void setTransactionIcon(ImageView imageView, String iconType) {
		int icon;
		if ("cashin".equals(iconType)) {
			icon = R.drawable.money_in;
		} else if ("cashout".equals(iconType)) {
			icon = R.drawable.money_out;
		} else {
			// A null iconType also ends here, since equals is called on the literal, and the image
			// is left as it was.
			return;
		}

		setIconDrawable(imageView,
		                icon);
	}

	public static void show(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public static void setVisible(View view, boolean visible) {
		// GONE rather than INVISIBLE, so a hidden view takes no layout space; hide does the same.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void hide(View view) {
		view.setVisibility(View.GONE);
	}

	public static void setChipGroupError(ChipGroup chipGroup, boolean error) {
		// Resource 0 removes the background, so clearing the error leaves the chip group with no
		// background at all.
		int background = error ? R.drawable.bg_edittext_error : 0;
		chipGroup.setBackgroundResource(background);
	}

	public static void setIconDrawable(ImageView icon, int iconLabel) {
		Context context = icon.getContext();
		// ContextCompat resolves the drawable with the view's own context, so theme attributes
		// inside it follow that context.
		icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, iconLabel));
	}

	public static void setBorderError(View view, boolean error) {
		int background;
		// Unlike setChipGroupError, clearing the error here restores line_bg instead of removing
		// the background.
		if (error) {
			background = R.drawable.bg_edittext_error;
		} else {
			background = R.drawable.line_bg;
		}

		view.setBackgroundResource(background);
	}
}

/*
 * An ArrayList of tokens with zero initial capacity; its final count field stays 0.
 */
package app.scanner;

import io.noties.markwon.html.jsoup.parser.Token;

import java.util.ArrayList;

public final class TokenList extends ArrayList<Token> {
	public final int count;

	public TokenList() {
		super(0);
		count = 0;
	}
}

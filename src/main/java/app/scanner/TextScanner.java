/*
 * Tokenizes a string read through a StringReader using a sliding 4096-char window. Almost every
 * read or peek first calls fillBuffer. Once position reaches refillThreshold, fillBuffer skips the
 * reader forward by position, reads the next window, resets position to 0 and adds the consumed
 * count to totalOffset. Between refills, mark and reset keep the reader at the window start. Scans
 * and matches see only the current window, and extracted text goes through cachedString, so short
 * repeated names share one String.
 */
package app.scanner;

import app.startup.StartupException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;

public final class TextScanner {
	/**
	 * Holds the current window; only the first bufferLength chars are valid.
	 */
	public final char[] buffer;
	public int bufferLength;
	/**
	 * Kept at the start of the current window, so the next refill's skip(position) lands on the
	 * first unconsumed char.
	 */
	public final Reader reader;
	/**
	 * Has 128 slots, a power of two, which the mask in cachedString relies on.
	 */
	public final String[] nameCache;
	/**
	 * Index of the next char in buffer; readChar can push it past bufferLength at end of input.
	 */
	public int position;
	/**
	 * Starts at 0 so the constructor's fillBuffer reads; afterwards it is min(read, 3072), leaving
	 * up to 1024 chars of lookahead before a refill.
	 */
	public int refillThreshold;
	/**
	 * Set back to 0 on every refill.
	 */
	public int markCount;
	/**
	 * Count of input chars before buffer[0], so totalOffset + position is the absolute offset.
	 */
	public int totalOffset;

	public TextScanner(String input) {
		Reader stringReader = new StringReader(input);
		nameCache = new String[128];
		// StringReader supports mark, which fillBuffer needs to rewind after each read.
		if(!stringReader.markSupported()) {
			throw new IllegalArgumentException("Must be true");
		}
		reader = stringReader;
		buffer = new char[4096];
		// Empty input makes read return -1, so bufferLength stays 0 and every read reports end of
		// input.
		fillBuffer();
	}

	// Strings of up to 12 chars are shared through a small hash-indexed cache.
	public static String cachedString(char[] chars, String[] cache, int start, int count) {
		if(count > 12) {
			return new String(chars, start, count);
		}
		if(count < 1) {
			return "";
		}

		// Uses the same polynomial as String.hashCode; for "ab" it gives 97*31+98 = 3105.
		int hash = 0;
		for(int i = 0; i < count; i++) {
			hash = hash * 31 + chars[start + i];
		}

		// The subtraction binds first, so the hash is masked with 127; for 3105 the slot is 33,
		// and a negative hash still lands in 0..127.
		int index = cache.length - 1 & hash;
		String cached = cache[index];
		// Each slot holds one string, and a different string with the same slot overwrites it
		// below.
		if(cached != null && count == cached.length()) {
			boolean same = true;
			for(int i = 0; i < count; i++) {
				if(chars[start + i] != cached.charAt(i)) {
					same = false;
					break;
				}
			}

			if(same) {
				return cached;
			}
		}

		String created = new String(chars, start, count);
		cache[index] = created;
		return created;
	}

	public final char readChar() {
		fillBuffer();
		char result = position >= bufferLength ? '\uffff' : buffer[position];
		position++;
		return result;
	}

	/**
	 * Returns the text before target and leaves position on target; if target is not in the
	 * window, it returns the rest of the window and moves to its end.
	 */
	public final String readUntilChar(char target) {
		fillBuffer();
		int index = position;
		int count;
		while(true) {
			if(index >= bufferLength) {
				count = -1;
				break;
			}

			if(target == buffer[index]) {
				count = index - position;
				break;
			}

			++index;
		}

		char[] chars = buffer;
		String[] cache = nameCache;
		String result;
		if(count != -1) {
			result = cachedString(chars, cache, position, count);
			position += count;
			return result;
		} else {
			fillBuffer();
			chars = buffer;
			cache = nameCache;
			index = position;
			result = cachedString(chars, cache, index, bufferLength - index);
			position = bufferLength;
			return result;
		}
	}

	public final char peekChar() {
		fillBuffer();
		return position >= bufferLength ? '\uffff' : buffer[position];
	}

	/**
	 * Advances past text only on an exact match, and fails when the window holds fewer chars than
	 * text; empty text matches without moving.
	 */
	public final boolean consumeExact(String text) {
		fillBuffer();
		fillBuffer();
		boolean matches;
		if(text.length() <= bufferLength - position) {
			int i = 0;
			while(true) {
				matches = true;
				if(i >= text.length()) {
					break;
				}

				char expected = text.charAt(i);
				if(expected != buffer[position + i]) {
					matches = false;
					break;
				}

				++i;
			}
		} else {
			matches = false;
		}

		if(matches) {
			position += text.length();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Works like consumeExact but compares the Character.toUpperCase of each pair.
	 */
	public final boolean consumeIgnoreCase(String text) {
		fillBuffer();
		boolean matches;
		if(text.length() <= bufferLength - position) {
			int i = 0;

			while(true) {
				matches = true;
				if(i >= text.length()) {
					break;
				}

				char expected = Character.toUpperCase(text.charAt(i));
				if(expected != Character.toUpperCase(buffer[position + i])) {
					matches = false;
					break;
				}

				++i;
			}
		} else {
			matches = false;
		}

		if(matches) {
			position += text.length();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Moves one char with no end check and no refill.
	 */
	public final void advance() {
		position = position + 1;
	}

	// Reads the next window of input once the position passes the refill threshold.
	public final void fillBuffer() {
		Reader source = reader;
		// For example, with 5000 chars the first fill reads 4096 and sets the threshold to 3072;
		// at position 3100 it skips 3100, reads the last 1900, sets totalOffset to 3100 and the
		// threshold to 1900.
		if(position < refillThreshold) {
			return;
		}

		int read = position;

		try {
			source.skip((long)read);
			source.mark(4096);
			read = source.read(buffer);
			source.reset();
		} catch(IOException exception) {
			throw new StartupException(exception);
		}

		// At end of input read is -1 and the window is left as it was.
		if(read != -1) {
			bufferLength = read;
			totalOffset = totalOffset + position;
			position = 0;
			markCount = 0;
			refillThreshold = read > 3072 ? 3072 : read;
		}

	}

	/**
	 * Consumes ASCII letters and any char Character.isLetter accepts; returns "" when the next
	 * char is not a letter.
	 */
	public final String readLetters() {
		fillBuffer();
		int start = position;
		int current;
		char[] chars;
		while(true) {
			current = position;
			if(current >= bufferLength) {
				break;
			}

			chars = buffer;
			char c = chars[current];
			int isLetter;
			if((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && !Character.isLetter(c)) {
				isLetter = 0;
			} else {
				isLetter = 1;
			}

			if(isLetter == 0) {
				break;
			}

			++position;
		}

		current = position - start;
		chars = buffer;
		String[] cache = nameCache;
		return cachedString(chars, cache, start, current);
	}

	/**
	 * Consumes until one of stopChars, checked linearly, or the window end; the stop char itself
	 * is not consumed.
	 */
	public final String readUntilAnyOf(char... stopChars) {
		fillBuffer();
		int start = position;

		int found;
		for(int length = bufferLength; position < length; ++position) {
			char[] chars = buffer;
			int stopCount = stopChars.length;
			int i = 0;

			while(true) {
				if(i >= stopCount) {
					found = 0;
					break;
				}

				char stop = stopChars[i];
				if(chars[position] == stop) {
					found = 1;
					break;
				}

				++i;
			}

			if(found != 0) {
				break;
			}
		}

		int end = position;
		if(end > start) {
			return cachedString(buffer, nameCache, start, end - start);
		} else {
			return "";
		}
	}

	// The stop characters must be sorted, as they are looked up by binary search.
	public final String readUntilAnyChar(char... sortedChars) {
		fillBuffer();
		int start = position;

		// binarySearch is negative for an absent char, so the loop runs while the current char is
		// not a stop char.
		for(int length = bufferLength; position < length && Arrays.binarySearch(sortedChars, buffer[position]) < 0; ++position) {
		}

		int end = position;
		if(end > start) {
			return cachedString(buffer, nameCache, start, end - start);
		} else {
			return "";
		}
	}

	public final boolean isAtEnd() {
		fillBuffer();
		return position >= bufferLength;
	}

	public final boolean peekIs(char expected) {
		return !isAtEnd() && buffer[position] == expected;
	}

	/**
	 * isAtEnd has already run fillBuffer, so the char read below comes from the current window.
	 */
	public final boolean peekAnyOf(char... candidates) {
		int i = 0;
		if(isAtEnd()) {
			return false;
		} else {
			fillBuffer();
			char current = buffer[position];
			int count = candidates.length;

			while(i < count) {
				if(candidates[i] == current) {
					return true;
				}

				++i;
			}

			return false;
		}
	}

	public final boolean peekIsLetter() {
		boolean result;
		if(isAtEnd()) {
			result = false;
		} else {
			char c = buffer[position];
			result = true;
			int isAsciiLower;
			// Uppercase ASCII passes straight away; other chars pass if they are lowercase ASCII
			// or Character.isLetter accepts them.
			if(c < 'A' || c > 'Z') {
				if(c < 'a' || c > 'z') {
					isAsciiLower = 0;
				} else {
					isAsciiLower = 1;
				}

				if(isAsciiLower == 0 && !Character.isLetter(c)) {
					result = false;
				}
			}
		}

		return result;
	}

	// Returns the offset of target from the current position, or -1 if it is not in the buffer.
	public final int indexOfString(final String target) {
		fillBuffer();
		// target must be non-empty, because charAt(0) throws otherwise; only the current window is
		// searched.
		char first = target.charAt(0);
		int next;
		for(int offset = position; offset < bufferLength; offset = next) {
			char[] chars = buffer;
			int matched = 1;
			if(first != chars[offset]) {
				// Jumps ahead to the next occurrence of the first char.
				do {
					offset++;
				} while(offset < bufferLength && first != chars[offset]);
			}

			next = offset + 1;
			// last is one past target's final char; for window "xxabc" and target "abc": offset 2,
			// next 3, last 5, chars 3..4 match, so it returns 2.
			int last = target.length() + next - 1;
			int length = bufferLength;
			if(offset < length && last <= length) {
				int index;
				for(index = next; index < last && target.charAt(matched) == chars[index]; index++, matched++) {
				}

				if(index == last) {
					return offset - position;
				}
			}
		}

		return -1;
	}

	/**
	 * Valid only after a char was consumed since the last refill, because refills reset position
	 * to 0.
	 */
	public final void unread() {
		position = position + -1;
	}

	@Override
	public final String toString() {
		// Yields the unconsumed rest of the current window.
		return new String(buffer, position, bufferLength - position);
	}
}

/*
 * Stands for kotlin.collections.CollectionsKt under the names the app calls it by. plus and addAll
 * take the elements first and the collection second; joinToString takes the $default mask (bit 1
 * separator, 2 prefix, 4 postfix, 32 transform) and no limit.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionOperations {

    public static <T> ArrayList<T> plus(Iterable<? extends T> elements, Collection<? extends T> collection) {
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> collection) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}

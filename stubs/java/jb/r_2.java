/* Stands for kotlin.collections.EmptyMap (minified): q is the empty map. */
package jb;

import java.util.Map;

public final class r_2 {

    public static final Map q = kotlin.collections.MapsKt.emptyMap();
}

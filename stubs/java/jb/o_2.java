/* Stands for kotlin.collections.CollectionsKt (minified): C0 is first. Only the plan result observer calls it. */
package jb;

import java.util.List;

public final class o_2 {

    public static <T> T C0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}

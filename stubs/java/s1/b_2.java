// Stands for androidx.startup.Initializer (a = dependencies, b = create): an implementation is a real
// Initializer too.
package s1;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

public interface b_2<T> extends Initializer<T> {
    List<Class<? extends Initializer<?>>> a();

    T b(Context context);

    @Override
    default List<Class<? extends Initializer<?>>> dependencies() {
        return a();
    }

    @Override
    default T create(Context context) {
        return b(context);
    }
}

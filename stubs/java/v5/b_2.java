// Stands for library pieces R8 merged under one name: l is Dagger's
// Preconditions.checkNotNullFromProvides, k its checkNotNull, and an instance is the framework SQLite open helper
// factory (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory) Room's builder uses.
// R8 merged the sign-up screen's phone error helper here too: H hands on to the binding's own.
package v5;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class b_2 implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    public static <T> T l(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void H(viewbinding.FragmentSignUpBinding binding, boolean isError, String error) {
        binding.setPhoneError(isError, error);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }
}

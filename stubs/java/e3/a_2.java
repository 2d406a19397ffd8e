// Stands for library helpers that R8 merged under one minified name: r is
// NavHostFragment.findNavController, h is androidx.core.os.bundleOf, p is
// ViewBindings.findChildViewById, u is lifecycleScope, x is viewModelScope, n is Hilt's
// HiltViewModelFactory.create for a back stack entry, s is Room's CursorUtil.getColumnIndexOrThrow,
// E is Room's DBUtil.query and w is Room's query dispatcher.
package e3;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

import navigation.NavigationUtils;

public final class a_2 {
    private a_2() {
    }

    public static d1.i_2 r(Fragment fragment) {
        return NavigationUtils.findNavController(fragment);
    }

    @SafeVarargs
    public static Bundle h(Pair<String, ?>... pairs) {
        return NavigationUtils.bundleOf(pairs);
    }

    public static <T extends View> T p(View rootView, int id) {
        return NavigationUtils.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope u(LifecycleOwner owner) {
        return NavigationUtils.getLifecycleScope(owner);
    }

    public static CoroutineScope x(ViewModel viewModel) {
        return NavigationUtils.getViewModelScope(viewModel);
    }

    public static ViewModelProvider.Factory n(Context context, navigation.NavBackStackEntry entry) {
        return NavigationUtils.createViewModelFactory(context, entry);
    }

    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static Cursor E(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    public static CoroutineDispatcher w(RoomDatabase db) {
        return ExecutorsKt.from(db.getQueryExecutor());
    }
}

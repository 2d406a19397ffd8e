// Stands for kotlinx.coroutines.Dispatchers as the application's scope uses it (DEFAULT = Default).
package core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ExpensesRepository {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}

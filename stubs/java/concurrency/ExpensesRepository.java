// Stands for kotlinx.coroutines.Dispatchers as the category screens use it (dispatcher = IO).
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ExpensesRepository {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}

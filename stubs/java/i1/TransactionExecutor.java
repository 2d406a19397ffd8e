// Stands for androidx.room.TransactionExecutor (internal to Room): runs one task at a time.
package i1;

import java.util.concurrent.Executor;

public final class TransactionExecutor implements Executor {
    private final androidx.room.TransactionExecutor executor;

    public TransactionExecutor(Executor executor) {
        this.executor = new androidx.room.TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

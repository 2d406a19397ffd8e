// Stands for androidx.room.TransactionExecutor (internal to Room): runs one task at a time.
package i1;

import androidx.room.TransactionExecutor;

import java.util.concurrent.Executor;

public final class z implements Executor {
    private final TransactionExecutor executor;

    public z(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

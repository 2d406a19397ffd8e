// Stands for the direct executor FCM passes as Runnable::run.
package q7;

import java.util.concurrent.Executor;

public final class h_2 implements Executor {
    public h_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

// Stands for kotlinx.coroutines.DispatchedTask (internal to kotlinx-coroutines): a task an event loop queues and runs.
package tasks;

/**
 * Unlike the real class, run has no body.
 */
public abstract class DispatchedTask<T> implements Runnable {
}

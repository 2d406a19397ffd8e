// Stands for OkHttp 5's okhttp3.internal.connection.SequentialExchangeFinder: finds a call's connection
// through its route planner.
package net.alvalix;

/**
 * Has no find, unlike OkHttp's finder, which connects through the planner.
 */
public final class SequentialExchangeFinder implements RoutePlanner {
    public final k_2 routePlanner;

    public SequentialExchangeFinder(k_2 routePlanner) {
        this.routePlanner = routePlanner;
    }

    @Override
    public k_2 getRoutePlanner() {
        return routePlanner;
    }
}

// Stands for OkHttp 5's okhttp3.internal.connection.SequentialExchangeFinder: finds a call's connection
// through its route planner (a).
package net.alvalix;

public final class m_2 implements RoutePlanner {
    public final k_2 a;

    public m_2(k_2 routePlanner) {
        this.a = routePlanner;
    }

    @Override
    public k_2 getRoutePlanner() {
        return a;
    }
}

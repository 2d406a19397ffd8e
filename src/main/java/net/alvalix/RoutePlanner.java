package net.alvalix;

import net.alvalix.k_2;

/**
 * Supplies a k_2, the same type ConnectInterceptor reads as finder.routePlanner.
 */
public interface RoutePlanner {
    k_2 getRoutePlanner();
}

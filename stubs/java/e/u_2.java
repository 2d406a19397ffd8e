// Stands for the builder of Play Core's app-update component (minified) that the update check
// creates: r is the context module handed to it.
package e;

public final class u_2 {
    public Object r;

    public u_2(Object module) {
    }
}

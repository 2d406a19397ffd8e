// Stands for Material's EndIconDelegate refresh (refreshIconState of a TextInputLayout end icon).
package input;

public interface ViewRefresher {
    void refresh();
}

// Stands for Material's EndIconDelegate (package-private there), as far as a dispatcher branch uses
// it: refreshIconState, the refresh of a TextInputLayout end icon's state.
package input;

public interface EndIconDelegate {
    void refreshIconState();
}

// Stands for ConstraintLayout core's ConstraintWidgetContainer: a widget with its width and height.
package t;

public final class ConstraintWidgetContainer extends ConstraintWidget {
    /**
     * Both getters ignore mVisibility, unlike ConstraintLayout's getWidth and getHeight, which
     * give 0 for a gone widget.
     */
    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}

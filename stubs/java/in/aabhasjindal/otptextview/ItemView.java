// Stand-in for in.aabhasjindal.otptextview.ItemView, one cell of the OtpTextView stand-in: it shows one
// digit, and its border tells its state (-1 error, 0 inactive, 1 active, 2 success).
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class ItemView extends FrameLayout {
    private final TextView digit;
    private final GradientDrawable border = new GradientDrawable();

    public ItemView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        digit = new TextView(context);
        digit.setGravity(Gravity.CENTER);
        digit.setTextColor(Color.BLACK);
        digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        digit.setMinHeight((int) (48 * density));
        border.setCornerRadius(6 * density);
        digit.setBackground(border);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
        addView(digit, params);
        setViewState(0);
    }

    public void setText(String value) {
        digit.setText(value);
    }

    /**
     * Colours are fixed here, unlike the library, whose cells take their box and bar colours from
     * the OtpTextView's XML attributes.
     */
    public void setViewState(int state) {
        int color;
        switch (state) {
            case -1:
                color = Color.parseColor("#E53935");
                break;
            case 1:
                color = Color.parseColor("#00A188");
                break;
            case 2:
                color = Color.parseColor("#43A047");
                break;
            default:
                color = Color.parseColor("#9E9E9E");
                break;
        }
        border.setStroke((int) (2 * getResources().getDisplayMetrics().density), color);
    }
}

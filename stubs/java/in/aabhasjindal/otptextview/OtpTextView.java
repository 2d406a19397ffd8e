// Stand-in for in.aabhasjindal.otptextview.OtpTextView, an OTP entry widget that no registry serves: a
// row of cells (itemViews, one ItemView each) under one text field (r) that takes the typed code. The
// cells show its digits and mark the next one to fill; getOtp() reads the code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class OtpTextView extends FrameLayout {
    /**
     * Fixed at six cells, and attrs goes only to FrameLayout, unlike the library, which reads the
     * length from the view's XML attributes and tells a listener when the code is complete.
     */
    private static final int LENGTH = 6;
    public final ArrayList<ItemView> itemViews = new ArrayList<>();
    public final EditText r;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            ItemView cell = new ItemView(context);
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            itemViews.add(cell);
        }
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        r = new EditText(context);
        r.setInputType(InputType.TYPE_CLASS_NUMBER);
        r.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        r.setTextColor(Color.TRANSPARENT);
        r.setBackground(null);
        r.setCursorVisible(false);
        addView(r, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        r.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                show(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        show("");
    }

    public String getOtp() {
        return r.getText().toString();
    }

    private void show(CharSequence code) {
        for (int i = 0; i < itemViews.size(); i++) {
            ItemView cell = itemViews.get(i);
            cell.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            cell.setViewState(i == code.length() ? 1 : 0);
        }
    }
}

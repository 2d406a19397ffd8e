package app.ui.dialog;

import android.widget.EditText;

import com.ellevel.android.databinding.SixViewBinding;

import ib.j_2;
import sb.l_2;
import tb.k_2;
import tb.q_2;

/**
 * Receives the picked date string, stores it in the holder and shows it in the from-date field.
 */
public final class FromDateFieldUpdater extends k_2 implements l_2 {

    public final q_2<String> dateHolder;
    public final SixViewBinding binding;

    public FromDateFieldUpdater(q_2<String> dateHolder, SixViewBinding binding) {
        super(1);
        this.dateHolder = dateHolder;
        this.binding = binding;
    }

    @Override
    public final Object m(Object o) {
        String date = (String) o;
        // The holder is written before the field, so it never lags behind what is displayed.
        this.dateHolder.q = date;
        ((EditText) binding.s).setText(date);
        return j_2.a;
    }
}

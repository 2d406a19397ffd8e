/*
 * Receives a picked from-date string as a one-argument Kotlin function. It stores the string in
 * the holder, then shows it in the EditText at binding.s, and returns Unit.
 */
package app.ui.dialog;

import android.widget.EditText;

import com.ellevel.android.databinding.SixViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FromDateFieldUpdater extends Lambda implements Function1 {

    public final Ref.ObjectRef<String> dateHolder;
    public final SixViewBinding binding;

    public FromDateFieldUpdater(Ref.ObjectRef<String> dateHolder, SixViewBinding binding) {
        // Arity 1 matches the single date argument that invoke casts to String.
        super(1);
        this.dateHolder = dateHolder;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        String date = (String) o;
        this.dateHolder.element = date;
        ((EditText) binding.s).setText(date);
        return Unit.INSTANCE;
    }
}

/*
 * Stateless helpers used as statics, with INSTANCE as the one object the private constructor
 * allows. Money text in every dialog here is currencySymbol followed by formatAmount, and dates
 * leave as formatDate or formatDateTime strings. Dialog buttons get listeners that carry a numeric
 * case rather than code of their own. That number is how DialogItemClickListener,
 * DialogDismissListener and ConfirmDialogClickListener tell apart the button and the kind of
 * record. Several public methods are second names that only call another one, so a change belongs
 * in the method they forward to.
 */
package common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.ellevel.android.R;
import com.ellevel.android.data.local.model.Deposit;
import com.ellevel.android.data.local.model.LoanTransaction;
import com.ellevel.android.data.local.model.Transaction;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.loans.ui.DialogDismissListener;
import app.loans.ui.DialogItemClickListener;
import app.ui.dialog.ConfirmDialogClickListener;
import app.ui.dialog.DatePickedListener;
import app.ui.dialog.DateTimePickerListener;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import androidx.viewbinding.ViewBindings;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import prefs.PreferenceManager;
import kotlin.jvm.functions.Function1;
import viewbinding.LoanDetailDialogBinding;

/**
 * The app's shared helpers: formatting, JSON, request bodies, dates, the application scope, and
 * the dialogs the list screens open for a row.
 */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /** Where the logcat logger was installed, or null before the first install. */
    public static Throwable loggerInstalledAt;

    /**
     * One Gson serves both fromJson and toJson instead of one being built per call.
     */
    private static final Gson GSON = new Gson();

    private AppUtils() {
    }

    /**
     * A scope over context, given a Job when it has none, so that it can be cancelled.
     */
    public static ContextScope createScope(CoroutineContext context) {
        // A context that already has a Job keeps it, so cancelling that Job cancels the scope. One
        // without gets a new Job with no parent, so cancelling the scope then reaches nothing
        // outside it.
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /**
     * The application scope's job: a failed child does not cancel the others.
     */
    public static CoroutineContext createSupervisorJob() {
        // Having no parent, this job ends only when it is cancelled itself.
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Applies the theme stored by the dark mode setting (the "dark_mode" preference).
     */
    public static void initPreferences(PreferenceManager preferenceManager) {
        // Until the setting is saved, the default false gives the light theme.
        boolean darkMode = preferenceManager.sharedPreferences.getBoolean("dark_mode", false);
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Groups thousands with commas and keeps up to two decimals: 1200.0 gives "1,200".
     */
    public static String formatAmount(double amount) {
        // Locale.US symbols keep the comma and the period whatever the device language. The
        // pattern rounds half-even to two places and drops trailing zeros: 1234.567 gives
        // "1,234.57", 0.5 gives "0.5" and 0 gives "0".
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * "$" for dollar, "Sh " for shilling, nothing for any other currency.
     */
    public static String currencySymbol(String currency) {
        // The constant is compared first, so a null currency gives "" instead of throwing.
        if ("dollar".equals(currency)) {
            return "$";
        }
        return "shilling".equals(currency) ? "Sh " : "";
    }

    /**
     * Same as currencySymbol.
     */
    public static String getCurrencySymbol(String currency) {
        return currencySymbol(currency);
    }

    /** yyyy-MM-dd, the form the server reads. */
    public static String formatDate(Calendar calendar) {
        // A formatter is made per call, so no SimpleDateFormat is shared between threads;
        // Locale.US keeps the digits Western whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    public static String formatDateTime(Calendar calendar) {
        // HH is the 24-hour clock: 3:05 pm shows as "15:05".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(calendar.getTime());
    }

    public static String currentDate() {
        // Today in the device's default time zone.
        return formatDate(Calendar.getInstance());
    }

    public static String getCurrentDate() {
        return currentDate();
    }

    public static <T> T fromJson(Class<T> type, String json) {
        // The type comes first here, the reverse of Gson's own argument order.
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /**
     * serialize and serializeTransaction both give exactly toJson's output.
     */
    public static String serialize(Object value) {
        return toJson(value);
    }

    public static String serializeTransaction(Object value) {
        return toJson(value);
    }

    /**
     * The parameters as a JSON request body.
     */
    public static RequestBody toRequestBody(JsonObject params) {
        // params.toString() is the compact JSON text, which OkHttp encodes in the charset the
        // media type names.
        return RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * toPayload and buildRequestBody give the same body as toRequestBody.
     */
    public static RequestBody toPayload(JsonObject params) {
        return toRequestBody(params);
    }

    public static RequestBody buildRequestBody(JsonObject params) {
        return toRequestBody(params);
    }

    /**
     * The first letters of the first two words, upper-cased: "ali hassan" gives "AH".
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        // Trimming first keeps a leading space from making an empty first word, and \\s+ treats
        // any run of whitespace as one break. An empty name splits to one empty word, which is
        // skipped, giving "".
        for (String word : name.trim().split("\\s+")) {
            // The length check stops at two letters: "one two three" gives "OT".
            if (!word.isEmpty() && initials.length() < 2) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    public static String capitalize(String text) {
        // Only the first character changes: "hELLO" gives "HELLO"; an empty string comes back as
        // it is.
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The byRange value of the entries of R.array.filter before the custom range; any other
     * index gives all_time.
     */
    public static String filterTypeOf(int index) {
        // Index 0 is all_time too, as is anything below 0 or above 4.
        switch (index) {
            case 1:
                return "today";
            case 2:
                return "this_week";
            case 3:
                return "this_month";
            case 4:
                return "this_year";
            default:
                return "all_time";
        }
    }

    /** The deposit form's title for deposit_type cashin or cashout. */
    public static String titleFor(Context context, String depositType) {
        // Any other value, null included, gives the general deposit title.
        if ("cashin".equals(depositType)) {
            return context.getString(R.string.money_in);
        }
        return context.getString("cashout".equals(depositType) ? R.string.money_out : R.string.title_deposit);
    }

    /** The loan form's title for loan_type cashin or cashout. */
    public static String getLoanTitle(Context context, String loanType) {
        // Any other value, null included, gives the general loans title.
        if ("cashin".equals(loanType)) {
            return context.getString(R.string.cash_in);
        }
        return context.getString("cashout".equals(loanType) ? R.string.cash_out : R.string.title_loans);
    }

    /**
     * Opens a date picker on today; the picked date goes to onDate formatted by formatDate.
     */
    public static void showDatePicker(Context context, Function1 onDate) {
        // Calendar.MONTH counts from zero, as DatePickerDialog does, so the picker opens on
        // today's month without adjustment.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickedListener(calendar, onDate), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens a date picker and then a time picker, both on now; the picked moment goes to
     * onDateTime formatted by formatDateTime.
     */
    public static void showDateTimePicker(Context context, Function1 onDateTime) {
        Calendar calendar = Calendar.getInstance();
        // The hour and minute are read now, as the date picker opens, and kept for the time picker
        // that follows the date.
        new DatePickerDialog(context, new DateTimePickerListener(context, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar, onDateTime), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows a deposit with its edit, delete and (when showView) view-customer buttons; the button
     * pressed hands "edit", "delete" or "view" to onAction.
     */
    public static void showDepositActions(Context context, Deposit deposit, boolean showView, Function1 onAction) {
        // Kind 0: edit, delete and view give cases 0, 1 and 2, and the close icon gives case 0.
        showDetails(context, deposit.getDepositType(), deposit.getName(), deposit.getPhone(), deposit.getAmount(), deposit.getCurrency(), deposit.getDate(), deposit.getDescription(), showView, onAction, 0);
    }

    /**
     * The loan detail dialog: as showDepositActions, for a loan.
     */
    public static void showLoanActions(Context context, LoanTransaction transaction, boolean showView, Function1 onAction) {
        // Kind 1: edit, delete and view give cases 3, 4 and 5, and the close icon gives case 1.
        showDetails(context, transaction.getType(), transaction.getName(), transaction.getPhone(), transaction.getAmount(), transaction.getCurrency(), transaction.getDate(), transaction.getDescription(), showView, onAction, 1);
    }

    /**
     * dialog_loan_detail filled in. kind picks the item listeners' cases (0 to 2 for a deposit,
     * 3 to 5 for a loan) and the close icon's.
     */
    private static void showDetails(Context context, String type, String name, String phone, double amount, String currency, String date, String description, boolean showView, Function1 onAction, int kind) {
        // Inflated with no parent; the dialog becomes its container through setView.
        LoanDetailDialogBinding binding = LoanDetailDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(binding.rootView);
        // Only cashout shows the money-out icon; cashin, any other type and null show money-in.
        binding.icon.setImageResource("cashout".equals(type) ? R.drawable.money_out : R.drawable.money_in);
        binding.nameText.setText(name);
        binding.phoneText.setText(phone);
        // For "dollar" and 1200.5 this shows "$1,200.5"; an unknown currency shows the bare
        // number.
        binding.amountText.setText(currencySymbol(currency).concat(formatAmount(amount)));
        binding.dateText.setText(date);
        binding.descriptionText.setText(description);
        // TextUtils.isEmpty treats null and "" alike, so both hide the description and its label.
        if (TextUtils.isEmpty(description)) {
            binding.descriptionLabel.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
        }
        // The view button is still given a listener below; hiding it is what keeps it from being
        // pressed.
        if (!showView) {
            binding.viewCustomerButton.setVisibility(View.GONE);
        }
        // Each button's case is three times kind plus its place (edit 0, delete 1, view 2), so no
        // deposit and loan buttons share a case: a loan's delete is 3 × 1 + 1 = 4.
        binding.editButton.setOnClickListener(new DialogItemClickListener(onAction, dialog, 3 * kind));
        binding.deleteButton.setOnClickListener(new DialogItemClickListener(onAction, dialog, 3 * kind + 1));
        binding.viewCustomerButton.setOnClickListener(new DialogItemClickListener(onAction, dialog, 3 * kind + 2));
        // The close case is kind itself: 0 for a deposit, 1 for a loan; showActionDialog uses 2.
        binding.closeIcon.setOnClickListener(new DialogDismissListener(dialog, kind));
        dialog.show();
    }

    /**
     * Shows an income or expense under title with its edit and delete buttons; the button pressed
     * hands "edit" or "delete" to onAction.
     */
    public static void showActionDialog(Context context, String title, Transaction transaction, Function1 onAction) {
        // With no parent and attachToRoot false, the layout's own root comes back and is later
        // handed to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_transaction, null, false);
        // id is set before each lookup, so the exception thrown below names the first view that
        // was not found.
        int id = R.id.amount_tv;
        TextView amount = ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = R.id.date_tv;
            TextView date = ViewBindings.findChildViewById(view, id);
            if (date != null) {
                id = R.id.delete_btn;
                TextView delete = ViewBindings.findChildViewById(view, id);
                if (delete != null) {
                    id = R.id.description_tv;
                    TextView description = ViewBindings.findChildViewById(view, id);
                    if (description != null) {
                        id = R.id.edit_btn;
                        TextView edit = ViewBindings.findChildViewById(view, id);
                        if (edit != null) {
                            id = R.id.icon_close;
                            ImageView close = ViewBindings.findChildViewById(view, id);
                            if (close != null) {
                                // The dialog is created before the listeners so that each listener
                                // can be handed it.
                                AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(view).create();
                                amount.setText(currencySymbol(transaction.getCurrency()).concat(formatAmount(transaction.getAmount())));
                                date.setText(transaction.getDate());
                                description.setText(transaction.getDescription());
                                // Cases 6 and 7 follow on from the 0 to 5 that showDetails uses.
                                edit.setOnClickListener(new DialogItemClickListener(onAction, dialog, 6));
                                delete.setOnClickListener(new DialogItemClickListener(onAction, dialog, 7));
                                close.setOnClickListener(new DialogDismissListener(dialog, 2));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same as showActionDialog.
     */
    public static void showTransactionActionDialog(Context context, String title, Transaction transaction, Function1 onAction) {
        showActionDialog(context, title, transaction, onAction);
    }

    /**
     * Asks before a deposit is deleted; onConfirm gets true for Delete and false for Cancel.
     */
    public static void showDeleteDialog(Context context, String name, double amount, String currency, Function1 onConfirm) {
        // For "dollar", 1200 and a name, the message reads "Are you sure you want to delete $1,200
        // (name)?"; mode 0 gives the buttons cases 0 and 1.
        askDelete(context, "Delete deposit", currencySymbol(currency) + formatAmount(amount) + " (" + name + ")", onConfirm, 0);
    }

    /**
     * Asks before a loan is deleted, as showDeleteDialog does for a deposit.
     */
    public static void showDeleteConfirmation(Context context, String name, double amount, String currency, Function1 onConfirm) {
        // Mode 2: Delete and Cancel are cases 2 and 3.
        askDelete(context, "Delete loan", currencySymbol(currency) + formatAmount(amount) + " (" + name + ")", onConfirm, 2);
    }

    /**
     * Asks before an income or expense is deleted.
     */
    public static void showDeleteConfirmation(Context context, Transaction transaction, Function1 onConfirm) {
        // The date stands where deposits and loans show the name; mode 4 gives cases 4 and 5.
        askDelete(context, "Delete transaction", currencySymbol(transaction.getCurrency()) + formatAmount(transaction.getAmount()) + " (" + transaction.getDate() + ")", onConfirm, 4);
    }

    /**
     * Same as the Transaction overload of showDeleteConfirmation.
     */
    public static void confirmDelete(Context context, Transaction transaction, Function1 onConfirm) {
        showDeleteConfirmation(context, transaction, onConfirm);
    }

    /**
     * mode and mode + 1 are the ConfirmDialogClickListener modes of the Delete and Cancel buttons.
     */
    private static void askDelete(Context context, String title, String what, Function1 onConfirm, int mode) {
        // Both buttons reach onConfirm, so a caller must act only on true. The three callers use
        // modes 0, 2 and 4, giving the pairs 0/1, 2/3 and 4/5.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("Are you sure you want to delete " + what + "?")
                .setPositiveButton(R.string.delete, new ConfirmDialogClickListener(mode, onConfirm))
                .setNegativeButton("Cancel", new ConfirmDialogClickListener(mode + 1, onConfirm))
                .create()
                .show();
    }
}

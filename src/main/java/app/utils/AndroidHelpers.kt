/*
 * Collects Android helpers on one singleton: toasts, snackbars, category and filter dialogs,
 * action bar title, custom tabs, app restart, a network check, a preferences-backed "changeIsMade"
 * flag, index and range checks, Room flow and query wrappers, chunked logcat output, caller-tagged
 * logging, colour constants and conversions. The dialog builders create mutable Ref holders and
 * hand the same holders to click listeners, so a value chosen in one listener is what a later
 * listener reads. showConnectionError picks its text from isNetworkAvailable. The three preference
 * functions share one file name and key. The range checks build their messages through
 * badPositionIndex, and both logging helpers depend on callerInfo's fixed stack depth.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.DateFilterClickListener
import app.ui.dialog.DialogButtonClickListener
import app.ui.dialog.SelectItemClickListener
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import com.ellevel.android.databinding.SixViewBinding
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.ellevel.android.R
import com.ellevel.android.data.local.model.Category
import com.ellevel.android.databinding.DialogFilterByDateBinding
import com.ellevel.android.databinding.DialogNewCategoryBinding
import com.ellevel.android.main.MainActivity
import common.AppUtils.currentDate
import logcat.LogcatLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.internal.Symbol
import com.google.gson.internal.ObjectConstructor
import p3.e2_2
import p3.g2_2
import kotlin.jvm.internal.Ref
import com.google.android.gms.tasks.Task
import java.io.Serializable
import java.util.TreeMap
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * As a Kotlin object there is one process-wide instance, so every field below is shared by all
 * callers; the overrides further down (A, get, construct, then) are what the implemented
 * interfaces call into.
 */
object AndroidHelpers : LogcatLogger, ObjectConstructor<Any>, e2_2, com.google.android.gms.tasks.Continuation<Any?, Any?> {

    /**
     * Mutable and nullable, with no owner enforced here; any caller may replace or clear it, and
     * readers must expect null.
     */
    @JvmField
    var binding: SixViewBinding? = null

    /**
     * Used with CAM16RGB_TO_XYZ as each other's inverse: the first row here times the first column
     * there gives 0.7472 + 0.2520 + 0.0008, about 1.0.
     */
    @JvmField
    val XYZ_TO_CAM16RGB = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    @JvmField
    val CAM16RGB_TO_XYZ = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Scaled so Y is 100, matching the 0..100 range that linearized returns.
     */
    @JvmField
    val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Each row sums to the matching white point component: the middle row gives 0.2126 + 0.7152 +
     * 0.0722 = 1.0, so linear white (100, 100, 100) maps to Y = 100, and the first row sums to
     * 0.95047, giving X = 95.047.
     */
    @JvmField
    val SRGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    @JvmField
    val SHARED_UTILS = a6.a_2()

    /**
     * Framework attributes come before app attributes in these arrays, in line with framework ids
     * sorting lower than app ids.
     */
    @JvmField
    val NAV_ACTION_ATTRS = intArrayOf(
        android.R.attr.id, R.attr.destination, R.attr.enterAnim, R.attr.exitAnim,
        R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo, R.attr.popUpToInclusive,
        R.attr.popUpToSaveState, R.attr.restoreState
    )

    @JvmField
    val NAV_ARGUMENT_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.defaultValue, R.attr.argType, R.attr.nullable)

    @JvmField
    val NAV_DEEP_LINK_ATTRS = intArrayOf(android.R.attr.autoVerify, R.attr.action, R.attr.mimeType, R.attr.uri)

    @JvmField
    val NAV_GRAPH_ATTRS = intArrayOf(R.attr.startDestination)

    @JvmField
    val NAV_DESTINATION_ATTRS = intArrayOf(android.R.attr.label, android.R.attr.id, R.attr.route)

    /**
     * These markers are told apart by reference identity; the name string is only there to make
     * them readable when printed.
     */
    @JvmField
    val EMPTY = Symbol("EMPTY")

    @JvmField
    val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

    @JvmField
    val OFFER_FAILED = Symbol("OFFER_FAILED")

    @JvmField
    val POLL_FAILED = Symbol("POLL_FAILED")

    @JvmField
    val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

    @JvmField
    val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

    /**
     * One shared zero-length array, so callers needing an empty result do not allocate a new one
     * each time.
     */
    @JvmField
    val EMPTY_CONTINUATIONS = emptyArray<Continuation<*>>()

    @JvmField
    val CONDITION_FALSE = Symbol("CONDITION_FALSE")

    /**
     * Parallel to USER_PROPERTY_SHORT_NAMES: position i in one matches position i in the other,
     * for example "user_id" at position 4 pairs with "_id"; both arrays hold 15 entries.
     */
    @JvmField
    val USER_PROPERTY_NAMES = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    /**
     * Short names repeat: "_sno" pairs with both "ga_session_number" and "session_number", and
     * "_sid" with both session id names, so a lookup from short name back to long name returns
     * whichever match it reaches first.
     */
    @JvmField
    val USER_PROPERTY_SHORT_NAMES = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
        "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    /**
     * Three flags, all false until some caller sets them.
     */
    @JvmField
    val FLAGS = BooleanArray(3)

    @JvmStatic
    fun Fragment.showSnackbar(message: String){
        // requireView throws IllegalStateException when the fragment has no view yet or any more,
        // so this must run between view creation and destruction.
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun Fragment.showFragmentToast(message: String){
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun Context.showCategoryDialog(category: Category?, callback: (Category) -> Unit){

        // A new binding is inflated on each call, so every dialog owns its own views and
        // listeners.
        val binding = DialogNewCategoryBinding.inflate(LayoutInflater.from(this))

        val dialog = AlertDialog.Builder(this)
            .create()
        // A null category means create; a non-null one means edit and pre-fills the form below.
        dialog.setTitle(if (category == null) "Add new category" else "Update category")
        dialog.setView(binding.root)

        if (category != null) {
            binding.categoryName.setText(category.name)
            // Only the exact strings "Income" and "Expense" check a chip; any other type leaves
            // both chips unchecked.
            if (category.type == "Income") binding.chipIncome.isChecked = true
            else if (category.type == "Expense") binding.chipExpenses.isChecked = true
        }

        val chipGroup = binding.categoryTypeChipGroup

        // The listener receives the dialog and the chip group along with the binding, so the
        // submit handling works on this dialog's own views.
        binding.submit.setOnClickListener(DialogButtonClickListener(binding, chipGroup, callback, dialog))

        dialog.show()

    }

    @JvmStatic
    fun Context.showFilterDialog(callback: (Int) -> Unit){

        // The single-choice list shows the entries of R.array.filter in order, so an index passed
        // on matches a position in that array.
        val items = this.resources.getStringArray(R.array.filter)

        val selectedItem = Ref.IntRef()
        // Index 3 is preselected, so R.array.filter needs at least four entries for a row to
        // appear checked.
        selectedItem.element = 3

        // The same IntRef that seeds the preselected row is handed to SelectItemClickListener, so
        // it works on the one shared value.
        MaterialAlertDialogBuilder(this)
            .setTitle(this.getString(R.string.filter_by))
            .setSingleChoiceItems(items, selectedItem.element, SelectItemClickListener(selectedItem, callback))
            .show()

    }

    @JvmStatic
    fun Context.showDateFilterDialog(callback: (String, String) -> Unit){

        // Each date lives in its own ObjectRef so that the picker listener for that field and the
        // submit listener share one mutable slot.
        val date1 = Ref.ObjectRef<String>()
        val date2 = Ref.ObjectRef<String>()
        date1.element = currentDate()
        date2.element = currentDate()

        val binding = DialogFilterByDateBinding.inflate(LayoutInflater.from(this))

        val dialog = AlertDialog.Builder(this)
            .create()

        dialog.setView(binding.root)

        with(binding){
            // The visible text and the Ref values both start at currentDate(), so submitting
            // without picking yields today for both bounds.
            fromDateEdt.setText(currentDate())
            toDateEdt.setText(currentDate())

            // The trailing 0 and 1 tell the two otherwise identical listeners apart, pairing the
            // from field with date1 and the to field with date2.
            fromDateEdt.setOnClickListener(DateFilterClickListener(this@showDateFilterDialog,
                date1,
                this, 0))

            toDateEdt.setOnClickListener(DateFilterClickListener(this@showDateFilterDialog, date2,
                this, 1))

            // The dates are read when the button is clicked, not when the dialog is built
            submit.setOnClickListener(DialogButtonClickListener(dialog, callback, date1, date2))
        }

        dialog.show()

    }

    @JvmStatic
    fun FragmentActivity.setActionBarTitle(title: String?){
        // The cast throws ClassCastException unless the receiver is a MainActivity; the title is
        // only set when that activity has a support action bar.
        val mainActivity = this as MainActivity
        mainActivity.supportActionBar?.title = title
    }

    @JvmStatic
    fun setTitle(activity: FragmentActivity, title: String?) = activity.setActionBarTitle(title)

    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) = fragment.showFragmentToast(message)

    @JvmStatic
    fun showError(context: Context) = context.showConnectionError()

    @JvmStatic
    fun showDateRangePicker(context: Context, callback: (String, String) -> Unit) = context.showDateFilterDialog(callback)

    /**
     * The JVM name is required: this member and the Context.showConnectionError extension would
     * otherwise compile to the same JVM signature, a method taking one Context.
     */
    @JvmName("connectionError")
    fun showConnectionError(context: Context) = context.showConnectionError()

    /**
     * Renamed on the JVM for the same clash with the Context.markChangeMade extension.
     */
    @JvmName("changeMade")
    fun markChangeMade(context: Context) = context.markChangeMade()

    @JvmStatic
    fun Context.isNetworkAvailable(): Boolean {
        // Returns false when there is no active network or its capabilities cannot be read.
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = cm.activeNetwork ?: return false

        val activeNetwork = cm.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count; a network exposing none
        // of them, such as one with only a VPN transport, reports false.
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }

    }


    @JvmStatic
    fun Context.openCustomTab(url: String){
        // The title is shown in the tab's toolbar; the tab uses the builder's defaults for
        // everything else.
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        val customTabsIntent = builder.build()

        // Any exception from parsing or launching, including having no app that can open the URI,
        // becomes a short toast instead of propagating.
        try {
            val uri = Uri.parse(url)
            customTabsIntent.intent.data = uri
            ContextCompat.startActivity(this, customTabsIntent.intent, null)
        } catch (e: Exception){
            showToast("Can't launch this url")
        }
    }

    @JvmStatic
    fun Context.showConnectionError(){

        // Offline yields the no-connection text; when a network is available the failure is
        // reported as a generic error instead.
        val error = if (!this.isNetworkAvailable())
            this.getString(R.string.no_internet_connection)
        else this.getString(R.string.something_went_wrong)

        this.showToast(error)

    }

    @JvmStatic
    fun Context.showToast(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun Context.markChangeMade(){
        // These three functions share the "DATA_STORE" file and the "changeIsMade" key, so a
        // change to either string must be made in all of them.
        val pref = getSharedPreferences("DATA_STORE", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean("changeIsMade", true)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // hasChangeMade sees true right away.
        editor.apply()
    }

    @JvmStatic
    fun Context.clearChangeMade(){
        val pref = getSharedPreferences("DATA_STORE", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // Removing the key rather than writing false makes hasChangeMade fall back to its default
        // of false.
        editor.remove("changeIsMade")
        editor.apply()
    }

    @JvmStatic
    fun Context.hasChangeMade(): Boolean {
        val pref = getSharedPreferences("DATA_STORE", Context.MODE_PRIVATE)
        // An absent key, as after clearChangeMade or on first run, reads as false.
        return pref.getBoolean("changeIsMade", false)
    }

    @JvmStatic
    fun FragmentActivity.restartApp(){
        // The Intent names MainActivity explicitly, so the restart always returns to that screen.
        val intent = Intent(this, MainActivity::class.java)
        this.startActivity(intent)
        // The fade animation must be set right after startActivity to apply to this transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // finishAffinity closes this activity and those below it with the same affinity, leaving
        // the new MainActivity as the visible screen.
        this.finishAffinity()
    }

    /**
     * Valid indexes are 0 to size - 1; for example index 3 with size 3 fails and builds the "must
     * be less than size" message from "index", 3 and 3.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            // A negative size is reported as a bad argument before any index message is built.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            message = a6.a_2.b0("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = a6.a_2.b0("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    // Resolves children whose dimension is MATCH_PARENT against a container that does not wrap its content
    fun checkMatchParent(container: t.ConstraintWidgetContainer, system: r.LinearSystem, widget: t.ConstraintWidget) {
        // mHorizontalResolution and mVerticalResolution stay -1 for any axis that neither branch below resolves.
        widget.mHorizontalResolution = -1
        widget.mVerticalResolution = -1
        val containerHorizontal = container.mListDimensionBehaviors[0]
        val behaviors = widget.mListDimensionBehaviors
        // The horizontal pass sets start = left.mMargin and end = width - right.mMargin. For example, width = 400
        // with both mMargin = 16 gives mX = 16 and mWidth = 368, and mWidth is raised to mMinWidth if smaller.
        if (containerHorizontal != 2 && behaviors[0] == 4) {
            val left = widget.mLeft
            val start = left.mMargin
            val width = container.width
            val right = widget.mRight
            val end = width - right.mMargin
            // Both edge anchors get solver variables pinned by equality to fixed values, so the
            // solver cannot move this widget on that axis.
            left.mSolverVariable = system.createObjectVariable(left)
            right.mSolverVariable = system.createObjectVariable(right)
            system.addEquality(left.mSolverVariable, start)
            system.addEquality(right.mSolverVariable, end)
            widget.mHorizontalResolution = 2
            widget.mX = start
            widget.mWidth = end - start
            val minWidth = widget.mMinWidth
            if (widget.mWidth < minWidth) {
                widget.mWidth = minWidth
            }
        }
        // Same scheme vertically: height 600 with top and bottom mMargin 8 gives mY = 8 and
        // mHeight = 584, raised to mMinHeight if that is larger.
        if (container.mListDimensionBehaviors[1] != 2 && behaviors[1] == 4) {
            val top = widget.mTop
            val start = top.mMargin
            val height = container.height
            val bottom = widget.mBottom
            val end = height - bottom.mMargin
            top.mSolverVariable = system.createObjectVariable(top)
            bottom.mSolverVariable = system.createObjectVariable(bottom)
            system.addEquality(top.mSolverVariable, start)
            system.addEquality(bottom.mSolverVariable, end)
            // A baseline variable is only created when mBaselineDistance > 0 or mVisibility == 8, and it is pinned at
            // start + mBaselineDistance.
            if (widget.mBaselineDistance > 0 || widget.mVisibility == 8) {
                val baseline = widget.mBaseline
                baseline.mSolverVariable = system.createObjectVariable(baseline)
                system.addEquality(baseline.mSolverVariable, widget.mBaselineDistance + start)
            }
            // A resolution of 2 marks the axis as already solved, while -1 from the top of the
            // method marks it as not resolved here.
            widget.mVerticalResolution = 2
            widget.mY = start
            widget.mHeight = end - start
            val minHeight = widget.mMinHeight
            if (widget.mHeight < minHeight) {
                widget.mHeight = minHeight
            }
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Valid ranges satisfy 0 <= start <= end <= size, so start == end, an empty range, is
        // allowed.
        if (start < 0 || end < start || end > size) {
            // The message names the first bound that is out of range: start 2, end 1, size 5 gives
            // the end-before-start text, while start 2, end 7, size 5 reports the end index as
            // greater than size.
            throw IndexOutOfBoundsException(
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        a6.a_2.b0("end index (%s) must not be less than start index (%s)", end, start)
                    } else {
                        badPositionIndex(end, size, "end index")
                    }
                } else {
                    badPositionIndex(start, size, "start index")
                }
            )
        }
    }

    fun createFlow(db: androidx.room.RoomDatabase, tableNames: Array<String>, callable: Callable<*>): Flow<Any?> {
        // The Room flow is only created when the returned flow is collected, and each collector
        // gets its own; false is passed as the in-transaction argument.
        val block: suspend FlowCollector<Any?>.() -> Unit = { emitAll(androidx.room.CoroutinesRoom.createFlow(db, false, tableNames, callable)) }
        return flow(block)
    }

    fun execute(db: androidx.room.RoomDatabase, callable: Callable<*>, continuation: Continuation<Any?>): Any? {
        // Inside an open transaction the callable runs directly on the calling thread, since
        // switching threads would leave the transaction behind.
        if (db.isOpenInternal && db.inTransaction()) {
            return callable.call()
        }
        // Otherwise the call moves to the database's query executor, wrapped as a coroutine
        // dispatcher.
        val context = db.queryExecutor.asCoroutineDispatcher()
        // Returns either the callable's result or COROUTINE_SUSPENDED, in which case the result is
        // later delivered to continuation.
        return suspend { withContext(context) { callable.call() } }.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun A(message: String) {
        // Messages under 4000 characters go out in one call; one of exactly 4000 takes the
        // splitting path.
        if (message.length < 4000) {
            Log.println(Log.ERROR, "LogcatLogger", message)
            return
        }
        // Long messages are split at line breaks and into chunks of at most 4000 characters
        val length = message.length
        var start = 0
        while (start < length) {
            // Each pass logs at most one line, cut into pieces no longer than 4000 characters.
            var lineEnd = message.indexOf('\n', start)
            if (lineEnd == -1) {
                lineEnd = length
            }
            while (true) {
                val end = Math.min(lineEnd, start + 4000)
                val part = message.substring(start, end)
                Log.println(Log.ERROR, "LogcatLogger", part)
                if (end >= lineEnd) {
                    // Skipping end + 1 drops the newline itself; for a 9000-character message with
                    // no newline the pieces are 0-4000, 4000-8000 and 8000-9000, then start
                    // becomes 9001 and the outer loop ends.
                    start = end + 1
                    break
                }
                // Inside an over-long line the next piece starts right at end, so no character is
                // skipped.
                start = end
            }
        }
    }

    override fun get(): Any? {
        g2_2.a
        return q8_2.r.a().J()
    }

    /**
     * callerInfo prefixes the message with the caller's class, method and line.
     */
    fun logVerbose(message: String) {
        Log.v("RootBeer", callerInfo() + message)
    }

    fun midToneLuminance(): Float {
        // Inverse of the L* formula for L* = 50: ((50 + 16) / 116)^3 = 0.18419, times 100 gives
        // about 18.42.
        return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
    }

    fun stateFromIndex(index: Int): Int {
        // Maps index 0, 1, 2 to 1, 2, 3; any other index, negative or too large, falls back to 1.
        val values = intArrayOf(1, 2, 3)
        for (position in 0 until 3) {
            val value = values[position]
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

    fun getTypedValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
        // A missing key, or one stored with a null value, returns defaultValue without checking
        // the type.
        val value = bundle.get(key) ?: return defaultValue
        // The stored value's class must be type or a subtype of it; for example a Long stored
        // under a key requested as String throws IllegalStateException naming the key and both
        // classes.
        if (!type.isAssignableFrom(value.javaClass)) {
            throw IllegalStateException(
                String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, type.canonicalName, value.javaClass.canonicalName
                )
            )
        }
        return value
    }

    fun stringEquals(first: String?, second: Any?): Boolean {
        // The same reference, including both null, is equal; a null first against a non-null
        // second is not; otherwise String.equals decides, which is false for any non-String
        // second.
        if (first !== second) {
            if (first == null) {
                return false
            }
            if (!first.equals(second)) {
                return false
            }
        }
        return true
    }

    fun typeFromIndex(index: Int): Int {
        // Same scheme over six values: index 0..5 maps to 1..6 and every other index to 1.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        for (position in 0 until 6) {
            val value = values[position]
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

    fun putValue(bundle: Bundle, value: Any) {
        // Only Double and Long keep a numeric type under the fixed "value" key.
        if (value is Double) {
            bundle.putDouble("value", value)
            return
        }
        if (value is Long) {
            bundle.putLong("value", value)
            return
        }
        // Every other type is stored as its string form, so an Int 5 becomes "5" and a Float or
        // Boolean is also kept as text.
        bundle.putString("value", value.toString())
    }

    fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
        // There is no bounds check of its own: a range past either array's end throws
        // ArrayIndexOutOfBoundsException, and a byteCount of zero or less returns true.
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        // A negative index is reported first, even when size is also invalid.
        if (index < 0) {
            return a6.a_2.b0("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return a6.a_2.b0("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    /**
     * Throws IllegalArgumentException with no message when the condition is false.
     */
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // OR-ing offset and byteCount is negative when either one is negative; comparing size -
        // offset with byteCount avoids the overflow offset + byteCount could cause. For example
        // size 10, offset 4, byteCount 7 fails because 6 < 7.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike checkElementIndex, index == size is allowed here, as a position just past the
        // last element.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    // Shifts the 16-byte block left by one bit and folds the carried-out bit back in with 0x87
    fun doubleBlock(value: ByteArray): ByteArray {
        // Only exactly 16 bytes are accepted.
        if (value.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val result = ByteArray(16)
        for (i in 0 until 16) {
            // Each byte shifts left by one, and masking with 0xfe clears the low bit before the
            // next byte's top bit is added in.
            val shifted = ((value[i].toInt() shl 1) and 0xfe).toByte()
            result[i] = shifted
            if (i < 15) {
                // Sign extension makes shr 7 yield -1 or 0, and and 1 reduces that to the next
                // byte's top bit, which becomes this byte's new low bit.
                result[i] = ((value[i + 1].toInt() shr 7 and 1) or shifted.toInt()).toByte()
            }
        }
        val last = result[15]
        // value[0] shr 7 is -1 when the top bit of the whole block was set, so and 0x87 gives
        // 0x87, otherwise 0; the last byte is XORed with that.
        result[15] = ((value[0].toInt() shr 7 and 0x87) xor last.toInt()).toByte()
        return result
    }

    fun logError(message: Serializable?) {
        // The same prefixed message is written under two tags.
        Log.e("RootBeer", callerInfo() + message)
        Log.e("QLog", callerInfo() + message)
    }

    fun hasFlag(value: Int, flag: Int): Boolean {
        // True only when every bit of flag is set in value: value 6 with flag 4 is true, with flag
        // 5 false since 6 and 5 is 4; a flag of 0 is always true.
        return (value and flag) == flag
    }

    // Describes the method that called the logging helper: "Class: method() [line] - "
    fun callerInfo(): String {
        // Frame 0 is callerInfo itself, frame 1 the logging helper that called it, and frame 2
        // that helper's caller; called from anywhere else, it reports the wrong frame.
        val stackTrace = Throwable().stackTrace
        val methodName = stackTrace[2].methodName
        val className = stackTrace[2].className
        val lineNumber = stackTrace[2].lineNumber
        return className.substring(className.lastIndexOf('.') + 1) + ": " + methodName + "() [" + lineNumber + "] - "
    }

    fun linearized(component: Int): Float {
        // Standard sRGB decoding of one 0..255 channel to linear light on a 0..100 scale.
        val normalized = component / 255.0f
        // Values up to 0.04045 use the linear segment: component 10 gives 0.0392 / 12.92 * 100 =
        // 0.30; component 255 takes the power branch and gives 100.
        return (if (normalized <= 0.04045f) normalized / 12.92f
        else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
    }

    override fun construct(): Any {
        // A new empty TreeMap on each call, so no two callers share a map; keys are kept in
        // natural order and must be mutually comparable.
        return TreeMap<Any?, Any?>()
    }

    override fun then(input: Task<Any?>): Any? {
        // The task is not inspected: its result and any failure are ignored and null is returned
        // every time.
        return null
    }

}

/*
 * Routes many unrelated callbacks through one class: LiveData observers, Play services task
 * listeners and continuations, datatransport critical sections and cursor functions, a
 * deferred-component handler and an input-method content listener. The constructor's integer picks
 * which body runs inside each interface method, and the second argument is the object that body
 * casts and works on. Both are final, so each instance serves one case for its whole life. The
 * observer bodies turn a Result's Loading, Success and Error states into UI changes on a fragment.
 * The other bodies store or forward task results, plan token refreshes and retries, run an HTTP
 * upload, group cursor rows into a map, or call into the event store.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.ProgressBar;

import app.ui.dialog.LoadingDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.auth.AuthManager;
import androidx.paging.PagingDataAdapter;
import androidx.navigation.fragment.NavHostFragment;
import prefs.PreferenceManager;
import app.runnables.RunnableDispatcher;
import app.ui.dialog.ViewUtilsKt;
import app.utils.AndroidHelpers;
import app.dashboard.ui.BalanceSheetAdapter;
import app.dashboard.ui.BusinessAdapter;
import app.dashboard.ui.CustomFilterHandler;
import app.dashboard.ui.CustomFilterRouter;
import app.dashboard.ui.FilterTitleAdapter;
import app.ui.clicks.ClickDispatcher;

import com.google.android.gms.internal.firebase_auth_api.w5_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ellevel.android.Ellevel;
import com.ellevel.android.R;
import com.ellevel.android.account.forgetpassword.NewPasswordFragment;
import com.ellevel.android.account.login.LoginFragment;
import com.ellevel.android.data.remote.response.BalanceSheet;
import com.ellevel.android.data.remote.response.Business;
import com.ellevel.android.data.remote.response.DashboardResponse;
import com.ellevel.android.data.remote.response.LoginResponse;
import com.ellevel.android.data.remote.response.SingleResponse;
import com.ellevel.android.data.remote.util.Result;
import com.ellevel.android.data.remote.util.Status;
import com.ellevel.android.ui.business.ManageBusinessFragment;
import com.ellevel.android.ui.customers.AddCustomerFragment;
import com.ellevel.android.ui.dashboard.DashboardFragment;
import com.ellevel.android.ui.expenses.ExpensesFragment;

import viewbinding.ListLoadingBinding;
import viewbinding.LoginBinding;
import viewbinding.NewPasswordBinding;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsSubscriber;
import com.google.firebase.messaging.WithinAppServiceBinder;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.firebase.messaging.GmsRpc;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which callback body runs
 * and {@link #target} holds the object that body works on.
 */
public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, Observer, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, com.google.android.gms.tasks.SuccessContinuation, com.google.android.gms.tasks.OnFailureListener, com.google.firebase.inject.Deferred.DeferredHandler, com.google.android.gms.tasks.Continuation, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Branch selector read by onChanged, onComplete, both then methods, apply and execute; each
     * reads its own set of values, and any value a method does not list runs that method's default
     * branch. handle, onCommitContent and onFailure ignore it.
     */
    public final int kind;
    /**
     * Cast inside the chosen branch to the type that branch expects, so a kind paired with the
     * wrong kind of target fails with ClassCastException when the callback fires, not here.
     */
    public final Object target;

    /**
     * Stores the pair unchanged; nothing is checked here, so a mismatch between kind and target
     * only shows up once a callback runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unchanged; declaring a RuntimeException return lets callers write throw rethrow$(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Runs when the deferred component becomes available. It takes the component from the provider
     * and installs it in the target's delegate, so work routed through that delegate reaches the
     * component from then on.
     */
    @Override
    public final void handle(com.google.firebase.inject.Provider deferred) {
        nativesession.DeferredNativeSessionProvider crashlytics = (nativesession.DeferredNativeSessionProvider) this.target;
        crashlytics.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider is read only now, inside the handler, where the component is available; the
        // result is cast to the native-session type before it is installed.
        nativesession.NativeSessionProvider component = (nativesession.NativeSessionProvider) deferred.get();
        crashlytics.delegate.set(component);
    }

    /**
     * Observer body for LiveData. For kind 1 it forwards the value; for kinds 24 to 28 and the
     * default it reads a Result and updates the target fragment's views according to its Status.
     */
    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Default toast text for the last branch; that branch replaces it with the server message
        // when the response reports an error.
        String string = "Successfully deleted";
        Object target = this.target;
        switch (kind) {
            // Relays each value into another MutableLiveData; setValue needs the main thread,
            // which is where LiveData delivers observer calls.
            case 1:
                ((MutableLiveData) target).setValue(obj);
                return;
            // Reacts to the new-password request. Loading hides the submit button, and Success or
            // Error shows it again, so the button is hidden for as long as a request is in flight.
            case 24: {
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) target;
                Result result = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                // A Status outside Loading, Success and Error reaches the default case and changes
                // nothing.
                Status status = result.getStatus();
                switch (status) {
                    case Loading: {
                        NewPasswordBinding binding = newPasswordFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                        Button submit = binding.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit, "binding.submit");
                        ViewUtilsKt.hide(submit);
                        break;
                    }
                    case Success: {
                        NewPasswordBinding binding2 = newPasswordFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                        View submit2 = binding2.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submit2, "binding.submit");
                        submit2.setVisibility(View.VISIBLE);
                        // A null source leaves the screen as it is, apart from the button shown
                        // above.
                        LoginResponse loginResponse = (LoginResponse) result.getSource();
                        if (loginResponse != null) {
                            // When the server reports an error, its message goes to a toast and
                            // nothing is saved.
                            if (loginResponse.isError()) {
                                AndroidHelpers.showFragmentToast(newPasswordFragment, loginResponse.getMessage());
                                break;
                            }
                            // This test repeats the negation of the one above, so it holds
                            // whenever this line is reached.
                            if (!loginResponse.isError()) {
                                AuthManager authManager = newPasswordFragment.authManager;
                                // An unset authManager ends here with
                                // UninitializedPropertyAccessException; the throw after it is
                                // never reached.
                                if (authManager == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authManager");
                                    throw null;
                                }
                                // The login is saved before the restart, so the restarted activity
                                // starts with the new login already stored.
                                authManager.saveLogin(loginResponse);
                                AndroidHelpers.restartApp(newPasswordFragment.requireActivity());
                            }
                        }
                        break;
                    }
                    case Error: {
                        NewPasswordBinding binding3 = newPasswordFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                        View button = binding3.submit;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.submit");
                        button.setVisibility(View.VISIBLE);
                        // Error means the request itself failed, not that the server refused it,
                        // so a generic connection message is shown instead of a server text.
                        AndroidHelpers.showConnectionError(newPasswordFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Same flow as the new-password case, but for the login form: the button is hidden
            // during Loading, a server error gives a toast, and success saves the login and
            // restarts.
            case 25: {
                LoginFragment loginFragment = (LoginFragment) target;
                Result result2 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Status status = result2.getStatus();
                switch (status) {
                    case Loading: {
                        LoginBinding binding4 = loginFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                        Button submitButton = (Button) binding4.submitButton;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton, "binding.submit");
                        ViewUtilsKt.hide(submitButton);
                        break;
                    }
                    case Success: {
                        LoginBinding binding5 = loginFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                        View submitButton2 = (Button) binding5.submitButton;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton2, "binding.submit");
                        submitButton2.setVisibility(View.VISIBLE);
                        LoginResponse loginResponse2 = (LoginResponse) result2.getSource();
                        if (loginResponse2 != null) {
                            // An error response stops at the toast, so no login is saved and no
                            // restart happens.
                            if (loginResponse2.isError()) {
                                AndroidHelpers.showFragmentToast(loginFragment, loginResponse2.getMessage());
                                break;
                            }
                            AuthManager authManager2 = loginFragment.authManager;
                            if (authManager2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authManager");
                                throw null;
                            }
                            authManager2.saveLogin(loginResponse2);
                            // requireActivity throws IllegalStateException if the fragment is no
                            // longer attached when the result arrives.
                            AndroidHelpers.restartApp(loginFragment.requireActivity());
                        }
                        break;
                    }
                    case Error: {
                        LoginBinding binding6 = loginFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                        View submitButton3 = (Button) binding6.submitButton;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(submitButton3, "binding.submit");
                        submitButton3.setVisibility(View.VISIBLE);
                        AndroidHelpers.showConnectionError(loginFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Uses a blocking loading dialog instead of hiding a button. The dialog is shown on
            // Loading and dismissed on both Success and Error, so it never stays up after a
            // request has finished.
            case 26: {
                ManageBusinessFragment manageBusinessFragment = (ManageBusinessFragment) target;
                Result result3 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageBusinessFragment, "this$0");
                Status status = result3.getStatus();
                switch (status) {
                    case Loading: {
                        LoadingDialog loading = manageBusinessFragment.loading;
                        if (loading == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show("Please wait ...");
                        break;
                    }
                    case Success: {
                        LoadingDialog loading2 = manageBusinessFragment.loading;
                        if (loading2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        // Dismissed before the response is examined, so the dialog closes even
                        // when the source is null.
                        loading2.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result3.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(manageBusinessFragment, singleResponse.getMessage());
                                break;
                            }
                            // Leaving the screen happens only for a non-null response without an
                            // error; a null response keeps the user here.
                            NavHostFragment.findNavController(manageBusinessFragment).popBackStack();
                        }
                        break;
                    }
                    case Error: {
                        LoadingDialog loading3 = manageBusinessFragment.loading;
                        if (loading3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading3.dismiss();
                        AndroidHelpers.showConnectionError(manageBusinessFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Delete-customer result: the dialog text says deleting, and a successful delete shows
            // the fixed success toast, flags a change and leaves the screen.
            case 27: {
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) target;
                Result result4 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addCustomerFragment, "this$0");
                Status status = result4.getStatus();
                switch (status) {
                    case Loading:
                        addCustomerFragment.getLoading().show("Deleting customer...");
                        break;
                    case Success: {
                        // Dismiss runs first in both Success and Error, so the dialog shown during
                        // Loading always closes before any toast.
                        addCustomerFragment.getLoading().dismiss();
                        SingleResponse singleResponse = (SingleResponse) result4.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(addCustomerFragment, singleResponse.getMessage());
                                break;
                            }
                            AndroidHelpers.showFragmentToast(addCustomerFragment, "Successfully deleted");
                            // The change flag is set before popBackStack, while requireContext
                            // still has an attached fragment to use.
                            AndroidHelpers.markChangeMade(addCustomerFragment.requireContext());
                            NavHostFragment.findNavController(addCustomerFragment).popBackStack();
                        }
                        break;
                    }
                    case Error:
                        addCustomerFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(addCustomerFragment.requireContext());
                        break;
                    default:
                        break;
                }
                return;
            }
            // Dashboard load. A Loading state shows the spinner and hides the retry view; Success
            // hides the spinner and builds the list; Error hides the spinner and shows a retry
            // view wired back to the fragment.
            case 28: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Result result5 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Status status = result5.getStatus();
                switch (status) {
                    case Loading: {
                        ListLoadingBinding binding6 = dashboardFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                        View progressBar = binding6.progressBar;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loading");
                        progressBar.setVisibility(View.VISIBLE);
                        // Passing false hides any retry view left over from an earlier failed load
                        // while the new load runs.
                        ViewUtilsKt.showErrorWithRetry(dashboardFragment.requireView(), false, null);
                        break;
                    }
                    case Success: {
                        ListLoadingBinding binding7 = dashboardFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding7);
                        ProgressBar progressBar2 = binding7.progressBar;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.loading");
                        ViewUtilsKt.hide(progressBar2);
                        DashboardResponse dashboardResponse = (DashboardResponse) result5.getSource();
                        // A null response leaves the list untouched, but the spinner is already
                        // hidden.
                        if (dashboardResponse != null) {
                            String businessTitle = dashboardFragment.getString(R.string.your_business);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(businessTitle, "getString(R.string.your_business)");
                            CustomFilterHandler customFilterHandler = new CustomFilterHandler(dashboardFragment);
                            FilterTitleAdapter filterTitleAdapter = new FilterTitleAdapter(businessTitle, customFilterHandler);
                            // addAdapter appends, so these four sections follow whatever the
                            // fragment's ConcatAdapter already holds, in this order: business
                            // title, business, balance-sheet title, balance sheet.
                            androidx.recyclerview.widget.ConcatAdapter dashboardAdapter = dashboardFragment.adapter;
                            dashboardAdapter.addAdapter(filterTitleAdapter);
                            Business business = dashboardResponse.getBusiness();
                            dashboardAdapter.addAdapter(new BusinessAdapter(business));
                            String balanceSheetTitle = dashboardFragment.getString(R.string.balance_sheet);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(balanceSheetTitle, "getString(R.string.balance_sheet)");
                            CustomFilterRouter customFilterRouter = new CustomFilterRouter(dashboardFragment);
                            dashboardAdapter.addAdapter(new FilterTitleAdapter(balanceSheetTitle, customFilterRouter));
                            BalanceSheet balanceSheet = dashboardResponse.getBalanceSheet();
                            dashboardAdapter.addAdapter(new BalanceSheetAdapter(balanceSheet));
                            ListLoadingBinding binding8 = dashboardFragment.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(binding8);
                            // The adapter is attached to the RecyclerView only after all sections
                            // are added, so the list is first drawn with every section present.
                            binding8.recyclerView.setAdapter(dashboardAdapter);
                        }
                        break;
                    }
                    case Error: {
                        ListLoadingBinding binding9 = dashboardFragment.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(binding9);
                        ProgressBar progressBar3 = binding9.progressBar;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.loading");
                        ViewUtilsKt.hide(progressBar3);
                        // Passing true shows the retry view; its click handler is a
                        // ClickDispatcher with kind 11 bound to this fragment.
                        ViewUtilsKt.showErrorWithRetry(dashboardFragment.requireView(), true, new ClickDispatcher(11, dashboardFragment));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            // Handles every kind not listed above, treating the target as the expenses screen: a
            // delete result drives a loading dialog, a toast and a list refresh.
            default: {
                ExpensesFragment expensesFragment = (ExpensesFragment) target;
                Result result6 = (Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expensesFragment, "this$0");
                Status status = result6.getStatus();
                switch (status) {
                    case Loading: {
                        LoadingDialog loading = expensesFragment.loading;
                        if (loading == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading.show("Deleting ...");
                        break;
                    }
                    case Success: {
                        LoadingDialog loading2 = expensesFragment.loading;
                        if (loading2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading2.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result6.getSource();
                        if (singleResponse != null) {
                            // On an error the server message replaces the default text, so exactly
                            // one toast is shown either way. For example, an error response with
                            // message m toasts m, and a success toasts the default text.
                            if (singleResponse.isError()) {
                                string = singleResponse.getMessage();
                            } else {
                                PagingDataAdapter adapter = expensesFragment.adapter;
                                if (adapter == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                                // refresh reloads the paged list from its source, so a deleted
                                // entry disappears only after that reload completes.
                                adapter.refresh();
                            }
                            AndroidHelpers.showFragmentToast(expensesFragment, string);
                        }
                        break;
                    }
                    case Error: {
                        LoadingDialog loading3 = expensesFragment.loading;
                        if (loading3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }
                        loading3.dismiss();
                        AndroidHelpers.showConnectionError(expensesFragment.requireContext());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    /**
     * Handles content committed by an input method, such as an image from a keyboard. It passes
     * the content to the view's receive-content chain and returns true only when that chain
     * consumes all of it.
     */
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Flag bit 1 is the read-URI grant flag. On API 25 and above, read permission for the
        // content URI must be requested before the URI can be read.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without the permission the content cannot be read, so the commit is refused with
                // false and nothing is inserted.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // Copying the bundle means adding the content info below does not modify the caller's
            // Bundle, and a null bundle becomes an empty one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip has one item, the content URI, together with the MIME description from the
        // input method.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // On API 31 and above ContentInfoCompat.Builder uses the platform-backed builder; older
        // versions use the compat builder. Both carry the same clip, link URI and extras.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        // The extras carry the input-content info stored above when a permission was requested,
        // and otherwise carry the caller's bundle as given.
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part of the content no receiver consumed, so null
        // means all of it was taken.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Completion listener for Play services tasks. Kinds 19 to 21 release or finish something
     * whether or not the task succeeded, and the default branch stores the messaging token only on
     * success.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        Object tasks = this.target;
        switch (this.kind) {
            case 19:
                // The wakeful intent is completed even when the task failed, so the wake lock tied
                // to that intent is released in every outcome.
                com.google.firebase.messaging.WakeLockHolder.completeWakefulIntent((Intent) tasks);
                return;
            case 20: {
                WithinAppServiceConnection.BindRequest pending = (WithinAppServiceConnection.BindRequest) tasks;
                int i = WithinAppServiceBinder.b;
                // trySetResult does not throw if the source has already been completed, so a
                // repeated or late completion has no effect.
                pending.taskCompletionSource.trySetResult(null);
                return;
            }
            case 21:
                ((ScheduledFuture) tasks).cancel(false);
                return;
            default: {
                Ellevel ellevel = (Ellevel) tasks;
                int defaultFlag = Ellevel.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ellevel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                // A failed task, or a successful one with a null result, leaves the stored token
                // as it was.
                if (task.isSuccessful()) {
                    String firebaseToken = (String) task.getResult();
                    if (firebaseToken != null) {
                        PreferenceManager preferenceManager = ellevel.preferenceManager;
                        // An unset preference manager ends in
                        // UninitializedPropertyAccessException, so the token is stored only after
                        // that property has been set.
                        if (preferenceManager == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myPreferenceManager");
                            throw null;
                        }
                        preferenceManager.putString("firebase_token", firebaseToken);
                    }
                }
                return;
            }
        }
    }

    /**
     * Continuation that maps a result to a new task. Kind 11 runs a call on the target's executor,
     * kind 12 handles a fresh App Check token, kind 17 queues a topic subscription, and the
     * default returns the target as a completed task.
     */
    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        switch (this.kind) {
            case 11: {
                e6.b_2 service = (e6.b_2) this.target;
                String value = (String) obj;
                int flag = e6.b_2.f;
                service.getClass();
                w5_2 request = new w5_2(value, 3);
                e6.a_2 callable = new e6.a_2(service, 0, request);
                // Tasks.call runs the callable on the given executor and returns a task that
                // completes with its result or with the exception it throws.
                return com.google.android.gms.tasks.Tasks.call(service.c, callable);
            }
            case 12: {
                com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck appCheck = (com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck) this.target;
                com.google.firebase.appcheck.AppCheckToken token = (com.google.firebase.appcheck.AppCheckToken) obj;
                // Work built from the token is handed to the target's executor first, so it runs
                // off this thread and does not hold up the refresh planning below.
                appCheck.h.execute(new RunnableDispatcher(appCheck, 9, token));
                com.google.firebase.appcheck.internal.TokenRefreshManager refresher = appCheck.f;
                refresher.getClass();
                com.google.firebase.appcheck.internal.DefaultAppCheckToken defaultToken;
                if (token instanceof com.google.firebase.appcheck.internal.DefaultAppCheckToken) {
                    defaultToken = (com.google.firebase.appcheck.internal.DefaultAppCheckToken) token;
                } else {
                    // Tokens that are not already the default type are rebuilt from their raw
                    // string, so receivedAt and expiresIn are available below.
                    defaultToken = com.google.firebase.appcheck.internal.DefaultAppCheckToken.constructFromRawToken(token.getToken());
                }
                // Refresh halfway through the token's lifetime plus five minutes, but at least a minute before expiry.
                refresher.a = defaultToken.receivedAt + (long) (defaultToken.expiresIn * 0.5) + 300000L;
                // Example: with receivedAt 0 and expiresIn 3,600,000, the planned time is
                // 1,800,000 + 300,000 = 2,100,000. That is below the expiry of 3,600,000, so it
                // stays.
                long nextRefresh = refresher.a;
                long expiry = defaultToken.receivedAt + defaultToken.expiresIn;
                if (nextRefresh > expiry) {
                    // Example: with receivedAt 0 and expiresIn 400,000, the planned time 500,000
                    // passes the expiry of 400,000 and is replaced by 340,000.
                    refresher.a = expiry - 60000L;
                }
                // Listeners are told only after the refresh time is set, so anything they read
                // from the refresher already reflects the new token.
                for (com.google.firebase.appcheck.FirebaseAppCheck.AppCheckListener listener : (ArrayList<com.google.firebase.appcheck.FirebaseAppCheck.AppCheckListener>) appCheck.d) {
                    listener.a();
                }
                com.google.android.gms.common.internal.Preconditions.checkNotNull(token);
                new LoadingDialog(token.getToken());
                for (com.google.firebase.appcheck.interop.AppCheckTokenListener listener : (ArrayList<com.google.firebase.appcheck.interop.AppCheckTokenListener>) appCheck.c) {
                    listener.a();
                }
                // Returns an already completed task, so continuations chained after it run with
                // the same token.
                return com.google.android.gms.tasks.Tasks.forResult(token);
            }
            case 17: {
                String topic = (String) this.target;
                TopicsSubscriber subscriber = (TopicsSubscriber) obj;
                com.google.firebase.messaging.Store staticReference = FirebaseMessaging.store;
                subscriber.getClass();
                // Builds a subscribe operation ("S") for the topic in the target string; the
                // subscriber comes in as the continuation input.
                TopicOperation operation = new TopicOperation("S", topic);
                com.google.firebase.messaging.TopicsStore store = subscriber.store;
                synchronized (store) {
                    // The queue is changed under the store's lock so the addition cannot
                    // interleave with other threads using the same store.
                    store.topicOperationsQueue.add(operation.serializedString);
                }
                com.google.android.gms.tasks.TaskCompletionSource source = new com.google.android.gms.tasks.TaskCompletionSource<>();
                // The completion source is registered before syncTopics runs, so a sync that
                // processes this operation can find it and complete the returned task.
                subscriber.addToPendingOperations(operation, source);
                com.google.android.gms.tasks.Task pendingTask = source.getTask();
                subscriber.syncTopics();
                // The returned task completes when the subscriber completes the source, not when
                // this method returns.
                return pendingTask;
            }
            default: {
                com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
                com.google.firebase.remoteconfig.internal.ConfigContainer state = (com.google.firebase.remoteconfig.internal.ConfigContainer) obj;
                int[] backoff = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
                // The incoming container is ignored; the result is the fetch response held as the
                // target, wrapped in a completed task.
                return com.google.android.gms.tasks.Tasks.forResult(response);
            }
        }
    }

    /**
     * Function used with datatransport. Kind 2 performs one upload request and maps its outcome to
     * an HttpResponse; the default groups cursor rows into the target map.
     */
    @Override
    public final Object apply(Object complete) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 2: {
                    com.google.android.datatransport.cct.CctTransportBackend backend = (com.google.android.datatransport.cct.CctTransportBackend) target;
                    com.google.android.datatransport.cct.CctTransportBackend.HttpRequest request = (com.google.android.datatransport.cct.CctTransportBackend.HttpRequest) complete;
                    backend.getClass();
                    URL url = request.url;
                    String tag = com.google.android.datatransport.runtime.logging.Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // Redirects are turned off below, so a 301, 302 or 307 comes back to this code
                    // and is returned with its Location instead of being followed.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30,000 ms, while the read timeout comes from
                    // the backend's setting.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The body is gzip-encoded to match the Content-Encoding header; closing the
                    // resources in reverse order finishes the gzip stream before the output stream
                    // closes.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    }
                    catch (ConnectException | UnknownHostException e) {
                        com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(500, null, 0L);
                    }
                    catch (com.google.firebase.encoders.EncodingException | IOException e) {
                        com.google.android.datatransport.runtime.logging.Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // getResponseCode may throw IOException; that exception is not caught here and
                    // leaves through the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer code = responseCode;
                    String statusTag = com.google.android.datatransport.runtime.logging.Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", code));
                    }
                    com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Only 200 has a body that is parsed. Any other code that is not a redirect is
                    // returned at once with 0 as the wait value.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // Example: a 200 response with Content-Encoding gzip is read through
                        // GZIPInputStream, and any other value is read as plain JSON.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The parsed wait value is passed to the caller through the returned
                            // HttpResponse.
                            long nextRequestMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis();
                            return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                    // For a redirect, the Location header becomes the URL in the response; a
                    // missing header makes new URL throw, and that exception leaves through the
                    // outer catch.
                    return new com.google.android.datatransport.cct.CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                // Example: rows (7, a, b) and (7, c, d) leave key 7 mapped to a set holding two
                // Metadata entries built from columns 1 and 2.
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) complete;
                    com.google.android.datatransport.Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long key is boxed to Long both here and in put, so lookups and
                        // insertions agree on the same key.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
                    }
                    // The result is delivered through the target map, which this branch fills in
                    // place; the return value is null.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from either branch, including a checked IOException from the
            // connection, leaves unwrapped, even though apply cannot declare checked exceptions.
            throw rethrow$(thrown);
        }
    }

    /**
     * Critical section run under the datatransport synchronization guard. Each branch makes one
     * store or scheduler call and returns its result, or null.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.EventStore) target).cleanUp();
            // Resets the client metrics held by the uploader's counter; this branch returns null.
            case 4:
                ((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) target).dropCounter.resetClientMetrics();
                return null;
            case 5:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) target).loadClientMetrics();
            // Schedules every context the event store reports as active, passing 1 as the second
            // argument to the scheduler each time.
            default: {
                app.events.RuntimeDependencies scheduler = (app.events.RuntimeDependencies) target;
                for (com.google.android.datatransport.runtime.TransportContext context : scheduler.eventStore.loadActiveContexts()) {
                    scheduler.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Continuation that turns a finished task into a value. Kind 15 reports whether a crash report
     * was enqueued, kind 16 releases a latch, and the default reads a messaging registration reply
     * and may throw IOException.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15: {
                ((SessionReportingCoordinator) target).getClass();
                boolean enqueued;
                // The result is Boolean true whenever the task succeeded, even if the report file
                // could not be deleted afterwards; that case is only logged.
                if (task.isSuccessful()) {
                    com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId report = (com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId) task.getResult();
                    a6.a_2 logger = a6.a_2.G;
                    logger.C("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    File file = report.getReportFile();
                    if (file.delete()) {
                        logger.C("Deleted report file: " + file.getPath());
                    } else {
                        logger.x0("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                    // A failed enqueue gives false and leaves the report file in place.
                    enqueued = false;
                }
                return enqueued;
            }
            case 16: {
                CountDownLatch latch = (CountDownLatch) target;
                ExecutorService executor = Utils.TASK_CONTINUATION_EXECUTOR_SERVICE;
                // Counting down lets a thread waiting on this latch continue once the task has
                // finished, whatever its outcome.
                latch.countDown();
                return null;
            }
            default: {
                ((GmsRpc) target).getClass();
                BaseBundle bundle = (Bundle) task.getResult();
                // A missing reply bundle is reported as SERVICE_NOT_AVAILABLE.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String string = bundle.getString("registration_id");
                if (string == null) {
                    // When there is no registration_id, the unregistered value is returned
                    // instead; error keys are examined only when both are absent.
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String error = bundle.getString("error");
                        // An error value of RST is reported as INSTANCE_ID_RESET, and any other
                        // error text becomes the IOException message as it is.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        // A bundle with none of the expected keys is logged with a stack trace and
                        // then reported the same way as a missing bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
        }
    }

    /**
     * Failure listener for a token refresh. It cancels the pending attempt and schedules another
     * one, with the delay given in seconds.
     */
    @Override
    public final void onFailure(Exception e) {
        com.google.firebase.appcheck.internal.DefaultTokenRefresher refresher = (com.google.firebase.appcheck.internal.DefaultTokenRefresher) this.target;
        refresher.cancel();
        // Retry with exponential backoff: 30 seconds at first, doubling up to 960 seconds.
        refresher.e = refresher.e == -1L ? 30L : refresher.e * 2L < 960L ? refresher.e * 2L : 960L;
        // Example: after repeated failures the delay goes -1 → 30 → 60 → 120 → 240 → 480 → 960,
        // and it stays at 960 after that because 1,920 is not below 960.
        refresher.d = refresher.c.schedule(new f6.d(refresher, 1), refresher.e, TimeUnit.SECONDS);
    }
}

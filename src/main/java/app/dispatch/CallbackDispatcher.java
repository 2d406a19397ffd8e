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
import androidx.lifecycle.j0_2;

import app.auth.AuthManager;
import app.expenses.ExpensesAdapter;
import navigation.NavigationUtils;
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

import e2.n;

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

import m0.c0_2;

import m2.o_2;

import app.dispatch.g_2;
import app.dispatch.j_2;

import q7.b0_2;
import q7.e0_2;
import q7.h0_2;
import q7.i0_2;
import q7.p_2;

import s6.m0_2;
import s6.p0_2;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which callback body runs
 * and {@link #target} holds the object that body works on.
 */
public final class CallbackDispatcher implements g_2, j0_2, n2.b_2.a_2, o_2.a_2, n0.d, t3.h_2, t3.e_2, k7.a_2.a_3, t3.a_2, t3.d {
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type that the branch for this kind casts to. A mismatched pair
     * only fails, with ClassCastException, when the callback runs. In each method, any kind not
     * listed falls into the default branch.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any checked throwable passes through unchanged
        // and is never wrapped. The RuntimeException return type lets callers write "throw
        // rethrow$(...)", so the compiler sees that the path ends there.
        throw (T) thrown;
    }

    @Override
    public final void b(k7.b_2 deferred) {
        nativesession.DeferredNativeSessionProvider crashlytics = (nativesession.DeferredNativeSessionProvider) this.target;
        crashlytics.getClass();
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativesession.NativeSessionProvider component = (nativesession.NativeSessionProvider) deferred.get();
        // The component is available only once the deferred provider resolves, which is when this
        // callback runs.
        crashlytics.delegate.set(component);
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        // This is the toast text for the default branch. It is replaced by the server message when
        // the response reports an error.
        String string = "Successfully deleted";
        Object target = this.target;
        switch (kind) {
            case 1:
                ((MutableLiveData) target).setValue(obj);
                return;
            case 24: {
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) target;
                Result result = (Result) obj;
                int defaultValue = NewPasswordFragment.DEFAULT_VALUE;
                tb.j_2.f("this$0", newPasswordFragment);
                Status status = result.getStatus();
                switch (status) {
                    // While loading, the submit button is hidden so the form cannot be sent twice.
                    // Both Success and Error make it visible again.
                    case Loading: {
                        NewPasswordBinding binding = newPasswordFragment.binding;
                        tb.j_2.c(binding);
                        Button submit = binding.submit;
                        tb.j_2.e("binding.submit", submit);
                        ViewUtilsKt.hide(submit);
                        break;
                    }
                    case Success: {
                        NewPasswordBinding binding2 = newPasswordFragment.binding;
                        tb.j_2.c(binding2);
                        View submit2 = binding2.submit;
                        tb.j_2.e("binding.submit", submit2);
                        submit2.setVisibility(View.VISIBLE);
                        LoginResponse loginResponse = (LoginResponse) result.getSource();
                        // A Success with no response body only restores the button; nothing else
                        // happens.
                        if (loginResponse != null) {
                            if (loginResponse.isError()) {
                                AndroidHelpers.showFragmentToast(newPasswordFragment, loginResponse.getMessage());
                                break;
                            }
                            if (!loginResponse.isError()) {
                                AuthManager authManager = newPasswordFragment.authManager;
                                if (authManager == null) {
                                    // The reporting call is expected to throw for an unset
                                    // property; throw null only ends the branch for the compiler.
                                    tb.j_2.l("authManager");
                                    throw null;
                                }
                                // The login is saved before the app restarts, so the restarted app
                                // sees the new session.
                                authManager.saveLogin(loginResponse);
                                AndroidHelpers.restartApp(newPasswordFragment.R());
                            }
                        }
                        break;
                    }
                    case Error: {
                        NewPasswordBinding binding3 = newPasswordFragment.binding;
                        tb.j_2.c(binding3);
                        View button = binding3.submit;
                        tb.j_2.e("binding.submit", button);
                        button.setVisibility(View.VISIBLE);
                        AndroidHelpers.showConnectionError(newPasswordFragment.S());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 25: {
                LoginFragment loginFragment = (LoginFragment) target;
                Result result2 = (Result) obj;
                int initialState = LoginFragment.INITIAL_STATE;
                tb.j_2.f("this$0", loginFragment);
                Status status = result2.getStatus();
                switch (status) {
                    case Loading: {
                        LoginBinding binding4 = loginFragment.binding;
                        tb.j_2.c(binding4);
                        Button submitButton = (Button) binding4.submitButton;
                        tb.j_2.e("binding.submit", submitButton);
                        ViewUtilsKt.hide(submitButton);
                        break;
                    }
                    case Success: {
                        LoginBinding binding5 = loginFragment.binding;
                        tb.j_2.c(binding5);
                        View submitButton2 = (Button) binding5.submitButton;
                        tb.j_2.e("binding.submit", submitButton2);
                        submitButton2.setVisibility(View.VISIBLE);
                        LoginResponse loginResponse2 = (LoginResponse) result2.getSource();
                        if (loginResponse2 != null) {
                            if (loginResponse2.isError()) {
                                AndroidHelpers.showFragmentToast(loginFragment, loginResponse2.getMessage());
                                break;
                            }
                            AuthManager authManager2 = loginFragment.authManager;
                            if (authManager2 == null) {
                                tb.j_2.l("authManager");
                                throw null;
                            }
                            authManager2.saveLogin(loginResponse2);
                            AndroidHelpers.restartApp(loginFragment.R());
                        }
                        break;
                    }
                    case Error: {
                        LoginBinding binding6 = loginFragment.binding;
                        tb.j_2.c(binding6);
                        View submitButton3 = (Button) binding6.submitButton;
                        tb.j_2.e("binding.submit", submitButton3);
                        submitButton3.setVisibility(View.VISIBLE);
                        AndroidHelpers.showConnectionError(loginFragment.S());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 26: {
                ManageBusinessFragment manageBusinessFragment = (ManageBusinessFragment) target;
                Result result3 = (Result) obj;
                int defaultValue = ManageBusinessFragment.DEFAULT_VALUE;
                tb.j_2.f("this$0", manageBusinessFragment);
                Status status = result3.getStatus();
                switch (status) {
                    case Loading: {
                        LoadingDialog loading = manageBusinessFragment.loading;
                        if (loading == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        // The same loading dialog is shown here and dismissed in both Success and
                        // Error, so every path that shows it also closes it.
                        loading.show("Please wait ...");
                        break;
                    }
                    case Success: {
                        LoadingDialog loading2 = manageBusinessFragment.loading;
                        if (loading2 == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        loading2.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result3.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(manageBusinessFragment, singleResponse.getMessage());
                                break;
                            }
                            NavigationUtils.navigate(manageBusinessFragment).n();
                        }
                        break;
                    }
                    case Error: {
                        LoadingDialog loading3 = manageBusinessFragment.loading;
                        if (loading3 == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        loading3.dismiss();
                        AndroidHelpers.showConnectionError(manageBusinessFragment.S());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 27: {
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) target;
                Result result4 = (Result) obj;
                int initialIndex = AddCustomerFragment.INITIAL_INDEX;
                tb.j_2.f("this$0", addCustomerFragment);
                Status status = result4.getStatus();
                switch (status) {
                    case Loading:
                        addCustomerFragment.getLoading().show("Deleting customer...");
                        break;
                    case Success: {
                        addCustomerFragment.getLoading().dismiss();
                        SingleResponse singleResponse = (SingleResponse) result4.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                AndroidHelpers.showFragmentToast(addCustomerFragment, singleResponse.getMessage());
                                break;
                            }
                            AndroidHelpers.showFragmentToast(addCustomerFragment, "Successfully deleted");
                            // The change is recorded before navigating back, so the previous
                            // screen can tell that a customer was deleted.
                            AndroidHelpers.markChangeMade(addCustomerFragment.S());
                            NavigationUtils.navigate(addCustomerFragment).n();
                        }
                        break;
                    }
                    case Error:
                        addCustomerFragment.getLoading().dismiss();
                        AndroidHelpers.showConnectionError(addCustomerFragment.S());
                        break;
                    default:
                        break;
                }
                return;
            }
            case 28: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                Result result5 = (Result) obj;
                int defaultIndex = DashboardFragment.DEFAULT_INDEX;
                tb.j_2.f("this$0", dashboardFragment);
                Status status = result5.getStatus();
                switch (status) {
                    case Loading: {
                        ListLoadingBinding binding6 = dashboardFragment.binding;
                        tb.j_2.c(binding6);
                        View progressBar = binding6.progressBar;
                        tb.j_2.e("binding.loading", progressBar);
                        progressBar.setVisibility(View.VISIBLE);
                        // Passing false with no listener hides the retry view while a new load
                        // runs.
                        ViewUtilsKt.showErrorWithRetry(dashboardFragment.T(), false, null);
                        break;
                    }
                    case Success: {
                        ListLoadingBinding binding7 = dashboardFragment.binding;
                        tb.j_2.c(binding7);
                        ProgressBar progressBar2 = binding7.progressBar;
                        tb.j_2.e("binding.loading", progressBar2);
                        ViewUtilsKt.hide(progressBar2);
                        DashboardResponse dashboardResponse = (DashboardResponse) result5.getSource();
                        if (dashboardResponse != null) {
                            String businessTitle = dashboardFragment.n(R.string.your_business);
                            tb.j_2.e("getString(R.string.your_business)", businessTitle);
                            CustomFilterHandler customFilterHandler = new CustomFilterHandler(dashboardFragment);
                            FilterTitleAdapter filterTitleAdapter = new FilterTitleAdapter(businessTitle, customFilterHandler);
                            // Sections are added in this order: business title, business,
                            // balance-sheet title, balance sheet. The order added is the order
                            // shown.
                            androidx.recyclerview.widget.ConcatAdapter dashboardAdapter = dashboardFragment.adapter;
                            dashboardAdapter.addAdapter(filterTitleAdapter);
                            Business business = dashboardResponse.getBusiness();
                            dashboardAdapter.addAdapter(new BusinessAdapter(business));
                            String balanceSheetTitle = dashboardFragment.n(R.string.balance_sheet);
                            tb.j_2.e("getString(R.string.balance_sheet)", balanceSheetTitle);
                            CustomFilterRouter customFilterRouter = new CustomFilterRouter(dashboardFragment);
                            dashboardAdapter.addAdapter(new FilterTitleAdapter(balanceSheetTitle, customFilterRouter));
                            BalanceSheet balanceSheet = dashboardResponse.getBalanceSheet();
                            dashboardAdapter.addAdapter(new BalanceSheetAdapter(balanceSheet));
                            ListLoadingBinding binding8 = dashboardFragment.binding;
                            tb.j_2.c(binding8);
                            binding8.recyclerView.setAdapter(dashboardAdapter);
                        }
                        break;
                    }
                    case Error: {
                        ListLoadingBinding binding9 = dashboardFragment.binding;
                        tb.j_2.c(binding9);
                        ProgressBar progressBar3 = binding9.progressBar;
                        tb.j_2.e("binding.loading", progressBar3);
                        ViewUtilsKt.hide(progressBar3);
                        // The retry view is shown only on Error, with a click handler bound to
                        // this fragment.
                        ViewUtilsKt.showErrorWithRetry(dashboardFragment.T(), true, new ClickDispatcher(11, dashboardFragment));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                ExpensesFragment expensesFragment = (ExpensesFragment) target;
                Result result6 = (Result) obj;
                int defaultValue = ExpensesFragment.DEFAULT_VALUE;
                tb.j_2.f("this$0", expensesFragment);
                Status status = result6.getStatus();
                switch (status) {
                    case Loading: {
                        LoadingDialog loading = expensesFragment.loading;
                        if (loading == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        loading.show("Deleting ...");
                        break;
                    }
                    case Success: {
                        LoadingDialog loading2 = expensesFragment.loading;
                        if (loading2 == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        loading2.dismiss();
                        SingleResponse singleResponse = (SingleResponse) result6.getSource();
                        if (singleResponse != null) {
                            if (singleResponse.isError()) {
                                // The toast is shown in both outcomes: the server message on
                                // error, or the fixed text after the list refresh.
                                string = singleResponse.getMessage();
                            } else {
                                ExpensesAdapter adapter = expensesFragment.adapter;
                                if (adapter == null) {
                                    tb.j_2.l("adapter");
                                    throw null;
                                }
                                adapter.refresh();
                            }
                            AndroidHelpers.showFragmentToast(expensesFragment, string);
                        }
                        break;
                    }
                    case Error: {
                        LoadingDialog loading3 = expensesFragment.loading;
                        if (loading3 == null) {
                            tb.j_2.l("loading");
                            throw null;
                        }
                        loading3.dismiss();
                        AndroidHelpers.showConnectionError(expensesFragment.S());
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public final boolean c(j_2 contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and above, when flag bit 1 is set, permission is requested before the content
        // is handed on. If that request fails, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.d();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.a.b();
            // The incoming bundle is copied before the content info is added, so the caller's
            // bundle is never modified.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        j_2.c_2 info = contentInfo.a;
        ClipData clipData = new ClipData(info.a(), new ClipData.Item(info.c()));
        m0.c_2.b_2 builder;
        // On API 31 and above the platform-backed builder is used; older versions use the compat
        // builder. Both carry the same clip, link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new m0.c_2.a_2(clipData, 2);
        } else {
            builder = new m0.c_2.c_3(clipData, 2);
        }
        builder.a(info.e());
        builder.setExtras(bundle);
        // Only a null result counts as handled. Any other result makes this method return false.
        if (c0_2.h(view, builder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void d(t3.i_2 task) {
        Object tasks = this.target;
        switch (this.kind) {
            case 19:
                q7.g0_2.b((Intent) tasks);
                return;
            case 20: {
                i0_2.a_2 pending = (i0_2.a_2) tasks;
                int i = h0_2.b;
                pending.b.d(null);
                return;
            }
            case 21:
                ((ScheduledFuture) tasks).cancel(false);
                return;
            default: {
                Ellevel ellevel = (Ellevel) tasks;
                int defaultFlag = Ellevel.defaultFlag;
                tb.j_2.f("this$0", ellevel);
                tb.j_2.f("task", task);
                // The token is stored only when the task succeeded and returned a non-null token.
                // Failures leave any earlier stored token in place.
                if (task.m()) {
                    String firebaseToken = (String) task.i();
                    if (firebaseToken != null) {
                        PreferenceManager preferenceManager = ellevel.preferenceManager;
                        if (preferenceManager == null) {
                            tb.j_2.l("myPreferenceManager");
                            throw null;
                        }
                        preferenceManager.putString("firebase_token", firebaseToken);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final t3.i_2 e(Object obj) {
        switch (this.kind) {
            case 11: {
                e6.b_2 service = (e6.b_2) this.target;
                String value = (String) obj;
                int flag = e6.b_2.f;
                service.getClass();
                w5_2 request = new w5_2(value, 3);
                e6.a_2 callable = new e6.a_2(service, 0, request);
                return t3.l_2.c(service.c, callable);
            }
            case 12: {
                f6.c_2 appCheck = (f6.c_2) this.target;
                c6.b_2 token = (c6.b_2) obj;
                // Token listeners are notified before the refresh time is updated and before the
                // returned task completes with the token.
                appCheck.h.execute(new RunnableDispatcher(appCheck, 9, token));
                f6.l_2 refresher = appCheck.f;
                refresher.getClass();
                f6.b_2 defaultToken;
                if (token instanceof f6.b_2) {
                    defaultToken = (f6.b_2) token;
                } else {
                    defaultToken = f6.b_2.c(token.a());
                }
                // Refresh halfway through the token's lifetime plus five minutes, but at least a minute before expiry.
                refresher.a = defaultToken.b + (long) (defaultToken.c * 0.5) + 300000L;
                long nextRefresh = refresher.a;
                long expiry = defaultToken.b + defaultToken.c;
                // Example with issue time 0 and a lifetime of 3,600,000 ms: 0 + 1,800,000 +
                // 300,000 = 2,100,000, which is before expiry and is kept. With a lifetime of
                // 400,000 ms: 200,000 + 300,000 = 500,000 is past expiry 400,000, so the refresh
                // moves to 340,000.
                if (nextRefresh > expiry) {
                    refresher.a = expiry - 60000L;
                }
                for (c6.c_2.a_2 listener : (ArrayList<c6.c_2.a_2>) appCheck.d) {
                    listener.a();
                }
                x2.n.h(token);
                new LoadingDialog(token.a());
                for (h6.a_2 listener : (ArrayList<h6.a_2>) appCheck.c) {
                    listener.a();
                }
                return t3.l_2.e(token);
            }
            case 17: {
                String topic = (String) this.target;
                e0_2 subscriber = (e0_2) obj;
                com.google.firebase.messaging.a_2 staticReference = FirebaseMessaging.n_2;
                subscriber.getClass();
                b0_2 operation = new b0_2("S", topic);
                q7.c0_2 store = subscriber.h;
                // The operation is recorded in the store under its lock before it is submitted, so
                // concurrent writers do not interleave.
                synchronized (store) {
                    store.b.a(operation.c);
                }
                t3.j_2 source = new t3.j_2<>();
                subscriber.a(operation, source);
                // The returned task completes only when the subscriber completes the source passed
                // to it.
                t3.s_2 pendingTask = source.a;
                subscriber.h();
                return pendingTask;
            }
            default: {
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                h8.c_2 state = (h8.c_2) obj;
                int[] backoff = com.google.firebase.remoteconfig.internal.a_2.j;
                // The response is returned as a completed task; the incoming state is not used.
                return t3.l_2.e(response);
            }
        }
    }

    @Override
    public final Object apply(Object complete) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 2: {
                    d2.b_2 backend = (d2.b_2) target;
                    d2.b_2.a_2 request = (d2.b_2.a_2) complete;
                    backend.getClass();
                    URL url = request.a;
                    String tag = j2.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds; the read timeout comes from the
                    // backend's setting.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects must reach the caller as status codes, which the 301/302/307
                    // branch below depends on.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is always gzip-compressed before sending, so this header must stay
                    // in step with the GZIPOutputStream below.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    if (str != null) {
                        // The API key header is sent only when the request carries one.
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Closing the gzip stream writes the gzip trailer before the response code is
                    // read. Resources close in reverse order, gzip first, then the connection
                    // stream, so the body is complete when the server answers.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    }
                    catch (ConnectException | UnknownHostException e) {
                        j2.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        // Connection failures are reported as status 500 with no redirect and a
                        // next-request time of 0. They are not thrown.
                        return new d2.b_2.b_3(500, null, 0L);
                    }
                    catch (d7.b_2 | IOException e) {
                        j2.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        // Encoding or write failures are reported as status 400 in the same shape,
                        // so the caller always gets a result object.
                        return new d2.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer code = responseCode;
                    String statusTag = j2.a_2.c("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", code));
                    }
                    j2.a_2.a(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    j2.a_2.a(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    // Only 301, 302 and 307 count as redirects. Redirects are not followed (see
                    // setInstanceFollowRedirects(false)); the Location URL is handed back in the
                    // result instead.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            // Any other non-200 code is returned as is, without reading the body.
                            return new d2.b_2.b_3(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server labels it gzip. Otherwise
                        // it is read as plain text.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The parsed body only supplies the next-request time in milliseconds;
                            // the result carries no redirect URL.
                            long nextRequestMillis = n.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                            return new d2.b_2.b_3(responseCode, null, nextRequestMillis);
                        }
                    }
                    return new d2.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                default: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) complete;
                    c2.b_2 encoding = o_2.v;
                    // Rows are grouped by the id in column 0, and each row adds a pair from
                    // columns 1 and 2 to that id's set. The map is filled in place and the method
                    // returns null.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        // A set is created on the first row for an id; later rows with the same id
                        // add to that set.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new o_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // apply cannot declare checked exceptions, so IOException and others from the request
            // code are rethrown as they are rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final Object g() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3:
                return ((m2.d) target).k();
            case 4:
                ((app.events.AccountRepository) target).dropCounter.f();
                return null;
            case 5:
                return ((m2.c_2) target).d();
            default: {
                app.events.RuntimeDependencies scheduler = (app.events.RuntimeDependencies) target;
                // Every context returned is passed on with the same value 1; an empty result does
                // nothing.
                for (f2.s_2 context : scheduler.eventStore.F()) {
                    scheduler.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final Object j(t3.i_2 task) throws IOException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15: {
                ((m0_2) target).getClass();
                boolean enqueued;
                if (task.m()) {
                    s6.c0_2 report = (s6.c0_2) task.i();
                    a6.a_2 logger = a6.a_2.G;
                    logger.C("Crashlytics report successfully enqueued to DataTransport: " + report.c());
                    File file = report.b();
                    // A failed delete is only logged. The report still counts as enqueued, so the
                    // result is true either way.
                    if (file.delete()) {
                        logger.C("Deleted report file: " + file.getPath());
                    } else {
                        logger.x0("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    // The task's exception is logged rather than thrown, and false is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.h());
                    enqueued = false;
                }
                return enqueued;
            }
            case 16: {
                CountDownLatch latch = (CountDownLatch) target;
                ExecutorService executor = p0_2.a;
                // Only the latch is released; waiters on it continue whatever the task's outcome.
                latch.countDown();
                return null;
            }
            default: {
                ((p_2) target).getClass();
                BaseBundle bundle = (Bundle) task.j();
                // A missing bundle is treated the same as an unknown reply: SERVICE_NOT_AVAILABLE.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // A registration id wins; otherwise the "unregistered" value is returned. Only
                // when both are absent is the error field examined.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String error = bundle.getString("error");
                        // "RST" is reported as INSTANCE_ID_RESET. Any other error text is thrown
                        // as the message, and a reply with no error at all is logged and reported
                        // as SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
        }
    }

    @Override
    public final void l(Exception e) {
        f6.e_2 refresher = (f6.e_2) this.target;
        refresher.b();
        // Retry with exponential backoff: 30 seconds at first, doubling up to 960 seconds.
        refresher.e = refresher.e == -1L ? 30L : refresher.e * 2L < 960L ? refresher.e * 2L : 960L;
        // The delay is in seconds; the handle of the scheduled retry is kept in d.
        refresher.d = refresher.c.schedule(new f6.d(refresher, 1), refresher.e, TimeUnit.SECONDS);
    }
}

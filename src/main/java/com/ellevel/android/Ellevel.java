package com.ellevel.android;

import base.AppStartupJob;
import base.BaseApplication;

import app.dispatch.CallbackDispatcher;

import com.google.android.gms.internal.firebase_auth_api.x6_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import components.StartupComponent;

import context.ContextType;

import core.ExpensesRepository;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlinx.coroutines.internal.d;

import app.utils.AndroidHelpers;

import options.OptionSource;

import prefs.PreferenceManager;

import t3.i_2;
import t3.j_2;

import tasks.IndexedRunnable;

import tokens.TokenSource;

import common.AppUtils;

/**
 * Application entry point that starts the app's components, push messaging, crash reporting and
 * the startup job.
 */
public final class Ellevel
    extends BaseApplication {
    public static final int defaultFlag = 0;
    public final d scope;
    public OptionSource optionSource;
    public PreferenceManager preferenceManager;
    
    
    public Ellevel() {
        super();
        // The scope is built in the constructor so it already exists when onCreate launches
        // AppStartupJob on it.
        this.scope = AppUtils.createScope(ContextType.Element.Defaults.combine(ExpensesRepository.DEFAULT, AppUtils.createSupervisorJob()));
    }
    
    
    /**
     * Requests the current messaging token and hands the result to a Completer holding this
     * application, so nothing is returned here.
     */
    public final void fetchMessagingToken() {
        com.google.firebase.messaging.a_2 messagingCompanion = FirebaseMessaging.n_2;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(v5.f_2.d());
        }
        TokenSource tokenSource = instance.b;
        i_2 task;
        if (tokenSource != null) {
            task = tokenSource.getToken();
        } else {
            // Without a token source the task is completed from the messaging executor.
            j_2 completion = new j_2<>();
            IndexedRunnable runnable = new IndexedRunnable(instance, 17, completion);
            instance.h.execute(runnable);
            task = completion.a;
        }
        task.b(new CallbackDispatcher(23, this));
        FirebaseMessaging.c().j.q(new CallbackDispatcher(17, "main"));
    }
    
    
    @Override
    public final void onCreate() {
        super.onCreate();
        v5.f_2.h(this);
        StartupComponent component = v5.f_2.d().b(StartupComponent.class);
        String expression = "getInstance()";
        tb.j_2.e(expression, component);
        component.start();
        
        this.fetchMessagingToken();
        // preferenceManager must be assigned by the time super.onCreate returns; if it is still
        // null, startup throws a NullPointerException here.
        PreferenceManager preferenceManager = null;
        if (this.preferenceManager != null) {
            preferenceManager = this.preferenceManager;
        } else {
            tb.j_2.l("myPreferenceManager");
            throw null;
        }
        
        AppUtils.initPreferences(preferenceManager);
        AppUtils appUtils = AppUtils.INSTANCE;
        
        
        // Flag 2 marks a debuggable build.
        if (AppUtils.loggerInstalledAt == null && (getApplicationInfo().flags & 2) != 0) {
            AndroidHelpers helper = AndroidHelpers.INSTANCE;
            synchronized (appUtils) {
                // Another thread got in first; its install site is logged as a stack trace before
                // being replaced.
                if (AppUtils.loggerInstalledAt != null) {
                    String loggerName = String.valueOf(helper);
                    Throwable previous = AppUtils.loggerInstalledAt;
                    tb.j_2.c(previous);
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter, false);
                    previous.printStackTrace(printWriter);
                    printWriter.flush();
                    String trace = stringWriter.toString();
                    tb.j_2.e("stringWriter.toString()", trace);
                    helper.A("Installing " + loggerName + " even though a logger was previously installed here: " + trace);
                }
                
                // Records where this install happened so a later install can report it.
                AppUtils.loggerInstalledAt = new RuntimeException("Previous logger installed here");
                kotlin.Unit unit = ib.j_2.a;
            }
        }
        
        
        // Turns collection on at every start, overriding any manifest default.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        x6_2.s(this.scope, null, 0, new AppStartupJob(this, null), 3);
        this.fetchMessagingToken();
    }
}

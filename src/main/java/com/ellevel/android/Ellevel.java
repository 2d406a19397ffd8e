/*
 * Application class that, on creation, initializes Firebase, starts the StartupComponent
 * registered with the default app, requests the messaging token, passes the preference manager to
 * AppUtils, records where a debug logger was installed, enables Crashlytics collection and
 * launches AppStartupJob. fetchMessagingToken is called both before and after that job is
 * launched, and each call adds its own completion listener and topic continuation. The
 * preferenceManager field must already be set when onCreate reads it.
 */
package com.ellevel.android;

import base.AppStartupJob;
import base.BaseApplication;

import app.dispatch.CallbackDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import components.StartupComponent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import java.io.PrintWriter;
import java.io.StringWriter;

import kotlinx.coroutines.internal.ContextScope;

import app.utils.AndroidHelpers;

import options.OptionSource;

import prefs.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.IndexedRunnable;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import common.AppUtils;

public final class Ellevel
    extends BaseApplication {
    public static final int defaultFlag = 0;
    /**
     * Combines the default dispatcher with the job from AppUtils.createSupervisorJob, so
     * coroutines launched here, such as AppStartupJob, run on background threads rather than the
     * main thread.
     */
    public final ContextScope scope;
    public OptionSource optionSource;
    public PreferenceManager preferenceManager;
    
    
    public Ellevel() {
        super();
        this.scope = AppUtils.createScope(CoroutineContext.Element.DefaultImpls.plus(Dispatchers.getDefault(), AppUtils.createSupervisorJob()));
    }
    
    
    public final void fetchMessagingToken() {
        com.google.firebase.messaging.Store messagingCompanion = FirebaseMessaging.store;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(com.google.firebase.FirebaseApp.getInstance());
        }
        FirebaseInstanceIdInternal tokenSource = instance.iid;
        Task task;
        // Uses the instance-id token task when a token source exists; otherwise a
        // TaskCompletionSource is passed to IndexedRunnable with code 17 and run on initExecutor,
        // and that source's task is what the listener below waits on.
        if (tokenSource != null) {
            task = tokenSource.getTokenTask();
        } else {
            // Without a token source the task is completed from the messaging executor.
            TaskCompletionSource completion = new TaskCompletionSource<>();
            IndexedRunnable runnable = new IndexedRunnable(instance, 17, completion);
            instance.initExecutor.execute(runnable);
            task = completion.getTask();
        }
        // The listener is added whichever branch produced the task; CallbackDispatcher with code
        // 23 is bound to this application.
        task.addOnCompleteListener(new CallbackDispatcher(23, this));
        // onSuccessTask runs the CallbackDispatcher with code 17 and the string main only if the
        // topics subscriber task succeeds; a failed task skips it.
        FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new CallbackDispatcher(17, "main"));
    }
    
    
    @Override
    public final void onCreate() {
        super.onCreate();
        // initializeApp must run before the getInstance call on the next line, which throws
        // IllegalStateException when no default app exists.
        com.google.firebase.FirebaseApp.initializeApp(this);
        StartupComponent component = com.google.firebase.FirebaseApp.getInstance().get(StartupComponent.class);
        String expression = "getInstance()";
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(component, expression);
        component.start();
        
        this.fetchMessagingToken();
        PreferenceManager preferenceManager = null;
        // If the field was never assigned, the intrinsic throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (this.preferenceManager != null) {
            preferenceManager = this.preferenceManager;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myPreferenceManager");
            throw null;
        }
        
        AppUtils.initPreferences(preferenceManager);
        AppUtils appUtils = AppUtils.INSTANCE;
        
        
        // Flag 2 marks a debuggable build.
        if (AppUtils.loggerInstalledAt == null && (getApplicationInfo().flags & 2) != 0) {
            AndroidHelpers helper = AndroidHelpers.INSTANCE;
            synchronized (appUtils) {
                if (AppUtils.loggerInstalledAt != null) {
                    String loggerName = String.valueOf(helper);
                    Throwable previous = AppUtils.loggerInstalledAt;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previous);
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter, false);
                    previous.printStackTrace(printWriter);
                    printWriter.flush();
                    String trace = stringWriter.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trace, "stringWriter.toString()");
                    helper.A("Installing " + loggerName + " even though a logger was previously installed here: " + trace);
                }
                
                // The exception is never thrown; creating it captures the current stack so a later
                // install can report where this one happened.
                AppUtils.loggerInstalledAt = new RuntimeException("Previous logger installed here");
            }
        }
        
        
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // With CoroutineStart.DEFAULT, launch returns at once, so AppStartupJob runs on the
        // scope's dispatcher while onCreate carries on.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupJob(this, null));
        this.fetchMessagingToken();
    }
}

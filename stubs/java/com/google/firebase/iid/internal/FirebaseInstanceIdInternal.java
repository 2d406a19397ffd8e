// Stands for com.google.firebase.iid.internal.FirebaseInstanceIdInternal, the instance-id service
// FirebaseMessaging asks for a token (getTokenTask) when an app has one (none does here).
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task<String> getTokenTask();
}

// Stands for com.google.firebase.crashlytics.internal.model.StaticSessionData: the app, OS and device
// facts a Crashlytics session opens with.
package com.google.firebase.crashlytics.internal.model;

public abstract class StaticSessionData {
}

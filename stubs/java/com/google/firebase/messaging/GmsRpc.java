// Stands for com.google.firebase.messaging.GmsRpc, whose token replies CallbackDispatcher reads. No
// Google Play services are here to answer it.
package com.google.firebase.messaging;

public final class GmsRpc {
}

// Stands for com.google.firebase.remoteconfig.internal.ConfigContainer (a fetched config; none here).
package h8;

public final class c_2 {
}

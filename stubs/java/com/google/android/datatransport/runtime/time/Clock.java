// Stands for com.google.android.datatransport.runtime.time.Clock (getTime, in milliseconds).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}

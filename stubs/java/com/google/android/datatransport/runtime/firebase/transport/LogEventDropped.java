// Stands for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    // Stands for LogEventDropped.Reason.
    public enum Reason {
        /**
         * The library's Reason lists more values than this one.
         */
        INVALID_PAYLOD(5);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}

// Stands for okhttp3.internal.http2.Http2Stream: writeBytesMaximum, the bytes it may still send.
package oc;

public final class r_2 {
    public long writeBytesMaximum;
}

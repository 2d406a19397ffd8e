// Stands for okhttp3.internal.http2.Http2Connection as its settings reader sees it: O = the writer,
// I = the peer's settings, s = the streams by id, A = the queue that tells the listener, t = the
// connection's name, d = failConnection (left to the connection).
package oc;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class f_2 {
    public a_2 O;
    public v_2 I = new v_2();
    public final Map<Integer, r_2> s = new LinkedHashMap<>();
    public kc.d A;
    public String t;
    public c_2 listener;

    public abstract void d(IOException e);

    // Stands for Http2Writer (a = applyAndAckSettings).
    public interface a_2 {
        void a(v_2 settings) throws IOException;
    }

    // Stands for Http2Connection.Listener.
    public interface c_2 {
        void onSettings(f_2 connection, v_2 settings);
    }

    // Stands for Http2Connection.ReaderRunnable (this$0 = its connection).
    public static final class d {
        public final f_2 this$0;

        public d(f_2 connection) {
            this.this$0 = connection;
        }
    }
}

// Stands for okhttp3.internal.http2.Http2Connection as its settings reader sees it, under OkHttp's
// member names (failConnection is left to the connection).
package oc;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class f_2 {
    public a_2 writer;
    public v_2 peerSettings = new v_2();
    public final Map<Integer, r_2> streams = new LinkedHashMap<>();
    public kc.d settingsListenerQueue;
    public String connectionName;
    public c_2 listener;

    public abstract void failConnection(IOException e);

    // Stands for Http2Writer.
    public interface a_2 {
        void applyAndAckSettings(v_2 peerSettings) throws IOException;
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

// Stands for androidx.room.MultiInstanceInvalidationClient (internal to Room): starts invalidation
// across processes through the tracker, as RoomDatabase.init() does.
package i1;

import android.content.Context;
import android.content.Intent;
import androidx.room.InvalidationTracker;

import java.util.concurrent.Executor;

public final class MultiInstanceInvalidationClient {
    public MultiInstanceInvalidationClient(Context context, String name, Intent serviceIntent, InvalidationTracker tracker, Executor executor) {
        // Only asks the tracker to start, unlike Room, whose client binds the invalidation service
        // itself and registers its own observer.
        tracker.startMultiInstanceInvalidation$room_runtime_release(context, name, serviceIntent);
    }
}

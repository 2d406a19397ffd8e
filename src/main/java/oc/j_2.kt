package oc

import java.io.IOException

class j_2(
  val handler: f_2.d,
  val settings: v_2
) : Function0<Unit> {
  val clearPrevious: Boolean = false

  override fun invoke() {
    val connection = handler.`this$0`
    val writer = connection.writer
    val merged: v_2
    var streams: Array<r_2>? = null
    var delta = 0L
    // Locks are taken writer then connection; stream locks are taken only after both are released.
    synchronized(writer) {
      synchronized(connection) {
        val old = connection.peerSettings
        if (clearPrevious) {
          merged = settings
        } else {
          // Start from the previous settings, then overlay every value present in the new ones
          merged = v_2()
          for (i in 0 until 10) {
            if (old.set and (1 shl i) != 0) {
              merged.set(i, old.values[i])
            }
          }
          for (i in 0 until 10) {
            if (settings.set and (1 shl i) != 0) {
              merged.set(i, settings.values[i])
            }
          }
        }
        // Difference in initialWindowSize between merged and old; for example, 100 to 150 gives 50, which is
        // added to every stream's writeBytesMaximum below.
        val adjustBy = merged.initialWindowSize.toLong() - old.initialWindowSize.toLong()
        if (adjustBy != 0L && !connection.streams.isEmpty()) {
          streams = connection.streams.values.toTypedArray()
        }
        delta = adjustBy
        connection.peerSettings = merged
        kc.d.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings") {
          connection.listener!!.onSettings(connection, merged)
        }
      }
      try {
        connection.writer.applyAndAckSettings(merged)
      } catch (e: IOException) {
        connection.failConnection(e)
      }
    }

    streams?.forEach { stream ->
      synchronized(stream) {
          stream.writeBytesMaximum += delta

        // Waiters are woken only when writeBytesMaximum grows; a negative change wakes nobody.
        if (delta > 0) {
          (stream as java.lang.Object).notifyAll()
        }
      }
    }
  }
}

package oc

import java.io.IOException

class j_2(
  val handler: f_2.d,
  val settings: v_2
) : Function0<Unit> {
  val isAck: Boolean = false

  override fun invoke() {
    val connection = handler.`this$0`
    val writer = connection.O
    val merged: v_2
    var streams: Array<r_2>? = null
    var hasChanged = 0L
    // Locks are taken writer then connection; stream locks are taken only after both are released.
    synchronized(writer) {
      synchronized(connection) {
        val old = connection.I
        if (isAck) {
          merged = settings
        } else {
          // Start from the previous settings, then overlay every value present in the new ones
          merged = v_2()
          for (i in 0 until 10) {
            if (old.a and (1 shl i) != 0) {
              merged.b(i, old.b[i])
            }
          }
          for (i in 0 until 10) {
            if (settings.a and (1 shl i) != 0) {
              merged.b(i, settings.b[i])
            }
          }
        }
        // Difference in a() between merged and old; for example, 100 to 150 gives 50, which is
        // added to every stream's f below.
        val adjustBy = merged.a().toLong() - old.a().toLong()
        if (adjustBy != 0L && !connection.s.isEmpty()) {
          streams = connection.s.values.toTypedArray()
        }
        hasChanged = adjustBy
        connection.I = merged
        kc.d.c(connection.A, connection.t + " onSettings") {
          connection.listener!!.onSettings(connection, merged)
        }
      }
      try {
        connection.O.a(merged)
      } catch (e: IOException) {
        connection.d(e)
      }
    }

    streams?.forEach { stream ->
      synchronized(stream) {
          stream.f += hasChanged

        // Waiters are woken only when f grows; a negative change wakes nobody.
        if (hasChanged > 0) {
          (stream as java.lang.Object).notifyAll()
        }
      }
    }
  }
}

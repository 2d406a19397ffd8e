/*
 * Holds a notification's detail screen root and the single TextView showing the notification, both
 * set once in the constructor.
 */
package viewbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_notification_detail; kind is accepted but not kept.
 */
public final class NotificationDetailBinding {
   public final ConstraintLayout root;
   public final TextView notification;

   public NotificationDetailBinding(ConstraintLayout root, TextView notification, int kind) {
      this.root = root;
      this.notification = notification;
   }
}

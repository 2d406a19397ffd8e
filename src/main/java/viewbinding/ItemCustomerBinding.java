/*
 * Binds one customer row either from views a caller already has, or through inflate. inflate
 * inflates item_customer, finds the three text views by id and passes kind 0.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevel.android.R;

/**
 * Views of one item_customer row: the initials icon, the name and the phone.
 */
public final class ItemCustomerBinding {
   public final ConstraintLayout root;
   public final TextView customerIcon;
   public final TextView customerName;
   public final TextView customerPhone;

   /**
    * kind is accepted but not stored; this binding has one layout.
    */
   public ItemCustomerBinding(ConstraintLayout root, TextView customerIcon, TextView customerName, TextView customerPhone, int kind) {
      this.root = root;
      this.customerIcon = customerIcon;
      this.customerName = customerName;
      this.customerPhone = customerPhone;
   }

   /**
    * Inflates one row into parent without attaching it.
    */
   public static ItemCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // false returns the row's own root, which must be a ConstraintLayout for the cast; parent
      // only supplies layout parameters.
      ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_customer, parent, false);
      // Unlike PhonePickerBinding.bind, no id is checked here, so a view absent from the layout is
      // stored as null.
      return new ItemCustomerBinding(root, root.findViewById(R.id.customer_icon), root.findViewById(R.id.customer_name), root.findViewById(R.id.customer_phone), 0);
   }
}

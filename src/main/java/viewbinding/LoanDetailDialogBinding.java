/*
 * Inflates the loan detail dialog layout and binds its texts, icons and buttons to typed fields.
 * inflate creates a detached view and walks its children in a fixed order. Every listed view is
 * required, including labels and a top view it does not keep. Only when all are found does it
 * build the binding around the root ConstraintLayout. Otherwise it throws, naming the first
 * missing view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevel.android.R;

import androidx.viewbinding.ViewBindings;

public final class LoanDetailDialogBinding {
   public final TextView amountText;
   public final TextView dateText;
   public final TextView deleteButton;
   /**
    * The description label is the only label kept; the amount, date, name and phone labels are
    * checked but not stored.
    */
   public final TextView descriptionLabel;
   public final TextView descriptionText;
   public final TextView editButton;
   public final ImageView icon;
   public final ImageView closeIcon;
   public final TextView nameText;
   public final TextView phoneText;
   public final ConstraintLayout rootView;
   public final TextView viewCustomerButton;


   public LoanDetailDialogBinding(ConstraintLayout rootView, TextView amountText, TextView dateText, TextView deleteButton, TextView descriptionLabel, TextView descriptionText, TextView editButton, ImageView icon, ImageView closeIcon, TextView nameText, TextView phoneText, TextView viewCustomerButton) {
      this.rootView = rootView;
      this.amountText = amountText;
      this.dateText = dateText;
      this.deleteButton = deleteButton;
      this.descriptionLabel = descriptionLabel;
      this.descriptionText = descriptionText;
      this.editButton = editButton;
      this.icon = icon;
      this.closeIcon = closeIcon;
      this.nameText = nameText;
      this.phoneText = phoneText;
      this.viewCustomerButton = viewCustomerButton;
   }

   public static LoanDetailDialogBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToParent false returns the layout's own root, attached to
      // nothing, so the caller must add it somewhere. With no parent, the root's layout attributes
      // from the XML are not applied.
      View view = inflater.inflate(R.layout.dialog_loan_detail, null, false);
      // id tracks the current lookup, so the final exception reports the view that was missing.
      int id = R.id.amount_lbl;
      // The labels under amount_lbl, date_lbl, name_lbl and phone_lbl are required but discarded,
      // so removing one from the layout makes inflate throw.
      if((TextView)ViewBindings.findChildViewById(view, R.id.amount_lbl) != null) {
         id = R.id.amount_tv;
         TextView amountText = (TextView)ViewBindings.findChildViewById(view, R.id.amount_tv);
         if(amountText != null) {
            id = R.id.date_lbl;
            if((TextView)ViewBindings.findChildViewById(view, R.id.date_lbl) != null) {
               id = R.id.date_tv;
               TextView dateText = (TextView)ViewBindings.findChildViewById(view, R.id.date_tv);
               if(dateText != null) {
                  id = R.id.delete_btn;
                  TextView deleteButton = (TextView)ViewBindings.findChildViewById(view, R.id.delete_btn);
                  if(deleteButton != null) {
                     id = R.id.description_lbl;
                     TextView descriptionLabel = (TextView)ViewBindings.findChildViewById(view, R.id.description_lbl);
                     if(descriptionLabel != null) {
                        id = R.id.description_tv;
                        TextView descriptionText = (TextView)ViewBindings.findChildViewById(view, R.id.description_tv);
                        if(descriptionText != null) {
                           id = R.id.edit_btn;
                           TextView editButton = (TextView)ViewBindings.findChildViewById(view, R.id.edit_btn);
                           if(editButton != null) {
                              id = R.id.icon;
                              ImageView icon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
                              if(icon != null) {
                                 id = R.id.icon_close;
                                 ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.icon_close);
                                 if(closeIcon != null) {
                                    id = R.id.name_lbl;
                                    if((TextView)ViewBindings.findChildViewById(view, R.id.name_lbl) != null) {
                                       id = R.id.name_tv;
                                       TextView nameText = (TextView)ViewBindings.findChildViewById(view, R.id.name_tv);
                                       if(nameText != null) {
                                          id = R.id.phone_lbl;
                                          if((TextView)ViewBindings.findChildViewById(view, R.id.phone_lbl) != null) {
                                             id = R.id.phone_tv;
                                             TextView phoneText = (TextView)ViewBindings.findChildViewById(view, R.id.phone_tv);
                                             if(phoneText != null) {
                                                id = R.id.top_view;
                                                // top_view is checked for presence only and may be
                                                // any View type.
                                                if(ViewBindings.findChildViewById(view, R.id.top_view) != null) {
                                                   id = R.id.view_customer_btn;
                                                   TextView viewCustomerButton = (TextView)ViewBindings.findChildViewById(view, R.id.view_customer_btn);
                                                   if(viewCustomerButton != null) {
                                                      // The root cast requires the layout's top-level
                                                      // element to be a ConstraintLayout.
                                                      return new LoanDetailDialogBinding((ConstraintLayout)view, amountText, dateText, deleteButton, descriptionLabel, descriptionText, editButton, icon, closeIcon, nameText, phoneText, viewCustomerButton);
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup. For example, if date_tv is absent, the message ends
      // with that view's full resource name, and no later views are looked up.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

/*
 * Holds the views of several small layouts in one class, with kind recording which constructor
 * built it. The EditText form uses the caller's kind, the ScrollView form 1, the card 2 and the
 * list 4. The primary, secondary and view fields take different widget types in each constructor,
 * so callers cast them according to kind. The two form constructors also copy them into the alias
 * fields through nameFields. The card and list constructors do not, so the aliases stay null
 * there.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class BindingHolder {
   /**
    * Set once per constructor and read only by getRoot's switch.
    */
   public final int kind;
   public final ViewGroup root;
   public final Object primary;
   public final TextView label;
   public final Object secondary;
   public final View secondaryView;
   public final View tertiaryView;
   /**
    * The form layouts' primary, secondary and tertiaryView under the names the screens and click
    * handlers use.
    */
   public Object primaryField, nameInput, secondaryField, phoneInput;
   public View saveButton, actionView;

   public BindingHolder(ViewGroup root, EditText primary, TextView label, EditText secondary, TextView secondaryView, TextView tertiaryView, int kind) {
      this.kind = kind;
      this.root = root;
      this.primary = primary;
      this.label = label;
      this.secondary = secondary;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      nameFields();
   }

   /**
    * The root as the caller's type: a ConstraintLayout for kinds 0, 2 and 4, a ScrollView for the
    * ScrollView constructor's kind 1 and for kind 3.
    */
   public final <T extends ViewGroup> T getRoot() {
      int kind = this.kind;
      ViewGroup root = this.root;
      // Every branch returns the same root. The cast to T is unchecked, so asking for the wrong
      // layout type fails with ClassCastException where the caller uses the result.
      switch(kind) {
      case 0:
         return (T)root;
      case 2:
         return (T)root;
      default:
         return (T)root;
      }
   }

   public BindingHolder(ScrollView root, PhonePickerBinding primary, PhonePickerBinding secondary, TextView label, TextView secondaryView, TextView tertiaryView) {
      this.kind = 1;
      this.root = root;
      this.primary = primary;
      this.secondary = secondary;
      this.label = label;
      this.secondaryView = secondaryView;
      this.tertiaryView = tertiaryView;
      nameFields();
   }

   public BindingHolder(ConstraintLayout root, MaterialCardView primary, ImageView secondary, Button tertiaryView, TextView label, TextView secondaryView) {
      this.kind = 2;
      this.root = root;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiaryView = tertiaryView;
      this.label = label;
      this.secondaryView = secondaryView;
   }

   public BindingHolder(ConstraintLayout root, com.ellevel.android.databinding.SevenViewBinding primary, ExtendedFloatingActionButton secondary, ProgressBar secondaryView, TextView label, RecyclerView tertiaryView) {
      this.kind = 4;
      this.root = root;
      this.primary = primary;
      this.secondary = secondary;
      this.secondaryView = secondaryView;
      this.label = label;
      this.tertiaryView = tertiaryView;
   }

   /**
    * The aliases hold the same object references as their source fields, so both names reach the
    * same views.
    */
   private void nameFields() {
      this.primaryField = this.nameInput = this.primary;
      this.secondaryField = this.phoneInput = this.secondary;
      this.saveButton = this.actionView = this.tertiaryView;
   }
}

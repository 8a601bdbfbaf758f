/*
 * Binds a layout that is just a CardView with no id-tagged children, so no id map is kept. The
 * single collected slot goes straight to CardBinding, and no variables are bound.
 */
package app.databinding6;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SingleCardBinding extends CardBinding {
   public long dirtyFlags;

   public SingleCardBinding(DataBindingComponent bindingComponent, View root) {
      // Passing null for the id map with a count of 1 means only the root is collected, so slot 0
      // is the card itself.
      super(bindingComponent, root, 0, (CardView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.dirtyFlags = -1L;
      this.cardView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending = false;
         if(this.dirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Marks a pending rebind, which executeBindings clears.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

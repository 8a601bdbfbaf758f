/*
 * Binds the alert dialog layout to its views. The public constructor walks the inflated tree once
 * and collects the root and six id-tagged children into an array. The private constructor casts
 * each slot to its widget type and hands them to ButtonsBinding. No variables or observables are
 * bound, so the remaining overrides only track whether a rebind has been requested.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertDialogBinding extends ButtonsBinding {
   /**
    * Maps each child id to its slot in the bindings array. Slot 0 is kept for the root, so
    * btn_cancel at slot 2 becomes the first button passed to the superclass.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.tv_msg2, 1);
      ids.put(R.id.btn_cancel, 2);
      ids.put(R.id.btn_leave_app, 3);
      ids.put(R.id.btn_resume, 4);
      ids.put(R.id.btn_close_test, 5);
      ids.put(R.id.iv_alert_msg, 6);
      viewIndexMap = ids;
   }

   public AlertDialogBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots hold the root plus six ids; the null means the layout has no included
      // bindings.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
   }

   private AlertDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         0,
         (AppCompatButton)bindings[2],
         (AppCompatButton)bindings[5],
         (AppCompatButton)bindings[3],
         (AppCompatButton)bindings[4],
         (ConstraintLayout)bindings[0],
         (ImageView)bindings[6],
         (TextView)bindings[1]
      );
      // All bits are set first, and invalidateAll below replaces this with 1 straight away.
      this.dirtyFlags = -1L;
      this.constraintLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so a rebind only clears the flag, after which hasPendingBindings
         // returns false.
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count passed up is 0, so no observable is watched and no field change
      // leads to a rebind.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}

/*
 * Binds a layout holding one image and two text views. The tree is walked into a four-slot array,
 * and slots 1 to 3 are passed to IconBinding. The ConstraintLayout root in slot 0 only has its tag
 * cleared before this binding is stored on it. No variables are bound, so the flag methods only
 * track a pending rebind.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class LiveClassUnavailableBinding extends IconBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.iv_embi, 1);
      ids.put(R.id.tv_please_try_later, 2);
      ids.put(R.id.tv_live_class_not_available, 3);
      viewIndexMap = ids;
   }

   public LiveClassUnavailableBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots hold the root plus three mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
   }

   private LiveClassUnavailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // IconBinding takes the image first, then tv_live_class_not_available from slot 3, then
      // tv_please_try_later from slot 2.
      super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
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
         // Marks the binding dirty, so hasPendingBindings reads true until executeBindings resets
         // the flag to 0.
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

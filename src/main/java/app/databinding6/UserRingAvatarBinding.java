/*
 * Binds a layout with a ring image, a user logo and a username. The tree is walked into a
 * four-slot array, and slots 1 to 3 go to ImagePairBinding in slot order. The ConstraintLayout
 * root in slot 0 only has its tag cleared before this binding is stored on it. No variables are
 * bound, so dirtyFlags just tracks whether a rebind is pending.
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

public class UserRingAvatarBinding extends ImagePairBinding {
   /**
    * Uses the same ids and slot numbers as UserRingProfileBinding, so both pass their views to
    * ImagePairBinding identically.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.iv_ring, 1);
      ids.put(R.id.user_logo, 2);
      ids.put(R.id.username, 3);
      viewIndexMap = ids;
   }

   public UserRingAvatarBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots hold the root plus three mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
   }

   private UserRingAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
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
         // Set to 1, and requestRebind schedules executeBindings, which sets it back to 0.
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

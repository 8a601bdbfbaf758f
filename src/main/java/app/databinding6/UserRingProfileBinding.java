/*
 * Binds a ring, logo and username layout exactly as UserRingAvatarBinding does. A four-slot array
 * is filled from the tree, and slots 1 to 3 are passed in order to ImagePairBinding. The
 * ConstraintLayout root in slot 0 has its tag cleared and then holds this binding under
 * R.id.dataBinding. Nothing is bound, so the overrides only record and clear a pending-rebind
 * flag.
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

public class UserRingProfileBinding extends ImagePairBinding {
   /**
    * The slot numbers must match the superclass order: iv_ring 1, user_logo 2, username 3.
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

   public UserRingProfileBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots hold the root plus three mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
   }

   private UserRingProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
         // Set to 1, and requestRebind then schedules executeBindings, which resets it to 0.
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

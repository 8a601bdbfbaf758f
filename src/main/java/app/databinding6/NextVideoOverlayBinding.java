/*
 * Binds an overlay layout with images, a frame, a replay row and three text views. The tree is
 * walked once into an eight-slot array, and slots 1 to 7 are cast and passed to LinearCardBinding.
 * The LinearLayout root in slot 0 is not passed on; its tag is cleared and this binding is stored
 * on root. No variables or observables are bound, so the flag methods only track whether a rebind
 * was requested.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class NextVideoOverlayBinding extends LinearCardBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.iv_bg_blue, 1);
      ids.put(R.id.iv_next_video_frame, 2);
      ids.put(R.id.iv_next_video_screen, 3);
      ids.put(R.id.tv_playing_next_countdown, 4);
      ids.put(R.id.tv_playing_next_countdown_dots, 5);
      ids.put(R.id.tv_next_video_title, 6);
      ids.put(R.id.ll_replay, 7);
      viewIndexMap = ids;
   }

   public NextVideoOverlayBinding(DataBindingComponent bindingComponent, View root) {
      // Eight slots hold the root plus seven mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
   }

   private NextVideoOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass order differs from slot order: ll_replay, in slot 7, comes fourth, and the
      // title in slot 6 precedes both countdown texts in slots 4 and 5.
      super(
         bindingComponent,
         root,
         0,
         (ImageView)bindings[1],
         (ConstraintLayout)bindings[2],
         (ImageView)bindings[3],
         (LinearLayout)bindings[7],
         (TextView)bindings[6],
         (TextView)bindings[4],
         (TextView)bindings[5]
      );
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so this always declines.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

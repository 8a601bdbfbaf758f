/*
 * Binds a chapter row whose root is a FrameLayout, plus six id-mapped image and text views, and
 * hands them to BaseImageFrameBinding. There are no included layouts and no observed fields, so
 * dirtyFlags only moves between the value set by invalidateAll and zero after executeBindings.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ChapterItemBinding extends BaseImageFrameBinding {
   /**
    * Fills slots 1 to 6 of the seven-slot bindings array; slot 0 is the root FrameLayout.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.iv_chapter_thumb, 1);
      viewIdMap.put(R.id.iv_bg_overlay, 2);
      viewIdMap.put(R.id.chapter_border, 3);
      viewIdMap.put(R.id.tv_chapter_name, 4);
      viewIdMap.put(R.id.iv_chapter_selected, 5);
      viewIdMap.put(R.id.view_bg, 6);
   }

   public ChapterItemBinding( DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,
              viewIdMap ));
   }

   private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0 because nothing is observed, which matches onFieldChange
      // returning false for every call.
      super(bindingComponent, root, 0, (ImageView)bindings[3], (FrameLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[1], (TextView)bindings[4], (ImageView)bindings[6]);
      this.container.setTag(null);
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
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 1 is the only bit this binding uses, and hasPendingBindings stays true until
         // executeBindings clears it.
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

    public static ChapterItemBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself. The default DataBindingComponent is used.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_achieve_select_chapters_tablet, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

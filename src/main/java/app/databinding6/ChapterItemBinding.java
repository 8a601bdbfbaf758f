/*
 * Binds the chapter row layout. The tree is walked once into a six-slot array holding the root and
 * five id-tagged children; these are cast and passed to CardLayoutBindingBase, and the binding is
 * then stored on the root. No variables are bound, so dirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it. The static inflate builds a
 * detached row.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding8.CardLayoutBindingBase;

import com.zalnonia.homework.R;

public class ChapterItemBinding extends CardLayoutBindingBase {
   /**
    * Gives the slot numbers for the five children; the root takes slot 0.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.iv_chapter_thumb, 1);
      ids.put(R.id.iv_bg_overlay, 2);
      ids.put(R.id.tv_chapter_name, 3);
      ids.put(R.id.iv_chapter_selected, 4);
      ids.put(R.id.view_bg, 5);
      viewIndexMap = ids;
   }

   public ChapterItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
   }

   private ChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots reach the superclass in its parameter order, not in slot order: iv_chapter_thumb, in
      // slot 1, is the fourth view argument.
      super(
         bindingComponent,
         root,
         0,
         (FrameLayout)bindings[0],
         (ImageView)bindings[2],
         (ImageView)bindings[4],
         (ImageView)bindings[1],
         (TextView)bindings[3],
         (ImageView)bindings[5]
      );
      this.dirtyFlags = -1L;
      // Here the tag is cleared on root itself, before this binding is stored under
      // R.id.dataBinding.
      root.setTag(null);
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
      // requestRebind asks the framework to run executeBindings; hasPendingBindings returns true
      // until it does.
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
        // With a null parent, LayoutInflater does not apply the layout_ attributes on the row's
        // root view.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_achieve_select_chapters, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

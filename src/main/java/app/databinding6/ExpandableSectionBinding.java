/*
 * Binds an expandable section layout. The section container, its label, an arrow image and a
 * RecyclerView for the drop-down are gathered into a five-slot array and passed to
 * RecyclerBinding. The ConstraintLayout root in slot 0 is not passed on; its tag is cleared and
 * this binding is stored on root. No variables or observables are bound.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class ExpandableSectionBinding extends RecyclerBinding {
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.cont_section, 1);
      ids.put(R.id.section_text, 2);
      ids.put(R.id.ivArrow, 3);
      ids.put(R.id.rvDropDown, 4);
      viewIndexMap = ids;
   }

   public ExpandableSectionBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
   }

   private ExpandableSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the container, arrow, list and text in that order, so the slots go in
      // as 1, 3, 4, 2.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[3], (RecyclerView)bindings[4], (TextView)bindings[2]);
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
         // Uses 2 where the sibling bindings use 1. hasPendingBindings only tests for a nonzero
         // value, so either reads as pending until executeBindings sets it to 0.
         this.dirtyFlags = 2L;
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

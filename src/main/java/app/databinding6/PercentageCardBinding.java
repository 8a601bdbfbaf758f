/*
 * Concrete binding for a percentage card layout. Six ids take slots 1 to 6 of a seven-slot array,
 * slot 0 is the root ConstraintLayout, and the views are handed to BannerBaseBinding. No variables
 * are bound, so executeBindings only clears the flag that invalidateAll sets to 1.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class PercentageCardBinding extends BannerBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cvWhole, 1);
    viewsWithIds.put(R.id.bgCard, 2);
    viewsWithIds.put(R.id.tvTextPercentage, 3);
    viewsWithIds.put(R.id.tvText, 4);
    viewsWithIds.put(R.id.tvFinalTest, 5);
    viewsWithIds.put(R.id.bgCardTop, 6);
  }

  public long dirtyFlags = -1;

  public PercentageCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private PercentageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the views for bgCard, bgCardTop, cvWhole, tvFinalTest, tvText and tvTextPercentage in
    // that order; a slot cast to the wrong view type throws ClassCastException at construction.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (CardView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding before the first rebind is
    // requested.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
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

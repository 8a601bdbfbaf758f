/*
 * Concrete binding for a subject progress row whose progress bar, two texts and image take slots 1
 * to 4 of a 5-slot array, with slot 0 the ConstraintLayout. After the super call it clears that
 * layout's tag, registers on the root and invalidates. It tracks no fields, so the dirty flags
 * under synchronized(this) are all it keeps.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectProgressBindingImpl extends SubjectProgressBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.progress_bar_purple, 1);
    VIEW_IDS.put(R.id.tv_subject_percentage, 2);
    VIEW_IDS.put(R.id.tv_subject, 3);
    VIEW_IDS.put(R.id.iv_like_dislike, 4);
  }

  public long mDirtyFlags = -1L;

  public SubjectProgressBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes no includes; the size of 5 matches slot 0 plus the four ids in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private SubjectProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the image from slot 4 first, then the bar, subject text and percentage text from
    // slots 1, 3 and 2, matching the parent's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    View view = root;
    // Registers the binding on the root so it can be retrieved from the view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Nonzero, so the binding counts as pending until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // true while bindings are dirty
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
    // No fields are observed, so this always returns false.
    return false;
  }

  // clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Concrete binding for a layout that holds one title text. mapBindings fills a 2-slot array, with
 * slot 0 the ConstraintLayout and slot 1 the text matched by id, and the constructor hands slot 1
 * to the parent. Dirty flags are its only state: invalidateAll sets them, hasPendingBindings reads
 * them and executeBindings clears them under synchronized(this).
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class NotificationTitleBindingImpl extends NotificationTitleBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // tv_notification_title goes to slot 1, the only slot taken from this table.
    VIEW_IDS.put(R.id.tv_notification_title, 1);
  }

  public long mDirtyFlags = -1L;

  public NotificationTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses size 2 and no includes, covering slot 0 plus the single id in VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private NotificationTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count is 0, so no observable fields are tracked and onFieldChange returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    View view = root;
    // Registers this binding on the root so it can be looked up from the view.
    view.setTag(R.id.dataBinding, this);
    // Schedules the first rebind.
    invalidateAll();
  }

  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  // clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state begun by invalidateAll.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

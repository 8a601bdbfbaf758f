/*
 * Binds the display name of a Data object into one text view through Android data binding. setData
 * stores the object, sets bit 0 and requests a rebind; invalidateAll sets bit 1. executeBindings
 * later takes and clears those bits under the lock and writes the text only when either bit is
 * set.
 */
package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnonia.jioembibe.common.domain.segment.Data;

public class DisplayNameBinding2 extends SegmentDataBindingBase {
  // bit 0: data, bit 1: rebind all
  public long dirtyFlags = -1;

  public DisplayNameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans a tree with one bound view and no include or id table; its slot 0 is the
    // text view handed up as contentText.
    super(bindingComponent, root, 0,
        (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.contentText.setTag(null);
    root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset while locked, so a setData that arrives during this pass sets
      // its bit again for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataDisplayName = null;
    com.zalnonia.jioembibe.common.domain.segment.Data data = this.data;

    // Mask 0x3 covers bit 0 (data) and bit 1 (rebind all). With null data the name stays null and
    // the view's text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.displayName
            dataDisplayName = data.getDisplayName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.contentText, dataDisplayName);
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
        this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setData(@Nullable Data data) {
    // The field is written before the dirty bit so that the scheduled executeBindings reads the
    // new object.
    this.data = data;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.data == variableId) {
            setData((Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Shows one chart legend entry, a colour swatch and a label, from a ChartKeys value. setChartKeys
 * marks flag 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, reads the key name and colour, and pushes them into the image view and the text
 * view. invalidateAll uses flag 0x2, so a full refresh takes the same branch even when no model is
 * set.
 */
package app.databinding7;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.jioembibe.test_migrated.model.ChartKeys;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class ChartKeyBinding extends ChartBinding2 {
  public ChartKeyBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree into three slots: the root layout at 0, the swatch image
    // at 1 and the label at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ChartKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextViewCustomFont) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tags stops the binding tags used to find these views from staying on them after
    // mapping.
    this.chart.setTag(null);
    this.customTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which drops the initial all-ones value so only the defined bits
      // remain.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setChartKeys(ChartKeys chartKeys) {
    this.mChartKeys = chartKeys;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen together under the lock. A setter that runs during binding
      // then sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chartKeysKeyName = null;
    int chartKeysKeyColor = 0;
    com.zalnonia.jioembibe.test_migrated.model.ChartKeys chartKeys = mChartKeys;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the label stays null and the colour stays 0, so the swatch gets a
        // fully transparent ColorDrawable.
        if (chartKeys != null) {
          // read chartKeys.keyName
          chartKeysKeyName = chartKeys.getKeyName();
          // read chartKeys.keyColor
          chartKeysKeyColor = chartKeys.getKeyColor();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.chart.setImageDrawable(new ColorDrawable(chartKeysKeyColor));
      com.zalnonia.jioembibe.test_migrated.utils.BindAdapter.bindText(this.customTextView, chartKeysKeyName);
    }
  }
  // dirtyFlag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chartKeys
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.chartKeys == variableId) {
            setChartKeys((ChartKeys) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

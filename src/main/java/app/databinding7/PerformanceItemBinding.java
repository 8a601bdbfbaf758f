/*
 * Binds one performance row. A Performance set through setPerformance is read in executeBindings
 * to fill a test-name text, an accuracy text and a seek bar. The setter marks bit 0x1 and asks for
 * a rebind, and invalidateAll marks bit 0x2. executeBindings copies and clears the flags under the
 * lock before reading the model, so a set that arrives during binding is kept for the next pass.
 */
package app.databinding7;

import android.view.View;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.Performance;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PerformanceItemBinding extends PerformanceBinding {
  public long dirtyFlags = -1L;

  public final TextViewCustomFont accuracyText;

  public final TextViewCustomFont testNameText;

  public PerformanceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // No id table is passed, so the four views are found by their binding tags instead of by id.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  // The views are mapped once and handed over as an array.
  private PerformanceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (SeekBar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.accuracyText = (TextViewCustomFont) bindings[2];
    // Each mapped view's tag is cleared once the view is held in a field, as the root's was above.
    this.accuracyText.setTag(null);
    this.testNameText = (TextViewCustomFont) bindings[3];
    this.testNameText.setTag(null);
    this.seekBar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    Performance performance = this.mPerformance;
    java.lang.String performanceAccuracy = null;
    int performanceAccuracyProgress = 0;
    java.lang.String performanceTestName = null;
    Integer performanceAccuracyInt = null;
    // Despite its name, this is true when bit 0x1 or 0x2 is set; the null test on performance
    // comes next.
    boolean performanceNotNull = (dirtyFlags & 0x3L) != 0;
    if (performanceNotNull) {
        // read performance != null
        boolean performanceNotNull1 = performance != null;


        if (performanceNotNull1) {
            // read performance.getTestName()
            performanceTestName = performance.getTestName();
            // read performance.getAccuracy()
            performanceAccuracyInt = performance.getAccuracy();
        }


        // read the accuracy as an int for the seek bar
        performanceAccuracyProgress = ViewDataBinding.safeUnbox(performanceAccuracyInt);
        // read performanceAccuracyInt + "%"
        performanceAccuracy = performanceAccuracyInt + "%";
    }
    // With accuracy 75, the text becomes "75%" and the seek bar goes to 75. A null performance or
    // accuracy unboxes to progress 0.
    if (performanceNotNull) {
        TextViewBindingAdapter.setText(this.accuracyText, performanceAccuracy);
        TextViewBindingAdapter.setText(this.testNameText, performanceTestName);
        // The progress is written only when it differs from the seek bar's current value.
        if (performanceAccuracyProgress != this.seekBar.getProgress()) {
            this.seekBar.setProgress(performanceAccuracyProgress);
        }
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPerformance(Performance Performance) {
    this.mPerformance = Performance;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.performance == variableId) {
            // A value of another type under this id fails the cast; any other id returns false.
            setPerformance((Performance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

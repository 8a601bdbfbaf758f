/*
 * Abstract binding base for a layout holding one SeekBar, plus the Performance variable that
 * subclasses bind through setPerformance; a LOCAL_FIELD_COUNT of zero means it observes no fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.Performance;

public abstract class PerformanceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public Performance mPerformance;

  public final SeekBar seekBar;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public PerformanceBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }

  public abstract void setPerformance(Performance Performance);
}

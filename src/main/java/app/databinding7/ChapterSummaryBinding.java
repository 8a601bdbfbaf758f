/*
 * Holds direct references to the views of a chapter performance list item, plus a
 * ChapterSummaryModel slot that a concrete subclass fills through setChapterSummary. A caller
 * creates an instance through inflate, which inflates the item_child_chapter_performance layout
 * through the data binding library. The constructor then stores the views it is given in final
 * fields, so later code reads them without repeated view lookups.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.ChapterSummaryModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class ChapterSummaryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final SeekBar seekBar;

  public final TextViewCustomFont titleText;

  public final TextViewCustomFont timeText;

  public final TextViewCustomFont durationText;

  public final TextViewCustomFont scoreText;

  public final TextViewCustomFont percentText;

  public final View divider;

  public final View indicator;

  /**
   * Starts null; setChapterSummary, implemented by a subclass, is the method declared for
   * assigning it.
   */
  public ChapterSummaryModel chapterSummary;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChapterSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, SeekBar slider, TextViewCustomFont tvTitle, TextViewCustomFont tvTime,
      TextViewCustomFont tvStatus, TextViewCustomFont tvScore, TextViewCustomFont tvPercentage,
      View divider, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = slider;
    this.titleText = tvTitle;
    this.timeText = tvTime;
    this.durationText = tvStatus;
    this.scoreText = tvScore;
    this.percentText = tvPercentage;
    this.divider = divider;
    this.indicator = indicator;
  }

  public abstract void setChapterSummary(ChapterSummaryModel chapterSummary);

    /**
     * Passes the default binding component, so a caller needs no component of its own; when
     * attachToRoot is false, root only supplies layout parameters.
     */
    public static ChapterSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_child_chapter_performance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

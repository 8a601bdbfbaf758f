/*
 * Chooses the data binding class for a view inflated from one of this module's seventeen layouts.
 * The static table turns an Android layout resource id into a local number from 1 to 17.
 * getDataBinder then picks the class by comparing the view's tag against fixed strings; each tag
 * names the layout folder variant (plain, w600dp or w720dp) and the layout. Layouts absent from
 * the table yield null. A known layout with a missing or unmatched tag raises an exception instead
 * of returning null. collectDependencies names eight further mappers.
 */
package com.zalnonia.jioembibe.track;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ConceptItemAltBinding;
import app.binding2.ConceptItemBinding;
import app.binding2.ConceptSummaryBindingImpl;
import app.binding2.CardStackBinding;
import app.binding2.ChapterBinding;
import app.binding2.ChapterFrameAltBinding;
import app.binding2.ChapterFrameBinding;
import app.binding2.CommonLayoutAltBinding;
import app.binding2.CommonLayoutBinding;
import app.binding2.CommonLayoutFrameBinding;
import app.binding2.EmbiumSectionBindingImpl;
import app.binding2.ExpandableGraphBinding;
import app.binding2.ExpandedCardBindingImpl;
import app.binding2.HourSummaryAltBinding;
import app.binding2.HourSummaryBinding;
import app.binding2.HourSummaryCopyBinding;
import app.binding2.LabelledGraphItemBinding;
import app.binding2.PracticeCardAltBindingImpl;
import app.binding2.PracticeCardBindingImpl;
import app.binding2.PracticeItemBinding;
import app.binding2.PracticeItemBinding2;
import app.binding2.QuestionItemAltBindingImpl;
import app.binding2.QuestionItemBindingImpl;
import app.binding2.QuestionItemCopyBindingImpl;
import app.binding2.TestSummaryCardBinding;
import app.binding2.TestSummaryItemBinding;
import app.binding2.TestSummaryRowBinding;
import app.binding2.TimeExpandBindingImpl;
import app.binding2.TimeExpandCopyBindingImpl;
import app.binding2.TimeItemAltBinding;
import app.binding2.TimeItemBinding;
import app.binding2.TimeItemBinding2;
import app.binding2.TimeSignupBindingImpl;
import app.binding2.TimelineBindingImpl;
import app.binding2.TimelineBindingImpl2;
import app.binding2.TimelineBindingImpl3;
import app.binding2.TrackItemBindingImpl;
import app.binding2.TrackItemBindingImpl2;
import app.binding2.TrackItemBindingImpl3;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to the local keys 1 to 17, and the initial capacity of 17 equals the number
   * of entries; SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as a
   * layout it does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Adding a layout needs an entry here and a matching case in the switch; an entry without a
    // case falls out of the switch and returns null.
    layoutIds.put(R.layout.item_practice_concept, 1);
    layoutIds.put(R.layout.item_practice_learn_intervention, 2);
    layoutIds.put(R.layout.item_practice_levelup, 3);
    layoutIds.put(R.layout.item_practice_questions_card, 4);
    layoutIds.put(R.layout.item_practice_sincerity_score, 5);
    layoutIds.put(R.layout.item_timeline_common, 6);
    layoutIds.put(R.layout.item_timeline_concept, 7);
    layoutIds.put(R.layout.item_timeline_hour, 8);
    layoutIds.put(R.layout.item_timeline_hour_with_concept, 9);
    layoutIds.put(R.layout.item_timeline_learn, 10);
    layoutIds.put(R.layout.item_timeline_practice, 11);
    layoutIds.put(R.layout.item_timeline_signup, 12);
    layoutIds.put(R.layout.item_timeline_test, 13);
    layoutIds.put(R.layout.item_timeline_today, 14);
    layoutIds.put(R.layout.item_timeline_topstudents, 15);
    layoutIds.put(R.layout.item_track_image_stack, 16);
    layoutIds.put(R.layout.track_fragment, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the mappers added below: the base adapters mapper and seven
    // mappers from other modules of the app.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes the inflated view and the layout resource id it came from, and returns a new binding
   * attached to that view; it returns null for layouts not in the table and throws for a missing
   * or unknown tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_timeline_hour gives 8, while any layout id that was never put into
    // the static table gives 0, skips the whole block and ends at the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout is resolved by its tag, so a view without a tag cannot be matched and
      // fails with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the tag strings are all different, so the order of the tests does not
      // change the result; a tag from another layout or an unlisted folder reaches the
      // IllegalArgumentException at the end of that case.
      switch(localizedLayoutId) {
        case  1: {
          // Case 1 example: the tag "layout-w600dp/item_practice_concept_0" gives
          // TrackItemBindingImpl2, "layout/item_practice_concept_0" gives TrackItemBindingImpl,
          // and the w720dp tag gives TrackItemBindingImpl3.
          if("layout-w600dp/item_practice_concept_0".equals(tag)) {
            return new TrackItemBindingImpl2(bindingComponent, view);
          }
          if("layout/item_practice_concept_0".equals(tag)) {
            return new TrackItemBindingImpl(bindingComponent, view);
          }
          if("layout-w720dp/item_practice_concept_0".equals(tag)) {
            return new TrackItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_concept is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/item_practice_learn_intervention_0".equals(tag)) {
            return new ChapterBinding(bindingComponent, view);
          }
          if("layout-w720dp/item_practice_learn_intervention_0".equals(tag)) {
            return new ChapterFrameAltBinding(bindingComponent, view);
          }
          if("layout-w600dp/item_practice_learn_intervention_0".equals(tag)) {
            return new ChapterFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_learn_intervention is invalid. Received: ", tag));
        }
        case  3: {
          // Only the plain layout folder is accepted for this layout, as in cases 5, 7, 9, 15 and
          // 16; a w600dp or w720dp tag here throws.
          if("layout/item_practice_levelup_0".equals(tag)) {
            return new EmbiumSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_levelup is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/item_practice_questions_card_0".equals(tag)) {
            return new QuestionItemBindingImpl(bindingComponent, view);
          }
          if("layout-w600dp/item_practice_questions_card_0".equals(tag)) {
            return new QuestionItemAltBindingImpl(bindingComponent, view);
          }
          if("layout-w720dp/item_practice_questions_card_0".equals(tag)) {
            return new QuestionItemCopyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_questions_card is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/item_practice_sincerity_score_0".equals(tag)) {
            return new PracticeItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_sincerity_score is invalid. Received: ", tag));
        }
        case  6: {
          if("layout-w720dp/item_timeline_common_0".equals(tag)) {
            return new CommonLayoutFrameBinding(bindingComponent, view);
          }
          if("layout/item_timeline_common_0".equals(tag)) {
            return new CommonLayoutBinding(bindingComponent, view);
          }
          if("layout-w600dp/item_timeline_common_0".equals(tag)) {
            return new CommonLayoutAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_common is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/item_timeline_concept_0".equals(tag)) {
            return new ExpandableGraphBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_concept is invalid. Received: ", tag));
        }
        case  8: {
          // Case 8 example: a view tagged "layout-w720dp/item_timeline_hour_0" gets
          // HourSummaryCopyBinding, while the tag "layout-w720dp/item_timeline_today_0" on this
          // layout throws because it names a different layout.
          if("layout-w600dp/item_timeline_hour_0".equals(tag)) {
            return new HourSummaryAltBinding(bindingComponent, view);
          }
          if("layout-w720dp/item_timeline_hour_0".equals(tag)) {
            return new HourSummaryCopyBinding(bindingComponent, view);
          }
          if("layout/item_timeline_hour_0".equals(tag)) {
            return new HourSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_hour is invalid. Received: ", tag));
        }
        case  9: {
          if("layout/item_timeline_hour_with_concept_0".equals(tag)) {
            return new ConceptSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_hour_with_concept is invalid. Received: ", tag));
        }
        // Here the plain folder gets ExpandedCardBindingImpl, and the two width folders get the
        // ConceptItem bindings.
        case  10: {
          if("layout-w600dp/item_timeline_learn_0".equals(tag)) {
            return new ConceptItemBinding(bindingComponent, view);
          }
          if("layout/item_timeline_learn_0".equals(tag)) {
            return new ExpandedCardBindingImpl(bindingComponent, view);
          }
          if("layout-w720dp/item_timeline_learn_0".equals(tag)) {
            return new ConceptItemAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_learn is invalid. Received: ", tag));
        }
        case  11: {
          if("layout-w720dp/item_timeline_practice_0".equals(tag)) {
            return new PracticeCardAltBindingImpl(bindingComponent, view);
          }
          if("layout-w600dp/item_timeline_practice_0".equals(tag)) {
            return new PracticeCardBindingImpl(bindingComponent, view);
          }
          if("layout/item_timeline_practice_0".equals(tag)) {
            return new PracticeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_practice is invalid. Received: ", tag));
        }
        case  12: {
          if("layout-w600dp/item_timeline_signup_0".equals(tag)) {
            return new TimeExpandBindingImpl(bindingComponent, view);
          }
          if("layout/item_timeline_signup_0".equals(tag)) {
            return new TimeSignupBindingImpl(bindingComponent, view);
          }
          if("layout-w720dp/item_timeline_signup_0".equals(tag)) {
            return new TimeExpandCopyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_signup is invalid. Received: ", tag));
        }
        case  13: {
          if("layout/item_timeline_test_0".equals(tag)) {
            return new TestSummaryItemBinding(bindingComponent, view);
          }
          if("layout-w720dp/item_timeline_test_0".equals(tag)) {
            return new TestSummaryRowBinding(bindingComponent, view);
          }
          if("layout-w600dp/item_timeline_test_0".equals(tag)) {
            return new TestSummaryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_test is invalid. Received: ", tag));
        }
        case  14: {
          if("layout-w720dp/item_timeline_today_0".equals(tag)) {
            return new TimeItemBinding2(bindingComponent, view);
          }
          if("layout-w600dp/item_timeline_today_0".equals(tag)) {
            return new TimeItemAltBinding(bindingComponent, view);
          }
          if("layout/item_timeline_today_0".equals(tag)) {
            return new TimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_today is invalid. Received: ", tag));
        }
        case  15: {
          if("layout/item_timeline_topstudents_0".equals(tag)) {
            return new LabelledGraphItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_timeline_topstudents is invalid. Received: ", tag));
        }
        case  16: {
          if("layout/item_track_image_stack_0".equals(tag)) {
            return new CardStackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_track_image_stack is invalid. Received: ", tag));
        }
        // The fragment layout uses the same three-folder pattern: TimelineBindingImpl3 for w720dp,
        // TimelineBindingImpl2 for w600dp and TimelineBindingImpl for the plain folder.
        case  17: {
          if("layout-w720dp/track_fragment_0".equals(tag)) {
            return new TimelineBindingImpl3(bindingComponent, view);
          }
          if("layout-w600dp/track_fragment_0".equals(tag)) {
            return new TimelineBindingImpl2(bindingComponent, view);
          }
          if("layout/track_fragment_0".equals(tag)) {
            return new TimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for track_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layout ids missing from the table, since each case in the switch either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // For a known layout and a non-empty array, this checks only that the first view carries a
    // tag; every path then returns null, so none of the seventeen layouts is bound from a view
    // array here.
    if(view != null && view.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = view[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag: this mapper turns no tag string back into a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

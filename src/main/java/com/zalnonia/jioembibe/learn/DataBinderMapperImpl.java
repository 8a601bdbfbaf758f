/*
 * Maps an inflated view to the generated ViewDataBinding class for its layout and screen-size
 * variant. A static table turns each known layout resource id into a small code. getDataBinder
 * switches on that code, then compares the root view's tag string with that layout's variant tags
 * to pick one binding constructor. Layouts not in the table give null. collectDependencies
 * supplies the mappers of the data binding library and of other app modules, which the data
 * binding runtime also consults. The array overload, getLayoutId and convertBrIdToString build or
 * resolve nothing and return null or 0.
 */
package com.zalnonia.jioembibe.learn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentReadinessBinding;
import app.databinding.JarsLayoutBinding;
import app.databinding.JarsLayoutAltBinding;
import app.databinding.JarsLayoutAltTwoBinding;
import app.databinding.VideoTopicTileBinding;
import app.databinding.VideoTopicRowBinding;
import app.databinding.VideoTopicItemBinding;
import app.databinding.HeroBannerBindingImpl;
import app.databinding.HeroBannerCardBinding;
import app.databinding.HeroBannerFrameBinding;
import app.databinding.BookChapterBinding;
import app.databinding.BookWebViewTabletBinding;
import app.databinding.BookWebViewBinding;
import app.databinding.BookTopicBindingImpl;
import app.databinding.LiveClassBindingImpl;
import app.databinding.LearnNoBlurBinding;
import app.databinding.LearnNoBlurBindingImpl;
import app.databinding.LearnBinding;
import app.databinding.SummaryBindingImpl;
import app.databinding.FragmentLearnSummaryBinding;
import app.databinding.FragmentLearnSummaryDownloadBinding;
import app.databinding.PredictedImprovementAltBinding;
import app.databinding.PredictedImprovementAltTwoBinding;
import app.databinding.PredictedImprovementBinding;
import app.databinding.SummaryBindingAltImpl;
import app.databinding.SummaryBindingImpl2;
import app.databinding.LearnSummaryFragmentBindingImpl;
import app.databinding.ConceptSummaryBinding;
import app.databinding.SummaryFragmentBinding;
import app.databinding.HeroBannerBinding2;
import app.databinding.AchieverBannerBinding;
import app.databinding.SubjectProgressBindingImpl;
import app.databinding.ReadinessBindingVariant;
import app.databinding.ReadinessBinding;
import app.databinding.ReadinessBindingImpl;
import app.databinding.BookChapterBinding2;
import app.databinding.TopicCardBindingImpl;
import app.databinding.CircularProgressBindingImpl;
import app.databinding.ProgressCircularAltBinding;
import app.databinding.ProgressCircularBinding;
import app.databinding.NoNetworkBinding;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local code from 1 to 19, and the initial capacity matches those
   * 19 entries. SparseIntArray.get yields 0 for an id that was never put, which is why codes start
   * at 1 and 0 can mean an unknown layout.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(19);

  static {
    // Each code put here must match a case label in getDataBinder. A layout added here without a
    // case is found but falls out of the switch to the null return, and a case with no entry here
    // can never be reached.
    layoutIdToCode.put(R.layout.achieve_fragment1, 1);
    layoutIdToCode.put(R.layout.card_attempt_quality, 2);
    layoutIdToCode.put(R.layout.card_attempt_score, 3);
    layoutIdToCode.put(R.layout.card_summary_hero_banner, 4);
    layoutIdToCode.put(R.layout.fragment_book_chapter, 5);
    layoutIdToCode.put(R.layout.fragment_book_topics, 6);
    layoutIdToCode.put(R.layout.fragment_book_video_summary, 7);
    layoutIdToCode.put(R.layout.fragment_learn, 8);
    layoutIdToCode.put(R.layout.fragment_learn_summary, 9);
    layoutIdToCode.put(R.layout.fragment_readinessp, 10);
    layoutIdToCode.put(R.layout.fragment_topic_summary, 11);
    layoutIdToCode.put(R.layout.fragment_video_summary, 12);
    layoutIdToCode.put(R.layout.item_zalnonia_achievers, 13);
    layoutIdToCode.put(R.layout.item_future_successp, 14);
    layoutIdToCode.put(R.layout.item_readinessp, 15);
    layoutIdToCode.put(R.layout.layout_book_chapter, 16);
    layoutIdToCode.put(R.layout.layout_book_topic, 17);
    layoutIdToCode.put(R.layout.layout_readinessp, 18);
    layoutIdToCode.put(R.layout.layout_server_learn_down, 19);
  }

  /**
   * Returns nine other mappers, built fresh on each call: the library's base adapters mapper and
   * the mappers for other app modules. The list's initial capacity of 9 matches the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.mobile.embibeliveclasses.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single root view. The layout id picks the code, then the view's tag
   * picks the variant class. Data binding writes that tag into the processed layout as the
   * resource folder and layout name plus a _0 suffix.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table this is 0, so the whole lookup is skipped and the method returns
    // null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a variant, so the method fails at once
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Inside each case the tags are compared with equals, and every tag names a distinct folder,
      // so the order of the checks does not change which binding is returned.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/achieve_fragment1_0".equals(tag)) {
            return new FragmentReadinessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_fragment1 is invalid. Received: ", tag));
        }
        // Example: a view inflated from layout-sw600dp/card_attempt_quality carries the tag
        // layout-sw600dp/card_attempt_quality_0. It fails the sw720dp and default checks and gets
        // JarsLayoutAltBinding, while the plain layout folder gives JarsLayoutBinding.
        case  2: {
          if ("layout-sw720dp/card_attempt_quality_0".equals(tag)) {
            return new JarsLayoutAltTwoBinding(component, view);
          }
          if ("layout/card_attempt_quality_0".equals(tag)) {
            return new JarsLayoutBinding(component, view);
          }
          if ("layout-sw600dp/card_attempt_quality_0".equals(tag)) {
            return new JarsLayoutAltBinding(component, view);
          }
          // A known layout whose tag names none of its listed variants ends in an
          // IllegalArgumentException. Its message is built by MessageFormatter.format from a fixed
          // prefix and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_attempt_quality is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout-sw720dp/card_attempt_score_0".equals(tag)) {
            return new VideoTopicTileBinding(component, view);
          }
          if ("layout-sw600dp/card_attempt_score_0".equals(tag)) {
            return new VideoTopicRowBinding(component, view);
          }
          if ("layout/card_attempt_score_0".equals(tag)) {
            return new VideoTopicItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_attempt_score is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/card_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBindingImpl(component, view);
          }
          if ("layout-sw600dp/card_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerCardBinding(component, view);
          }
          if ("layout-sw720dp/card_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerFrameBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_summary_hero_banner is invalid. Received: ", tag));
        }
        // This layout has a landscape tablet variant. The layout-sw600dp-land tag differs from the
        // plain sw600dp one, so each folder gets its own class: BookWebViewTabletBinding versus
        // BookWebViewBinding.
        case  5: {
          if ("layout/fragment_book_chapter_0".equals(tag)) {
            return new BookChapterBinding(component, view);
          }
          if ("layout-sw600dp-land/fragment_book_chapter_0".equals(tag)) {
            return new BookWebViewTabletBinding(component, view);
          }
          if ("layout-sw600dp/fragment_book_chapter_0".equals(tag)) {
            return new BookWebViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_book_chapter is invalid. Received: ", tag));
        }
        // Codes 1, 6, 7, 13, 14, 16, 17 and 19 list only the plain layout/ tag. The same layout
        // carrying a tag from any qualified folder therefore throws instead of binding.
        case  6: {
          if ("layout/fragment_book_topics_0".equals(tag)) {
            return new BookTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_book_topics is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_book_video_summary_0".equals(tag)) {
            return new LiveClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_book_video_summary is invalid. Received: ", tag));
        }
        // For fragment_learn, the sw600dp folder maps to LearnNoBlurBinding and the sw720dp folder
        // to LearnNoBlurBindingImpl, and only the plain layout folder maps to LearnBinding. The
        // resource folder chosen for the device therefore decides which of the three classes a
        // caller receives.
        case  8: {
          if ("layout-sw600dp/fragment_learn_0".equals(tag)) {
            return new LearnNoBlurBinding(component, view);
          }
          if ("layout-sw720dp/fragment_learn_0".equals(tag)) {
            return new LearnNoBlurBindingImpl(component, view);
          }
          if ("layout/fragment_learn_0".equals(tag)) {
            return new LearnBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_learn is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_learn_summary_0".equals(tag)) {
            return new SummaryBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_learn_summary_0".equals(tag)) {
            return new FragmentLearnSummaryBinding(component, view);
          }
          if ("layout-sw720dp/fragment_learn_summary_0".equals(tag)) {
            return new FragmentLearnSummaryDownloadBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_learn_summary is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout-sw600dp/fragment_readinessp_0".equals(tag)) {
            return new PredictedImprovementAltBinding(component, view);
          }
          if ("layout-sw720dp/fragment_readinessp_0".equals(tag)) {
            return new PredictedImprovementAltTwoBinding(component, view);
          }
          if ("layout/fragment_readinessp_0".equals(tag)) {
            return new PredictedImprovementBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_readinessp is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout-sw720dp/fragment_topic_summary_0".equals(tag)) {
            return new SummaryBindingAltImpl(component, view);
          }
          if ("layout-sw600dp/fragment_topic_summary_0".equals(tag)) {
            return new SummaryBindingImpl2(component, view);
          }
          if ("layout/fragment_topic_summary_0".equals(tag)) {
            return new LearnSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_topic_summary is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout-sw600dp/fragment_video_summary_0".equals(tag)) {
            return new ConceptSummaryBinding(component, view);
          }
          if ("layout/fragment_video_summary_0".equals(tag)) {
            return new SummaryFragmentBinding(component, view);
          }
          if ("layout-sw720dp/fragment_video_summary_0".equals(tag)) {
            return new HeroBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_video_summary is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/item_zalnonia_achievers_0".equals(tag)) {
            return new AchieverBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_zalnonia_achievers is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/item_future_successp_0".equals(tag)) {
            return new SubjectProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_future_successp is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout-sw600dp/item_readinessp_0".equals(tag)) {
            return new ReadinessBindingVariant(component, view);
          }
          if ("layout-sw720dp/item_readinessp_0".equals(tag)) {
            return new ReadinessBinding(component, view);
          }
          if ("layout/item_readinessp_0".equals(tag)) {
            return new ReadinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_readinessp is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/layout_book_chapter_0".equals(tag)) {
            return new BookChapterBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_book_chapter is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/layout_book_topic_0".equals(tag)) {
            return new TopicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_book_topic is invalid. Received: ", tag));
        }
        // Here the plain folder gives CircularProgressBindingImpl, sw720dp gives
        // ProgressCircularAltBinding and sw600dp gives ProgressCircularBinding. The class follows
        // the tag, not the position of the check.
        case  18: {
          if ("layout/layout_readinessp_0".equals(tag)) {
            return new CircularProgressBindingImpl(component, view);
          }
          if ("layout-sw720dp/layout_readinessp_0".equals(tag)) {
            return new ProgressCircularAltBinding(component, view);
          }
          if ("layout-sw600dp/layout_readinessp_0".equals(tag)) {
            return new ProgressCircularBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_readinessp is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/layout_server_learn_down_0".equals(tag)) {
            return new NoNetworkBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_server_learn_down is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout id has no code in the table, because every mapped code's case either
    // returns or throws. The null result tells the caller that this mapper does not handle the
    // layout.
    return null;
  }

  /**
   * Multi-root overload: it checks a tag on the first view only, and only when the layout is
   * known. It builds no binding, and every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Same tag rule as the single-view overload: a known layout whose first root view lacks a
      // tag throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, so this mapper resolves no tag string to a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

/*
 * Resolves a data binding class for nine practice-module layouts. The layout id picks a local key
 * 1 to 9, and the root view's exact tag selects the binding for the default, sw600dp, sw720dp or
 * land resource variant. collectDependencies lists six other mappers that the data binding library
 * also consults. The array overload never builds a binding, getLayoutId always returns 0, and
 * convertBrIdToString always returns null.
 */
package com.zalnonia.jioembibe.practice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding4.CheatSheetBindingImpl;
import app.binding4.EmbiPopupBinding;
import app.binding4.HeroBannerBinding;
import app.binding4.HeroBannerBindingImpl;
import app.binding4.HeroBannerBindingVariant;
import app.binding4.JarsStatsBinding;
import app.binding4.JarsStatsSecondBinding;
import app.binding4.JarsStatsThirdBinding;
import app.binding4.NoNetworkBinding;
import app.binding4.PracticeBindingAlt;
import app.binding4.PracticeBindingAltCopy;
import app.binding4.PracticeBindingImpl;
import practicebindings.PracticeSummaryBinding;
import app.binding4.PracticeSummaryBindingAltImpl;
import app.binding4.PracticeSummaryBindingImpl;
import app.binding4.SincerityScoreBindingImpl;
import app.binding4.SincerityScoreBindingVariant;
import app.binding4.VideoCardBinding;
import app.binding4.VideoCardFourthBinding;
import app.binding4.VideoCardSecondBinding;
import app.binding4.VideoCardThirdBinding;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to local keys. A missing id reads as 0, which getDataBinder treats as not
   * owned here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(com.zalnonia.homework.R.layout.activity_practice, 1);
    layoutIds.put(com.zalnonia.homework.R.layout.card_practice_attempt_quality, 2);
    layoutIds.put(com.zalnonia.homework.R.layout.card_practice_attempt_score, 3);
    layoutIds.put(com.zalnonia.homework.R.layout.card_practice_summary_hero_banner, 4);
    layoutIds.put(com.zalnonia.homework.R.layout.card_practice_summary_sincerity_score, 5);
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_cheat_sheet, 6);
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_practice, 7);
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_practice_summary, 8);
    layoutIds.put(com.zalnonia.homework.R.layout.layout_server_practice_down, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers, matching the capacity; the onboarding mapper is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_practice gives key 7; with tag
    // "layout-sw600dp/fragment_practice_0" the result is PracticeBindingAlt.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout not registered in layoutIds returns null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every registered layout needs a tag to choose its variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // activity_practice has only a default variant, so any other tag throws.
          if("layout/activity_practice_0".equals(tag)) {
            return new EmbiPopupBinding(component, view);
          }
          // Throwing here, rather than returning null, surfaces a tag that does not match any
          // known variant of a registered layout.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_practice is invalid. Received: ", tag));
        }
        case  2: {
          // attempt_quality has a default, an sw600dp and an sw720dp variant, each with its own
          // binding class.
          if("layout/card_practice_attempt_quality_0".equals(tag)) {
            return new JarsStatsBinding(component, view);
          }
          if("layout-sw600dp/card_practice_attempt_quality_0".equals(tag)) {
            return new JarsStatsSecondBinding(component, view);
          }
          if("layout-sw720dp/card_practice_attempt_quality_0".equals(tag)) {
            return new JarsStatsThirdBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_practice_attempt_quality is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/card_practice_attempt_score_0".equals(tag)) {
            return new VideoCardBinding(component, view);
          }
          // attempt_score is the only layout here with a landscape variant, making four possible
          // bindings.
          if("layout-land/card_practice_attempt_score_0".equals(tag)) {
            return new VideoCardSecondBinding(component, view);
          }
          if("layout-sw600dp/card_practice_attempt_score_0".equals(tag)) {
            return new VideoCardThirdBinding(component, view);
          }
          if("layout-sw720dp/card_practice_attempt_score_0".equals(tag)) {
            return new VideoCardFourthBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_practice_attempt_score is invalid. Received: ", tag));
        }
        case  4: {
          // Tags are compared exactly, so checking sw720dp first does not change which binding a
          // given tag gets.
          if("layout-sw720dp/card_practice_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBindingVariant(component, view);
          }
          if("layout-sw600dp/card_practice_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBindingImpl(component, view);
          }
          if("layout/card_practice_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_practice_summary_hero_banner is invalid. Received: ", tag));
        }
        case  5: {
          // sincerity_score has no sw720dp variant; that tag throws.
          if("layout/card_practice_summary_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBindingImpl(component, view);
          }
          if("layout-sw600dp/card_practice_summary_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBindingVariant(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_practice_summary_sincerity_score is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/fragment_cheat_sheet_0".equals(tag)) {
            return new CheatSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_cheat_sheet is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/fragment_practice_0".equals(tag)) {
            // fragment_practice: default, sw600dp and sw720dp variants, resolved through exact
            // string equality.
            return new PracticeBindingImpl(component, view);
          }
          if("layout-sw600dp/fragment_practice_0".equals(tag)) {
            return new PracticeBindingAlt(component, view);
          }
          if("layout-sw720dp/fragment_practice_0".equals(tag)) {
            return new PracticeBindingAltCopy(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_practice is invalid. Received: ", tag));
        }
        case  8: {
          if("layout-sw600dp/fragment_practice_summary_0".equals(tag)) {
            return new PracticeSummaryBindingImpl(component, view);
          }
          if("layout-sw720dp/fragment_practice_summary_0".equals(tag)) {
            return new PracticeSummaryBindingAltImpl(component, view);
          }
          if("layout/fragment_practice_summary_0".equals(tag)) {
            // The default variant's binding comes from the practicebindings package, unlike the
            // other two fragment_practice_summary variants.
            return new PracticeSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_practice_summary is invalid. Received: ", tag));
        }
        case  9: {
          // layout_server_practice_down has a single default variant.
          if("layout/layout_server_practice_down_0".equals(tag)) {
            return new NoNetworkBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_server_practice_down is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; this overload otherwise returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}

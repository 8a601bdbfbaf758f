/*
 * Maps Android layout resource IDs to the data-binding classes that wrap a view inflated from that
 * layout. A static SparseIntArray turns each known layout ID into a small local index.
 * getDataBinder switches on that index, then on the view's root tag, to pick the binding class for
 * the resource-qualifier variant the view came from. collectDependencies hands back sixteen
 * further mappers, and for layout IDs outside the table the lookup methods answer null. The table
 * and the switch cases must stay in step, index for index.
 */
package com.zalnonia.jioembibe.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding5.AchieveBinding;
import app.databinding5.AchieveCongratsBinding;
import app.databinding5.AchieveLandingFullBinding;
import app.databinding5.AchieveScreenBindingImpl;
import app.databinding5.AchieveSummaryBindingImpl;
import app.databinding5.AchieverCardBinding;
import app.databinding5.CarouselBinding;
import app.databinding5.CenterSphereBinding;
import app.databinding5.ChapterIntroBinding;
import app.databinding5.ChapterItemBinding;
import app.databinding5.ChapterListBinding;
import app.databinding5.ChapterListBinding2;
import app.databinding5.ChapterListBindingImpl;
import app.databinding5.ChapterSelectionBinding;
import app.databinding5.CircularSphereBindingImpl;
import app.databinding5.ComingSoonBinding;
import app.databinding5.ConceptCardBinding;
import app.databinding5.ContinueButtonBinding;
import app.databinding5.EmptyLayoutBinding;
import bindings.ExploreMasteryInitialLandBinding;
import app.databinding5.FutureSuccessAltBinding;
import app.databinding5.FutureSuccessBinding;
import app.databinding5.FutureSuccessBinding2;
import bindings.FutureSuccessItemSw720dpBinding;
import app.databinding5.GradeBinding;
import app.databinding5.GradeProgressAltBinding;
import app.databinding5.GradeProgressBinding;
import app.databinding5.GradeProgressBindingImpl;
import app.databinding5.GradeResultBinding;
import app.databinding5.GradeSummaryAltBinding;
import app.databinding5.GradeSummaryBinding;
import app.databinding5.GuideTourBinding;
import app.databinding5.GuidedTourBinding;
import app.databinding5.HeaderListBinding;
import app.databinding5.HomeBinding;
import app.databinding5.HomeDashboardAltBinding;
import app.databinding5.HomeDashboardBinding;
import app.databinding5.HomeScreenBinding;
import app.databinding5.HomeworkTabBinding;
import app.databinding5.ImprovementPlanBinding;
import app.databinding5.ItemReadinessBinding;
import app.databinding5.ItemReadinessSw600dpBinding;
import app.databinding5.ItemReadinessSw720dpBinding;
import app.databinding5.ItemTrophyPotentialAltBinding;
import app.databinding5.ItemTrophyPotentialBinding;
import app.databinding5.ItemTrophyPotentialSecondBinding;
import app.databinding5.ListHeaderBinding;
import app.databinding5.MainNavBinding;
import app.databinding5.MessageAltBinding;
import app.databinding5.MessageBinding;
import app.databinding5.NotificationTitleBindingImpl;
import app.databinding5.PotentialBinding;
import app.databinding5.PotentialOverlayBinding;
import app.databinding5.PredictedGradeBinding;
import app.databinding5.PrerequisiteScreenBinding;
import app.databinding5.ProgressCardBinding;
import app.databinding5.SearchBarBinding;
import app.databinding5.SearchScreenBindingImpl;
import app.databinding5.SingleTextBinding;
import app.databinding5.Sphere9Binding;
import app.databinding5.SphereNeetBinding;
import app.databinding5.StarRatingBinding;
import app.databinding5.SubjectItemBinding;
import app.databinding5.SubjectListBinding;
import app.databinding5.SubjectListBinding2;
import app.databinding5.SubjectProgressItemBinding;
import app.databinding5.SuccessSocialItemBinding;
import app.databinding5.SuccessSocialPairBinding;
import app.databinding5.SuccessSocialSingleBinding;
import bindings.SuccessStoriesSocialBinding;
import app.databinding5.SummaryReadinessBinding;
import app.databinding5.SummaryReadinessBinding2;
import app.databinding5.TargetBindingImpl;
import app.databinding5.TargetCardsBinding;
import app.databinding5.TextItemBinding;
import app.databinding5.TextViewBindingImpl;
import app.databinding5.TimeCounterBinding;
import app.databinding5.TrophyDiscoverBinding;
import app.databinding5.TrophyDiscoverBinding2;
import app.databinding5.TrophyGlowBinding;
import app.databinding5.VideoBinding;
import app.databinding5.WelcomeMessageBindingImpl;

import util.MessageFormatter;

/**
 * Extends the androidx DataBinderMapper so it can be asked for bindings. Its only state is the
 * static index table, which is filled once when the class loads and only read by the methods
 * below, so an instance carries nothing of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout IDs from com.zalnonia.homework.R; values are local indices 1 to 55. Zero must
   * never be used as an index, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not a layout of this module". Each index needs a matching case in
   * getDataBinder, inside the block given by (index - 1) / 50. Putting the same layout ID twice
   * keeps only the last index. The initial capacity of 55 equals the entry count; further entries
   * still fit because the array grows.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(55);
  static {layoutIdToIndex.put(R.layout.achieve_explore_chapter_item, 1);
        layoutIdToIndex.put(R.layout.achieve_explore_topic_item, 2);
        layoutIdToIndex.put(R.layout.achieve_home_list_item, 3);
        layoutIdToIndex.put(R.layout.achieve_journey_stack, 4);
        layoutIdToIndex.put(R.layout.achieve_journey_stack_container, 5);
        layoutIdToIndex.put(R.layout.achieve_landing_progress_bar, 6);
        layoutIdToIndex.put(R.layout.achieve_layout_target, 7);
        layoutIdToIndex.put(R.layout.achieve_layout_time, 8);
        layoutIdToIndex.put(R.layout.achieve_mastery_tag_list_item, 9);
        layoutIdToIndex.put(R.layout.achieve_select_subject_alert_dialog, 10);
        layoutIdToIndex.put(R.layout.activity_main, 11);
        layoutIdToIndex.put(R.layout.embi_layout, 12);
        layoutIdToIndex.put(R.layout.exam_not_supported_for_achieve, 13);
        layoutIdToIndex.put(R.layout.explore_mastery_fragment, 14);
        layoutIdToIndex.put(R.layout.fragment_achieve_home, 15);
        layoutIdToIndex.put(R.layout.fragment_achieve_journey_summary, 16);
        layoutIdToIndex.put(R.layout.fragment_achieve_select_chapters, 17);
        layoutIdToIndex.put(R.layout.fragment_achieve_select_chapters_tablet, 18);
        layoutIdToIndex.put(R.layout.fragment_achieve_step2, 19);
        layoutIdToIndex.put(R.layout.fragment_achieve_step3, 20);
        layoutIdToIndex.put(R.layout.fragment_achievement_journey_explore_mastery_initial, 21);
        layoutIdToIndex.put(R.layout.fragment_coming_soon, 22);
        layoutIdToIndex.put(R.layout.fragment_discover_mobile, 23);
        layoutIdToIndex.put(R.layout.fragment_future_life_success, 24);
        layoutIdToIndex.put(R.layout.fragment_guided_tour, 25);
        layoutIdToIndex.put(R.layout.fragment_home, 26);
        layoutIdToIndex.put(R.layout.fragment_mb, 27);
        layoutIdToIndex.put(R.layout.fragment_potential_ks, 28);
        layoutIdToIndex.put(R.layout.fragment_search, 29);
        layoutIdToIndex.put(R.layout.fragment_success_stories_social, 30);
        layoutIdToIndex.put(R.layout.fragment_video_diagnostic, 31);
        layoutIdToIndex.put(R.layout.fragment_voice_search, 32);
        layoutIdToIndex.put(R.layout.generate_diagnostic, 33);
        layoutIdToIndex.put(R.layout.item_cross_grade_search, 34);
        layoutIdToIndex.put(R.layout.item_discover_yourself, 35);
        layoutIdToIndex.put(R.layout.item_zalnonia_achievers, 36);
        layoutIdToIndex.put(R.layout.item_future_success, 37);
        layoutIdToIndex.put(R.layout.item_future_success_performance, 38);
        layoutIdToIndex.put(R.layout.item_notification_header, 39);
        layoutIdToIndex.put(R.layout.item_readiness, 40);
        layoutIdToIndex.put(R.layout.item_rv_success_stories_social, 41);
        layoutIdToIndex.put(R.layout.item_syllabus_target, 42);
        layoutIdToIndex.put(R.layout.item_trophy, 43);
        layoutIdToIndex.put(R.layout.layout_center_sphere, 44);
        layoutIdToIndex.put(R.layout.layout_coming_soon, 45);
        layoutIdToIndex.put(R.layout.layout_guided_tour, 46);
        layoutIdToIndex.put(R.layout.layout_notific_tags, 47);
        layoutIdToIndex.put(R.layout.layout_readiness, 48);
        layoutIdToIndex.put(R.layout.layout_sphere_9, 49);
        layoutIdToIndex.put(R.layout.layout_sphere_neet, 50);
        layoutIdToIndex.put(R.layout.predicted_actual_grade_fragment, 51);
        layoutIdToIndex.put(R.layout.row_achieve_select_chapters_tablet, 52);
        layoutIdToIndex.put(R.layout.row_achieve_select_subject_tablet, 53);
        layoutIdToIndex.put(R.layout.summary_readiness_item, 54);
        // The next free index is 56. It would land in block (56 - 1) / 50 = 1, so its case must go
        // inside the case 1 switch of getDataBinder, next to 51 to 55, not in the block 0 switch.
        layoutIdToIndex.put(R.layout.viewpager_maximize_your_skill_screen, 55);
  }

  /**
   * Returns the mappers that are consulted alongside this one. Each call builds a fresh list
   * holding new instances, so callers never share a list between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below, so the list never resizes while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base-adapters mapper goes first, followed by one mapper per other module
    // package. This mapper itself is not part of the list it returns.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.elrazo.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.home.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.learn.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.mobile.embibeliveclasses.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.more.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.track.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    result.add(new com.zalnonia.monetisation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in two steps. First the layout ID becomes a local
   * index through layoutIdToIndex, then the view's tag, which names the resource folder and layout
   * file, picks one binding class among that layout's variants. An unknown layout ID gives null, a
   * known layout with no tag gives a RuntimeException, and a known layout with an unexpected tag
   * gives an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent factory, View view, int layoutId) {
    // A layout ID that was never put into the table, for example any layout not listed in the
    // static block above, comes back as 0 here.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Only positive indices are handled. For 0 the whole switch is skipped, so an unknown layout
    // falls straight through to the final return null without its view's tag ever being read.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every comparison below. Each comparison calls
      // String.equals on a literal such as "layout/fragment_home_0", so a tag of any non-String
      // type never matches and ends in an exception.
      final Object tag = view.getTag();
      // The null check comes before the index switch, so a missing tag fails the same way for
      // every known layout, whichever binding class it would have produced.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layout indices are handled in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds indices 1 to 50. Index 48 from layout_readiness gives (48 - 1) / 50 = 0,
        // and index 50 gives 49 / 50 = 0, so both land here.
        case 0:
          // The inner switch uses the full index, not the offset within the block, so its case
          // labels equal the values stored in layoutIdToIndex.
          switch(localizedLayoutId) {
            // Most cases follow this single-variant pattern: exactly one tag is accepted, built
            // from the folder name, a slash, the layout name and the suffix _0. Anything else,
            // including the same layout name under a qualified folder, is rejected.
            case  1: {
              if ("layout/achieve_explore_chapter_item_0".equals(tag)) {
                return new ProgressCardBinding(factory, view);
              }
              // Every rejection throws rather than returning null, so a caller can tell an unknown
              // layout (null) from a known layout whose view carries an unexpected tag. The fixed
              // text and the received tag are passed to MessageFormatter.format to build the
              // message.
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_explore_chapter_item is invalid. Received: ", tag));
            }
            case  2: {
              if ("layout/achieve_explore_topic_item_0".equals(tag)) {
                return new ConceptCardBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_explore_topic_item is invalid. Received: ", tag));
            }
            // Two variants: a tag from the default layout folder gives ListHeaderBinding, and a
            // tag from the layout-w720dp-land folder gives HeaderListBinding. One layout ID can
            // therefore yield different binding classes depending on the folder named in the tag.
            case  3: {
              if ("layout/achieve_home_list_item_0".equals(tag)) {
                return new ListHeaderBinding(factory, view);
              }
              if ("layout-w720dp-land/achieve_home_list_item_0".equals(tag)) {
                return new HeaderListBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_home_list_item is invalid. Received: ", tag));
            }
            case  4: {
              if ("layout/achieve_journey_stack_0".equals(tag)) {
                return new CarouselBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_journey_stack is invalid. Received: ", tag));
            }
            case  5: {
              if ("layout/achieve_journey_stack_container_0".equals(tag)) {
                return new SuccessSocialItemBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_journey_stack_container is invalid. Received: ", tag));
            }
            case  6: {
              if ("layout/achieve_landing_progress_bar_0".equals(tag)) {
                return new StarRatingBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_landing_progress_bar is invalid. Received: ", tag));
            }
            case  7: {
              if ("layout/achieve_layout_target_0".equals(tag)) {
                return new TargetBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_layout_target is invalid. Received: ", tag));
            }
            case  8: {
              if ("layout/achieve_layout_time_0".equals(tag)) {
                return new TimeCounterBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_layout_time is invalid. Received: ", tag));
            }
            case  9: {
              if ("layout/achieve_mastery_tag_list_item_0".equals(tag)) {
                return new TextViewBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_mastery_tag_list_item is invalid. Received: ", tag));
            }
            case  10: {
              if ("layout/achieve_select_subject_alert_dialog_0".equals(tag)) {
                return new ContinueButtonBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_select_subject_alert_dialog is invalid. Received: ", tag));
            }
            case  11: {
              if ("layout/activity_main_0".equals(tag)) {
                return new MainNavBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
            }
            // Same two-way split as index 3: a plain layout tag selects MessageBinding, and the
            // layout-w720dp-land tag selects MessageAltBinding.
            case  12: {
              if ("layout/embi_layout_0".equals(tag)) {
                return new MessageBinding(factory, view);
              }
              if ("layout-w720dp-land/embi_layout_0".equals(tag)) {
                return new MessageAltBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for embi_layout is invalid. Received: ", tag));
            }
            case  13: {
              if ("layout/exam_not_supported_for_achieve_0".equals(tag)) {
                return new GradeBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for exam_not_supported_for_achieve is invalid. Received: ", tag));
            }
            // Here the qualified tag is tested before the plain one. Each test is an exact
            // String.equals and the tags within a case differ, so the order of the if statements
            // never changes which class is returned.
            case  14: {
              if ("layout-w720dp-land/explore_mastery_fragment_0".equals(tag)) {
                return new SubjectListBinding2(factory, view);
              }
              if ("layout/explore_mastery_fragment_0".equals(tag)) {
                return new SubjectListBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for explore_mastery_fragment is invalid. Received: ", tag));
            }
            case  15: {
              if ("layout/fragment_achieve_home_0".equals(tag)) {
                return new HomeworkTabBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_home is invalid. Received: ", tag));
            }
            // w620dp is a width qualifier, separate from the sw600dp and sw720dp smallest-width
            // folders used elsewhere in this switch. The qualifier text in each literal must match
            // the folder name character for character.
            case  16: {
              if ("layout/fragment_achieve_journey_summary_0".equals(tag)) {
                return new SummaryReadinessBinding(factory, view);
              }
              if ("layout-w620dp/fragment_achieve_journey_summary_0".equals(tag)) {
                return new SummaryReadinessBinding2(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_journey_summary is invalid. Received: ", tag));
            }
            // Three variants: sw720dp, sw600dp and the default folder each map to their own class.
            // A tag naming any other folder, for example layout-w620dp, reaches the throw.
            case  17: {
              if ("layout-sw720dp/fragment_achieve_select_chapters_0".equals(tag)) {
                return new ChapterListBindingImpl(factory, view);
              }
              if ("layout-sw600dp/fragment_achieve_select_chapters_0".equals(tag)) {
                return new ChapterListBinding2(factory, view);
              }
              if ("layout/fragment_achieve_select_chapters_0".equals(tag)) {
                return new ChapterListBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_select_chapters is invalid. Received: ", tag));
            }
            case  18: {
              if ("layout/fragment_achieve_select_chapters_tablet_0".equals(tag)) {
                return new ChapterSelectionBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_select_chapters_tablet is invalid. Received: ", tag));
            }
            case  19: {
              if ("layout-w620dp/fragment_achieve_step2_0".equals(tag)) {
                return new AchieveSummaryBindingImpl(factory, view);
              }
              if ("layout/fragment_achieve_step2_0".equals(tag)) {
                return new AchieveScreenBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_step2 is invalid. Received: ", tag));
            }
            case  20: {
              if ("layout/fragment_achieve_step3_0".equals(tag)) {
                return new AchieveCongratsBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_step3 is invalid. Received: ", tag));
            }
            // The w720dp-land variant returns a class imported from the bindings package, while
            // the default variant returns one from app.databinding5. Both are built from the same
            // factory and view.
            case  21: {
              if ("layout-w720dp-land/fragment_achievement_journey_explore_mastery_initial_0".equals(tag)) {
                return new ExploreMasteryInitialLandBinding(factory, view);
              }
              if ("layout/fragment_achievement_journey_explore_mastery_initial_0".equals(tag)) {
                return new HomeBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achievement_journey_explore_mastery_initial is invalid. Received: ", tag));
            }
            case  22: {
              if ("layout/fragment_coming_soon_0".equals(tag)) {
                return new EmptyLayoutBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_coming_soon is invalid. Received: ", tag));
            }
            // Only the layout-w720dp-land tag is accepted for this layout, so a view tagged
            // layout/fragment_discover_mobile_0 reaches the throw below.
            case  23: {
              if ("layout-w720dp-land/fragment_discover_mobile_0".equals(tag)) {
                return new ChapterIntroBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_discover_mobile is invalid. Received: ", tag));
            }
            // Three-way split: the default folder gives FutureSuccessBinding, sw600dp gives
            // FutureSuccessBinding2 and sw720dp gives FutureSuccessAltBinding.
            case  24: {
              if ("layout/fragment_future_life_success_0".equals(tag)) {
                return new FutureSuccessBinding(factory, view);
              }
              if ("layout-sw600dp/fragment_future_life_success_0".equals(tag)) {
                return new FutureSuccessBinding2(factory, view);
              }
              if ("layout-sw720dp/fragment_future_life_success_0".equals(tag)) {
                return new FutureSuccessAltBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_future_life_success is invalid. Received: ", tag));
            }
            case  25: {
              if ("layout/fragment_guided_tour_0".equals(tag)) {
                return new GuidedTourBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_guided_tour is invalid. Received: ", tag));
            }
            // Uses the same three folders as index 24, tested in a different order. Because
            // matching is exact, that order has no effect on which class a given tag produces.
            case  26: {
              if ("layout-sw600dp/fragment_home_0".equals(tag)) {
                return new HomeDashboardBinding(factory, view);
              }
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomeScreenBinding(factory, view);
              }
              if ("layout-sw720dp/fragment_home_0".equals(tag)) {
                return new HomeDashboardAltBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_home is invalid. Received: ", tag));
            }
            case  27: {
              if ("layout/fragment_mb_0".equals(tag)) {
                return new WelcomeMessageBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_mb is invalid. Received: ", tag));
            }
            case  28: {
              if ("layout/fragment_potential_ks_0".equals(tag)) {
                return new ImprovementPlanBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_potential_ks is invalid. Received: ", tag));
            }
            case  29: {
              if ("layout/fragment_search_0".equals(tag)) {
                return new SearchScreenBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_search is invalid. Received: ", tag));
            }
            // The default tag returns SuccessStoriesSocialBinding from the bindings package, while
            // the w620dp tag returns AchieveLandingFullBinding from app.databinding5.
            case  30: {
              if ("layout/fragment_success_stories_social_0".equals(tag)) {
                return new SuccessStoriesSocialBinding(factory, view);
              }
              if ("layout-w620dp/fragment_success_stories_social_0".equals(tag)) {
                return new AchieveLandingFullBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_success_stories_social is invalid. Received: ", tag));
            }
            case  31: {
              if ("layout/fragment_video_diagnostic_0".equals(tag)) {
                return new VideoBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_video_diagnostic is invalid. Received: ", tag));
            }
            case  32: {
              if ("layout/fragment_voice_search_0".equals(tag)) {
                return new SearchBarBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_voice_search is invalid. Received: ", tag));
            }
            // Default and w620dp variants again. An sw600dp or sw720dp tag for this layout is not
            // listed and throws.
            case  33: {
              if ("layout/generate_diagnostic_0".equals(tag)) {
                return new AchieveBinding(factory, view);
              }
              if ("layout-w620dp/generate_diagnostic_0".equals(tag)) {
                return new PrerequisiteScreenBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for generate_diagnostic is invalid. Received: ", tag));
            }
            case  34: {
              if ("layout/item_cross_grade_search_0".equals(tag)) {
                return new TextItemBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_cross_grade_search is invalid. Received: ", tag));
            }
            // The widest folder, sw720dp, is tested first. Matching is exact, so a tag with a
            // combined qualifier such as layout-sw720dp-land matches no branch here and throws.
            case  35: {
              if ("layout-sw720dp/item_discover_yourself_0".equals(tag)) {
                return new TrophyGlowBinding(factory, view);
              }
              if ("layout-sw600dp/item_discover_yourself_0".equals(tag)) {
                return new TrophyDiscoverBinding2(factory, view);
              }
              if ("layout/item_discover_yourself_0".equals(tag)) {
                return new TrophyDiscoverBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_discover_yourself is invalid. Received: ", tag));
            }
            case  36: {
              if ("layout/item_zalnonia_achievers_0".equals(tag)) {
                return new AchieverCardBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_zalnonia_achievers is invalid. Received: ", tag));
            }
            case  37: {
              if ("layout-sw600dp/item_future_success_0".equals(tag)) {
                return new FutureSuccessItemSw720dpBinding(factory, view);
              }
              if ("layout-sw720dp/item_future_success_0".equals(tag)) {
                return new FutureSuccessItemSw720dpBinding(factory, view);
              }
              if ("layout/item_future_success_0".equals(tag)) {
                return new SubjectProgressItemBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_future_success is invalid. Received: ", tag));
            }
            case  38: {
              if ("layout/item_future_success_performance_0".equals(tag)) {
                return new PotentialBinding(factory, view);
              }
              if ("layout-sw720dp/item_future_success_performance_0".equals(tag)) {
                return new CircularSphereBindingImpl(factory, view);
              }
              if ("layout-sw600dp/item_future_success_performance_0".equals(tag)) {
                return new PotentialOverlayBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_future_success_performance is invalid. Received: ", tag));
            }
            case  39: {
              if ("layout/item_notification_header_0".equals(tag)) {
                return new SingleTextBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_notification_header is invalid. Received: ", tag));
            }
            // Each of the three readiness tags returns its own class. The default tag is checked
            // first, then sw720dp, then sw600dp.
            case  40: {
              if ("layout/item_readiness_0".equals(tag)) {
                return new ItemReadinessBinding(factory, view);
              }
              if ("layout-sw720dp/item_readiness_0".equals(tag)) {
                return new ItemReadinessSw720dpBinding(factory, view);
              }
              if ("layout-sw600dp/item_readiness_0".equals(tag)) {
                return new ItemReadinessSw600dpBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_readiness is invalid. Received: ", tag));
            }
            case  41: {
              if ("layout-w620dp/item_rv_success_stories_social_0".equals(tag)) {
                return new SuccessSocialSingleBinding(factory, view);
              }
              if ("layout/item_rv_success_stories_social_0".equals(tag)) {
                return new SuccessSocialPairBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_rv_success_stories_social is invalid. Received: ", tag));
            }
            case  42: {
              if ("layout/item_syllabus_target_0".equals(tag)) {
                return new TargetCardsBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_syllabus_target is invalid. Received: ", tag));
            }
            // item_trophy checks sw720dp, the default folder and sw600dp in that order, and each
            // returns a distinct binding class.
            case  43: {
              if ("layout-sw720dp/item_trophy_0".equals(tag)) {
                return new ItemTrophyPotentialSecondBinding(factory, view);
              }
              if ("layout/item_trophy_0".equals(tag)) {
                return new ItemTrophyPotentialBinding(factory, view);
              }
              if ("layout-sw600dp/item_trophy_0".equals(tag)) {
                return new ItemTrophyPotentialAltBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for item_trophy is invalid. Received: ", tag));
            }
            case  44: {
              if ("layout/layout_center_sphere_0".equals(tag)) {
                return new CenterSphereBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_center_sphere is invalid. Received: ", tag));
            }
            case  45: {
              if ("layout/layout_coming_soon_0".equals(tag)) {
                return new ComingSoonBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_coming_soon is invalid. Received: ", tag));
            }
            case  46: {
              if ("layout/layout_guided_tour_0".equals(tag)) {
                return new GuideTourBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_guided_tour is invalid. Received: ", tag));
            }
            case  47: {
              if ("layout/layout_notific_tags_0".equals(tag)) {
                return new NotificationTitleBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_notific_tags is invalid. Received: ", tag));
            }
            // Worked path: layoutIdToIndex gives 48 for layout_readiness, block (48 - 1) / 50 = 0
            // leads here, and a tag of layout-sw600dp/layout_readiness_0 then returns
            // GradeProgressAltBinding.
            case  48: {
              if ("layout-sw600dp/layout_readiness_0".equals(tag)) {
                return new GradeProgressAltBinding(factory, view);
              }
              if ("layout/layout_readiness_0".equals(tag)) {
                return new GradeProgressBinding(factory, view);
              }
              if ("layout-sw720dp/layout_readiness_0".equals(tag)) {
                return new GradeProgressBindingImpl(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_readiness is invalid. Received: ", tag));
            }
            case  49: {
              if ("layout/layout_sphere_9_0".equals(tag)) {
                return new Sphere9Binding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sphere_9 is invalid. Received: ", tag));
            }
            case  50: {
              if ("layout/layout_sphere_neet_0".equals(tag)) {
                return new SphereNeetBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sphere_neet is invalid. Received: ", tag));
            }
          }
          // This is reached only when an index falls in block 0 but has no case label in the inner
          // switch. That cannot happen for 1 to 50 as listed, but a table entry added without a
          // case would end here and return null instead of throwing.
          break;
        // Block 1 covers indices 51 to 100, of which only 51 to 55 exist. Index 51 gives (51 - 1)
        // / 50 = 1 and lands here, while an index above 100 would match no block and return null.
        case 1:
          switch(localizedLayoutId) {
            case  51: {
              // w720dp without -land selects GradeSummaryAltBinding, and the default folder
              // selects GradeSummaryBinding.
              if ("layout-w720dp/predicted_actual_grade_fragment_0".equals(tag)) {
                return new GradeSummaryAltBinding(factory, view);
              }
              if ("layout/predicted_actual_grade_fragment_0".equals(tag)) {
                return new GradeSummaryBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for predicted_actual_grade_fragment is invalid. Received: ", tag));
            }
            case  52: {
              if ("layout/row_achieve_select_chapters_tablet_0".equals(tag)) {
                return new ChapterItemBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for row_achieve_select_chapters_tablet is invalid. Received: ", tag));
            }
            case  53: {
              if ("layout/row_achieve_select_subject_tablet_0".equals(tag)) {
                return new SubjectItemBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for row_achieve_select_subject_tablet is invalid. Received: ", tag));
            }
            case  54: {
              if ("layout/summary_readiness_item_0".equals(tag)) {
                return new GradeResultBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for summary_readiness_item is invalid. Received: ", tag));
            }
            case  55: {
              if ("layout/viewpager_maximize_your_skill_screen_0".equals(tag)) {
                return new PredictedGradeBinding(factory, view);
              }
              throw new IllegalArgumentException(MessageFormatter.format("The tag for viewpager_maximize_your_skill_screen is invalid. Received: ", tag));
            }
          }
          // Like the break in block 0, this leads to return null when no inner case matches the
          // index.
          break;
      }
    }
    // Reached for any layout ID missing from layoutIdToIndex and for any index without a case.
    // Every known and tagged path has already returned or thrown above.
    return null;
  }

  /**
   * Looks up the layout the same way as the single-view overload and checks only that the first
   * view has a tag. It then returns null whether or not the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent factory, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unknown layout gets index 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws. The tags of views[1] onward are never
      // read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, including the tags getDataBinder accepts, so this mapper never turns
   * a tag back into a layout ID.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every local id, since this class keeps no table from ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

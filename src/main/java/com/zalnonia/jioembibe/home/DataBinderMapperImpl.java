/*
 * Turns an inflated view plus a layout resource id into the generated binding object for one of
 * this module's layouts. The layoutIds table first maps each resource id to a small positive
 * number. The switch in getDataBinder then picks the layout by that number, and the view's string
 * tag picks the binding class for the resource-folder variant that was inflated. Layouts not in
 * the table fall through to null, and collectDependencies supplies the mappers of other modules.
 * The table, the constants and the switch cases must be kept in step whenever a layout is added.
 */
package com.zalnonia.jioembibe.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.AvatarBindingImpl;
import app.databinding4.BookmarkedItemsBinding;
import app.databinding4.BookmarkedQuestionsBinding;
import app.databinding4.BookmarkedVideoCardBinding;
import app.databinding4.FilterDialogBindingImpl;
import app.databinding4.FilterItemBinding;
import app.databinding4.FilterSpinnerTabsBindingImpl;
import app.databinding4.FilterTabsBindingImpl;
import app.databinding4.HomeBinding2;
import app.databinding4.HomeBindingImpl;
import app.databinding4.HomeFragmentBinding;
import app.databinding4.HomeItemBinding;
import app.databinding4.HomeTabBinding;
import app.databinding4.ImageListBindingImpl;
import app.databinding4.InstructionFilterBindingImpl;
import app.databinding4.InviteRewardBinding;
import app.databinding4.ManageBooksBinding;
import app.databinding4.PlayAllTabsBinding;
import app.databinding4.QuestionBinding;
import app.databinding4.QuestionNavBindingImpl;
import app.databinding4.QuestionWebBindingImpl;
import app.databinding4.RecyclerServerDownBindingImpl;
import app.databinding4.RecyclerTitleBindingImpl;
import app.databinding4.SubjectCardBindingImpl;
import app.databinding4.SubjectFilterBindingImpl;
import app.databinding4.SubjectProgressBindingImpl;
import app.databinding4.TestCardBindingImpl;
import app.databinding4.TestVideosBinding;
import app.databinding4.TopicDetailBinding;
import app.databinding4.VideoListPlaceholderBinding;
import app.databinding4.WebPlaceholderBinding;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

/**
 * Extends the androidx DataBinderMapper and overrides getDataBinder, getLayoutId and
 * convertBrIdToString; it holds no instance state, only the static lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 and are unique, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats a value that is not positive as not handled here. A new
   * layout needs its own positive number, a put below and a switch case.
   */
  private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILS = 1;
  private static final int LAYOUT_FRAGMENTFILTERS = 2;
  private static final int LAYOUT_FRAGMENTFILTERSDROPDOWN = 3;
  private static final int LAYOUT_FRAGMENTINVITEPARENT = 4;
  private static final int LAYOUT_FRAGMENTMANAGEBOOK = 5;
  private static final int LAYOUT_FRAGMENTMOREUSERHOME = 6;
  private static final int LAYOUT_FRAGMENTMYHOME = 7;
  private static final int LAYOUT_FRAGMENTQUESTIONDETAIL = 8;
  private static final int LAYOUT_FRAGMENTQUESTIONREVISION = 9;
  private static final int LAYOUT_FRAGMENTQUESTIONTOPICREVISION = 10;
  private static final int LAYOUT_FRAGMENTREVISIONLIST = 11;
  private static final int LAYOUT_FRAGMENTREVISIONQUESTIONDETAIL = 12;
  private static final int LAYOUT_FRAGMENTREVISIONQUESTIONSLIST = 13;
  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 14;
  private static final int LAYOUT_FRAGMENTUSERBOOKMARK = 15;
  private static final int LAYOUT_FRAGMENTUSERBOOKMARKQUESTIONS = 16;
  private static final int LAYOUT_FRAGMENTUSERBOOKMARKVIDEO = 17;
  private static final int LAYOUT_ITEMBOOKMARKEDVIDEO = 18;
  private static final int LAYOUT_ITEMFILTER = 19;
  private static final int LAYOUT_ITEMFUTURESUCCESS = 20;
  private static final int LAYOUT_ITEMREVISIONCHILD = 21;
  private static final int LAYOUT_ITEMREVISIONPARENT = 22;
  private static final int LAYOUT_ITEMTESTSTAKEN = 23;
  private static final int LAYOUT_LAYOUTNOQUESTIONS = 24;

  // Maps layout resource ids to the internal layout numbers used in the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Filled once when the class is loaded; the initial capacity of 24 matches the 24 entries.
    // Putting the same resource id twice would keep only the later number.
    layoutIds.put(R.layout.fragment_assignment_details, LAYOUT_FRAGMENTASSIGNMENTDETAILS);
    layoutIds.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    layoutIds.put(R.layout.fragment_filters_dropdown, LAYOUT_FRAGMENTFILTERSDROPDOWN);
    layoutIds.put(R.layout.fragment_invite_parent, LAYOUT_FRAGMENTINVITEPARENT);
    layoutIds.put(R.layout.fragment_manage_book, LAYOUT_FRAGMENTMANAGEBOOK);
    layoutIds.put(R.layout.fragment_more_user_home, LAYOUT_FRAGMENTMOREUSERHOME);
    layoutIds.put(R.layout.fragment_my_home, LAYOUT_FRAGMENTMYHOME);
    layoutIds.put(R.layout.fragment_question_detail, LAYOUT_FRAGMENTQUESTIONDETAIL);
    layoutIds.put(R.layout.fragment_question_revision, LAYOUT_FRAGMENTQUESTIONREVISION);
    layoutIds.put(R.layout.fragment_question_topic_revision, LAYOUT_FRAGMENTQUESTIONTOPICREVISION);
    layoutIds.put(R.layout.fragment_revision_list, LAYOUT_FRAGMENTREVISIONLIST);
    layoutIds.put(R.layout.fragment_revision_question_detail, LAYOUT_FRAGMENTREVISIONQUESTIONDETAIL);
    layoutIds.put(R.layout.fragment_revision_questions_list, LAYOUT_FRAGMENTREVISIONQUESTIONSLIST);
    layoutIds.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    layoutIds.put(R.layout.fragment_user_bookmark, LAYOUT_FRAGMENTUSERBOOKMARK);
    layoutIds.put(R.layout.fragment_user_bookmark_questions, LAYOUT_FRAGMENTUSERBOOKMARKQUESTIONS);
    layoutIds.put(R.layout.fragment_user_bookmark_video, LAYOUT_FRAGMENTUSERBOOKMARKVIDEO);
    layoutIds.put(R.layout.item_bookmarked_video, LAYOUT_ITEMBOOKMARKEDVIDEO);
    layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    layoutIds.put(R.layout.item_future_success, LAYOUT_ITEMFUTURESUCCESS);
    layoutIds.put(R.layout.item_revision_child, LAYOUT_ITEMREVISIONCHILD);
    layoutIds.put(R.layout.item_revision_parent, LAYOUT_ITEMREVISIONPARENT);
    layoutIds.put(R.layout.item_tests_taken, LAYOUT_ITEMTESTSTAKEN);
    layoutIds.put(R.layout.layout_no_questions, LAYOUT_LAYOUTNOQUESTIONS);
  }

  /**
   * Lists the mappers of the base adapters library and ten other modules so their layouts can be
   * bound as well; this mapper itself handles only the layouts in layoutIds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below, and a new instance of each mapper is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.mobile.embibeliveclasses.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.track.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one view. It returns null when layoutId is not in layoutIds and throws when the view
   * has no tag or a tag that matches no known variant. Otherwise it returns a new binding built
   * from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: an id missing from the table gives 0, fails the positive test and reaches the final
    // return null, while the id for fragment_my_home gives 7 and enters the switch.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // As the string comparisons below show, the tag names the resource folder and the layout
      // with a _0 suffix. Without it the binding class cannot be chosen, so a missing tag is an
      // error even for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exact strings, so the order of the checks inside a case
      // does not change the result. A tag from a different layout or an unlisted folder falls to
      // that case's IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSIGNMENTDETAILS: {
          if("layout/fragment_assignment_details_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_assignment_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERS: {
          if("layout/fragment_filters_0".equals(tag)) {
            return new FilterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILTERSDROPDOWN: {
          if("layout/fragment_filters_dropdown_0".equals(tag)) {
            return new SubjectFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_filters_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINVITEPARENT: {
          if("layout/fragment_invite_parent_0".equals(tag)) {
            return new InviteRewardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_invite_parent is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMANAGEBOOK: {
          if("layout/fragment_manage_book_0".equals(tag)) {
            return new ManageBooksBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_manage_book is invalid. Received: ", tag));
        }
        // Two variants of this layout are accepted: the landscape folder yields TestVideosBinding
        // and the default folder yields HomeItemBinding.
        case  LAYOUT_FRAGMENTMOREUSERHOME: {
          if("layout-land/fragment_more_user_home_0".equals(tag)) {
            return new TestVideosBinding(component, view);
          }
          if("layout/fragment_more_user_home_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_more_user_home is invalid. Received: ", tag));
        }
        // Three variants are accepted: tag layout-sw600dp/fragment_my_home_0 gives HomeTabBinding,
        // the sw720dp folder gives HomeFragmentBinding, and the default folder gives HomeBinding2.
        case  LAYOUT_FRAGMENTMYHOME: {
          if("layout-sw720dp/fragment_my_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          if("layout/fragment_my_home_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          if("layout-sw600dp/fragment_my_home_0".equals(tag)) {
            return new HomeTabBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONDETAIL: {
          if("layout/fragment_question_detail_0".equals(tag)) {
            return new QuestionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_question_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONREVISION: {
          if("layout/fragment_question_revision_0".equals(tag)) {
            return new RecyclerServerDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_question_revision is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQUESTIONTOPICREVISION: {
          if("layout/fragment_question_topic_revision_0".equals(tag)) {
            return new RecyclerTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_question_topic_revision is invalid. Received: ", tag));
        }
        // The landscape, large-screen landscape and default folders each map to a different
        // binding class.
        case  LAYOUT_FRAGMENTREVISIONLIST: {
          if("layout-land/fragment_revision_list_0".equals(tag)) {
            return new FilterSpinnerTabsBindingImpl(component, view);
          }
          if("layout-sw720dp-land/fragment_revision_list_0".equals(tag)) {
            return new InstructionFilterBindingImpl(component, view);
          }
          if("layout/fragment_revision_list_0".equals(tag)) {
            return new FilterTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_revision_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREVISIONQUESTIONDETAIL: {
          if("layout/fragment_revision_question_detail_0".equals(tag)) {
            return new QuestionNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_revision_question_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREVISIONQUESTIONSLIST: {
          if("layout/fragment_revision_questions_list_0".equals(tag)) {
            return new QuestionWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_revision_questions_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOPICDETAIL: {
          if("layout/fragment_topic_detail_0".equals(tag)) {
            return new TopicDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_topic_detail is invalid. Received: ", tag));
        }
        // The binding class is chosen by screen-width folder (sw720dp landscape, sw600dp or the
        // default layout), and each has its own class.
        case  LAYOUT_FRAGMENTUSERBOOKMARK: {
          if("layout-sw720dp-land/fragment_user_bookmark_0".equals(tag)) {
            return new BookmarkedQuestionsBinding(component, view);
          }
          if("layout-sw600dp/fragment_user_bookmark_0".equals(tag)) {
            return new BookmarkedItemsBinding(component, view);
          }
          if("layout/fragment_user_bookmark_0".equals(tag)) {
            return new PlayAllTabsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_user_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUSERBOOKMARKQUESTIONS: {
          if("layout/fragment_user_bookmark_questions_0".equals(tag)) {
            return new WebPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_user_bookmark_questions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUSERBOOKMARKVIDEO: {
          if("layout/fragment_user_bookmark_video_0".equals(tag)) {
            return new VideoListPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_user_bookmark_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKMARKEDVIDEO: {
          if("layout/item_bookmarked_video_0".equals(tag)) {
            return new BookmarkedVideoCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_bookmarked_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFILTER: {
          if("layout/item_filter_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_filter is invalid. Received: ", tag));
        }
        // Only the landscape tag is accepted here, so a view of this layout tagged with any other
        // folder raises IllegalArgumentException.
        case  LAYOUT_ITEMFUTURESUCCESS: {
          if("layout-land/item_future_success_0".equals(tag)) {
            return new SubjectProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_future_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREVISIONCHILD: {
          if("layout/item_revision_child_0".equals(tag)) {
            return new SubjectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_revision_child is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREVISIONPARENT: {
          if("layout/item_revision_parent_0".equals(tag)) {
            return new ImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_revision_parent is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTESTSTAKEN: {
          if("layout/item_tests_taken_0".equals(tag)) {
            return new TestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_tests_taken is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNOQUESTIONS: {
          if("layout/layout_no_questions_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_no_questions is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout number is not positive, that is, when layoutId is not in
    // layoutIds; every known layout either returns a binding or throws above.
    return null;
  }

  /**
   * Handles layouts inflated as several root views, and looks only at the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] is never read on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and tag check as the single-view method: a known layout whose first
    // view lacks a tag throws, and every other path returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for any tag, so this mapper turns no tag into a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for any id, so this mapper names no binding variable.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

/*
 * Maps Android data-binding layout resource ids to the binding classes for this module's school
 * screens and list items. getDataBinder turns a layout id into a small local number through the
 * static lookup table. It then reads the root view's tag string to pick the concrete binding
 * class, so the table entries and the switch cases must stay in step. The multi-view variant only
 * checks the tag and returns null. collectDependencies names other modules' mappers, so layouts
 * not handled here can be resolved by them.
 */
package com.zalnonia.jioembibe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

import app.databinding9.MyAssignmentBinding;
import app.databinding9.MyClassesBinding;
import app.databinding9.CustomTestCardBinding;
import app.databinding9.AssignmentCardBinding;
import app.databinding9.SchoolBinding;
import app.databinding9.SchoolFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local case number from 1 to 5. SparseIntArray.get returns 0 for
   * an unknown id, so numbering must start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Each number put here must match a case in getDataBinder below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_school, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_school_assignment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_school_classes, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_school_test, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myassignment, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not in this table, and the method falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag names the layout variant, so without a tag no binding class can be
      // chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // fragment_my_school has two variants: the sw600dp tag gives SchoolBinding, and the
          // default layout tag gives SchoolFragmentBinding.
          if ("layout-sw600dp/fragment_my_school_0".equals(tag)) {
            return new SchoolBinding(component, view);
          }
          if ("layout/fragment_my_school_0".equals(tag)) {
            return new SchoolFragmentBinding(component, view);
          }
          // Any other tag ends in an exception that includes the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_school is " + "invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/fragment_my_school_assignment_0".equals(tag)) {
            return new MyAssignmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_school_assignment is " + "invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/fragment_my_school_classes_0".equals(tag)) {
            return new MyClassesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_school_classes is " + "invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/item_my_school_test_0".equals(tag)) {
            return new CustomTestCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_my_school_test is " + "invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/item_myassignment_0".equals(tag)) {
            return new AssignmentCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_myassignment is " + "invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout ids that are not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case builds a binding, so every path here ends
    // in null or the exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, which matches the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.onboarding.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.practice.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.test.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.track.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns 0 for every tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

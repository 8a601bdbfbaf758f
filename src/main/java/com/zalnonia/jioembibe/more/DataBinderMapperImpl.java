/*
 * Resolves a data binding class for three layouts of this module. The layout id picks a local key,
 * and the root view's tag picks the binding for the matching resource-qualifier variant.
 * collectDependencies returns eight other module mappers, so layouts that this mapper rejects with
 * null can be served elsewhere. The array overload, getLayoutId and convertBrIdToString supply
 * nothing themselves.
 */
package com.zalnonia.jioembibe.more;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LinkedProfileBindingA;
import app.databinding2.LinkedProfileBindingB;
import app.databinding2.LinkedProfileBindingC;
import app.databinding2.MyDownloadsBinding;
import app.databinding2.ProfileBinding;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to local keys 1 to 3. SparseIntArray.get returns 0 for an absent id, so 0
   * means the layout does not belong to this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_more, 1);
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_my_downloads, 2);
    layoutIds.put(com.zalnonia.homework.R.layout.fragment_profile_detail_new, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds eight mappers, matching the initial capacity.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown layout falls through to return null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag encodes the variant, so a view without one cannot be matched to any binding
        // class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Tags are compared exactly, so order does not matter. For example,
          // "layout-w720dp/fragment_more_0" yields LinkedProfileBindingC.
          if("layout-w600dp/fragment_more_0".equals(tag)) {
            return new LinkedProfileBindingB(component, view);
          }
          if("layout-w720dp/fragment_more_0".equals(tag)) {
            return new LinkedProfileBindingC(component, view);
          }
          if("layout/fragment_more_0".equals(tag)) {
            return new LinkedProfileBindingA(component, view);
          }
          // A known layout with an unrecognised tag throws rather than returning null.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_more is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_my_downloads_0".equals(tag)) {
            return new MyDownloadsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_downloads is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/fragment_profile_detail_new_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile_detail_new is invalid. Received: ", tag));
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
      // Only the first view's tag is checked. No case builds a binding, so this overload returns
      // null unless that tag is missing.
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

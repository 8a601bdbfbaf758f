/*
 * Registers this module with Android data binding as a mapper that binds none of its own layouts.
 * Both getDataBinder overloads only run a tag check and then return null. The framework then
 * searches the mappers listed by collectDependencies instead.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Shared by both overloads and starts empty. SparseIntArray.get returns 0 for a missing key, so
   * the tag checks below only throw once an entry above 0 is added for that layout id.
   */
  public static final SparseIntArray layoutIdTagFlags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(layoutIdTagFlags.get(layoutId)>0 && view.getTag()==null)
      throw new RuntimeException("view must have a tag");

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checks only the first view for a tag, and skips the check entirely for a null or empty
    // array.
    if(views!=null && views.length!=0 && layoutIdTagFlags.get(layoutId)>0 && views[0].getTag()==null)
      throw new RuntimeException("view must have a tag");

    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

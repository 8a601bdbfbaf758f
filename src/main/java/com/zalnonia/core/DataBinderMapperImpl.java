/*
 * Maps data-binding layout ids to generated binding classes for one layout, progressbar, which is
 * bound with ConstraintBinding. getDataBinder translates the layout id through layoutIds and then
 * checks the root view's tag before creating the binding; any other layout id yields null. The
 * base-adapters mapper is the only dependency reported, and the reverse lookups return 0 and null.
 */
package com.zalnonia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import databinding2.ConstraintBinding;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to local case numbers; SparseIntArray.get returns 0 for an absent
     * key, which both getDataBinder overloads treat as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.progressbar, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only this exact tag string is accepted; a non-null tag with any other value
                    // throws instead of returning null.
                    if ("layout/progressbar_0".equals(tag)) {
                        return new ConstraintBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for progressbar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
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

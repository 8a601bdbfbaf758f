/*
 * AndroidX data binding mapper for six notification layouts. A static SparseIntArray maps each
 * R.layout id to a local code from 1 to 6. getDataBinder(View) looks up that code, checks the
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding class.
 * Layouts missing from the table yield null. collectDependencies adds the library's base-adapters
 * mapper to the chain. The multi-view overload only checks the first tag and returns null.
 * getLayoutId and convertBrIdToString return fixed empty results.
 */
package com.zalnonia.jioembibe.elrazo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import bindings.AlertNotificationBinding;
import bindings.CoverNotificationBinding;
import bindings.FooterNotificationBinding;
import bindings.HalfInterstitialBinding;
import bindings.HeaderNotificationBinding;
import bindings.InterstitialNotificationBinding;

import java.util.ArrayList;
import java.util.List;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private static final int LAYOUT_LAYOUTALERTNOTIFICATION = 1;

    private static final int LAYOUT_LAYOUTCOVERNOTIFICATION = 2;

    private static final int LAYOUT_LAYOUTFOOTERNOTIFICATION = 3;

    private static final int LAYOUT_LAYOUTHALFINTERSTITIAL = 4;

    private static final int LAYOUT_LAYOUTHEADERNOTIFICATION = 5;

    private static final int LAYOUT_LAYOUTINTERSTITIALNOTIFICATION = 6;

    public static final SparseIntArray INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP;

    static {
        // The initial capacity of 6 matches the six layouts put into the table below.
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_notification, LAYOUT_LAYOUTALERTNOTIFICATION);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_notification, LAYOUT_LAYOUTCOVERNOTIFICATION);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_footer_notification, LAYOUT_LAYOUTFOOTERNOTIFICATION);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_half_interstitial, LAYOUT_LAYOUTHALFINTERSTITIAL);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_notification, LAYOUT_LAYOUTHEADERNOTIFICATION);
        INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.put(R.layout.layout_interstitial_notification, LAYOUT_LAYOUTINTERSTITIALNOTIFICATION);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The base-adapters mapper is listed as the single dependency, so the data binding
        // framework can also consult it for bindings not handled here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id of a layout not in the table gives 0, the block is skipped, and the
        // method returns null.
        int localizedLayoutId = INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. A handled layout
            // whose view has no tag throws RuntimeException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTALERTNOTIFICATION: {
                    // The tag must equal this exact string, including the "_0" suffix. equals on
                    // the constant also returns false for a non-String tag instead of throwing.
                    if("layout/layout_alert_notification_0".equals(tag)) {
                        return new AlertNotificationBinding(component, view);
                    }
                    // A known layout with a different tag is rejected with
                    // IllegalArgumentException rather than returning null, so the error is raised
                    // here and not at a later use of the binding.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_alert_notification is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTCOVERNOTIFICATION: {
                    if("layout/layout_cover_notification_0".equals(tag)) {
                        return new CoverNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_cover_notification is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTFOOTERNOTIFICATION: {
                    if("layout/layout_footer_notification_0".equals(tag)) {
                        return new FooterNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_footer_notification is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTHALFINTERSTITIAL: {
                    if("layout/layout_half_interstitial_0".equals(tag)) {
                        return new HalfInterstitialBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_half_interstitial is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTHEADERNOTIFICATION: {
                    if("layout/layout_header_notification_0".equals(tag)) {
                        return new HeaderNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_header_notification is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTINTERSTITIALNOTIFICATION: {
                    if("layout/layout_interstitial_notification_0".equals(tag)) {
                        return new InterstitialNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_interstitial_notification is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in the table, because every matched case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which keeps views[0] below from
        // failing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_DATA_BINDER_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Even for a handled layout with a tag, this
            // overload returns null, because it has no cases that build a binding.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, the same value SparseIntArray uses for a missing key.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Every id gives null, so no BR id is turned into a name here.
        return null;
    }
}

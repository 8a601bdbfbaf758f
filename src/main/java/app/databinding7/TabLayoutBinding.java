/*
 * Abstract base binding for a screen with a title, an image, a TabLayout and a ViewPager, keeping
 * references to those four views for subclasses and callers.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    /**
     * tabLayoutContainer is taken as a parameter but no field stores it.
     */
    public TabLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout tabLayoutContainer, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}

/*
 * Abstract holder for a tabbed pager layout. It keeps the root ConstraintLayout, the TabLayout and
 * the ViewPager in final fields that the constructor sets once after the usual ViewDataBinding
 * setup.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding{

	public final ViewPager viewPager;

	public final TabLayout tabLayout;

	public final ConstraintLayout container;

	public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  ConstraintLayout container, TabLayout tabLayout, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}
}

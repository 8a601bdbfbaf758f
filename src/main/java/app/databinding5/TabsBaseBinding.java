/*
 * Abstract base binding for a tabbed screen. It holds the root layout, an included sub-tab
 * binding, a FrameLayout container, a TabLayout and a ViewPager as non-null final fields assigned
 * once in the constructor. Subclasses must accept a nullable ExploreMasteryViewModel.
 */
package app.databinding5;

import android.view.View;

public abstract class TabsBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @androidx.annotation.NonNull
    public final app.databinding5.ContentBinding subTabs;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabsBaseBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , app.databinding5.ContentBinding subTabs
        , android.widget.FrameLayout container
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
     ) {
        // ViewDataBinding receives the root view and local field count first; the five views are
        // then stored as given, without checks.
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.subTabs = subTabs;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    
    public abstract void setViewModel(@androidx.annotation.Nullable achieve.viewmodel.ExploreMasteryViewModel viewModel);

    
}

/*
 * Base binding for the home layout that keeps six of the views its subclass finds: the constraint
 * root, the recycler view, two text views, the view pager and an image view. Their field names
 * differ from their layout ids. The other constructor arguments are accepted but not stored, and
 * subclasses supply setViewModel for an ExploreMasteryViewModel.
 */
package app.databinding5;

public abstract class AbstractHomeBinding extends androidx.databinding.ViewDataBinding {
    public AbstractHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView rvHome
        , android.widget.TableLayout tabDots
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tbAchievementJourney
        , android.widget.TextView tbExploreMastery
        , androidx.viewpager.widget.ViewPager viewPagerFreeFormTests
        , android.widget.ImageView comingSoon
        , android.widget.ImageView imgStartTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take generic names, so rvHome is reached as recyclerView and tbAchievementJourney
        // as titleText; renaming one changes every use of that field.
        this.rootLayout = root;
        this.recyclerView = rvHome;
        this.titleText = tbAchievementJourney;
        this.subtitleText = tbExploreMastery;
        this.viewPager = viewPagerFreeFormTests;
        this.imageView = imgStartTest;
    }
    public abstract void setViewModel(achieve.viewmodel.ExploreMasteryViewModel viewModel);

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.ImageView imageView;
}

/*
 * Abstract base binding for trophy cards whose views differ from layout to layout. Four
 * constructors accept different view classes and store them in Object-typed fields, so one base
 * type serves several layouts. A subclass picks a constructor through the static types of its
 * casts.
 */
package app.databinding5;

import android.view.View;

public abstract class TrophyCardBaseBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final Object root;
    /**
     * Object-typed and not final so that each constructor can store a different view class here;
     * code reading it has to check the type before casting.
     */
    public Object lvTrophy;
    public Object lvTrophyGlow;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiscoverText;


 
    public TrophyCardBaseBinding(Object bindingComponent, View view, int localFieldCount
        , android.widget.ImageView root
        , android.widget.ImageView lvTrophy
        , androidx.recyclerview.widget.RecyclerView lvTrophyGlow
        , android.widget.TextView tvDiscoverText
     ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.lvTrophy = lvTrophy;
        this.lvTrophyGlow = lvTrophyGlow;
        this.tvDiscoverText = tvDiscoverText;
    }
    /**
     * Unlike the first constructor, lvTrophy here is a RecyclerView and lvTrophyGlow is a
     * TextView, passed in the last position.
     */
    public TrophyCardBaseBinding(Object bindingComponent, View view, int localFieldCount
        , android.widget.ImageView root
        , androidx.recyclerview.widget.RecyclerView lvTrophy
        , android.widget.TextView tvDiscoverText
        , android.widget.TextView lvTrophyGlow
     ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.lvTrophy = lvTrophy;
        this.tvDiscoverText = tvDiscoverText;
        this.lvTrophyGlow = lvTrophyGlow;
    }
    /**
     * Example: TrophyDiscoverBinding casts its slots to ConstraintLayout, LottieAnimationView,
     * LottieAnimationView and TextView, which selects this overload.
     */
    public TrophyCardBaseBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.airbnb.lottie.LottieAnimationView lvTrophy
        , com.airbnb.lottie.LottieAnimationView lvTrophyGlow
        , android.widget.TextView tvDiscoverText
     ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.lvTrophy = lvTrophy;
        this.lvTrophyGlow = lvTrophyGlow;
        this.tvDiscoverText = tvDiscoverText;
    }
    /**
     * Sets only root and tvDiscoverText; lvTrophy and lvTrophyGlow keep their default null.
     */
    public TrophyCardBaseBinding(Object bindingComponent, View view, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView tvDiscoverText
     ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.tvDiscoverText = tvDiscoverText;
    }


}

/*
 * Abstract ViewDataBinding subclass whose constructor takes the binding component, root view,
 * observed-field count and ten views from the layout. Only the first three are passed to
 * ViewDataBinding, and the class declares no fields to keep the views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CardPagerBinding extends ViewDataBinding {

    public CardPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView activeChallenges, CardView flFilter,
                               AppCompatTextView tvSeeAllReports, ImageView tvHeading,
                               ImageView tvHeadingLabel, ImageView ivSearchIcon,
                               LinearLayout llChallengeName, ImageView ivFilter,
                               TextView cardsTextView,
                               ViewPager2 cardsPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Binds a hero banner card that shows a subject. The tree is walked once into a 22-slot array:
 * slot 0 is the root CardView and slots 1 to 21 are the ids listed in viewIndexMap. The private
 * constructor casts each slot to its widget type and passes them to VideoCardBinding in that
 * class's parameter order, as 24 view arguments of which two are null. Once the root is tagged,
 * invalidateAll marks the binding dirty; executeBindings only clears the flag, since no variables
 * or observables are bound.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerSubjectBinding extends VideoCardBinding {
   /**
    * Slot numbers follow the layout's id order, not the superclass's parameter order. For example,
    * addBannerMuteButton is slot 3 yet is the first view argument.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.imgBanner, 1);
      ids.put(R.id.hero_bg_overlay, 2);
      ids.put(R.id.addBannerMuteButton, 3);
      ids.put(R.id.homeHeroBannerAutoVideoPlayView, 4);
      ids.put(R.id.ll_Title, 5);
      ids.put(R.id.img_HeroBannerAvatar, 6);
      ids.put(R.id.llMain, 7);
      ids.put(R.id.txt_HeroBannerName, 8);
      ids.put(R.id.txt_subtitle, 9);
      ids.put(R.id.img_home_hero_title, 10);
      ids.put(R.id.bannerSubjectInfo, 11);
      ids.put(R.id.txt_HeroBannerSubject, 12);
      ids.put(R.id.txt_HeroBannerDuration, 13);
      ids.put(R.id.txt_HeroBannerCoins, 14);
      ids.put(R.id.txt_heroBannerDescription, 15);
      ids.put(R.id.txtHeroBannerActionSection, 16);
      ids.put(R.id.txt_heroBanner_action, 17);
      ids.put(R.id.txt_heroBanner_action1, 18);
      ids.put(R.id.guideline, 19);
      ids.put(R.id.img_HeroBannerPlayButton, 20);
      ids.put(R.id.txt_heroBanner_action_goal_switch, 21);
      viewIndexMap = ids;
   }

   public HeroBannerSubjectBinding(DataBindingComponent bindingComponent, View root) {
      // The count must exceed the largest slot in viewIndexMap: slot 21 plus the root gives 22.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexMap));
   }

   private HeroBannerSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The two null arguments, third and eighth, fill positions for which this layout has no view
      // id. Every slot from 0 to 21 is used exactly once.
      super(
         bindingComponent,
         root,
         0,
         (LottieAnimationView)bindings[3],
         (LinearLayout)bindings[11],
         null,
         (Guideline)bindings[19],
         (CardView)bindings[0],
         (ImageView)bindings[2],
         (PlayerView)bindings[4],
         null,
         (AppCompatImageView)bindings[1],
         (AppCompatImageView)bindings[6],
         (AppCompatImageButton)bindings[20],
         (ImageView)bindings[10],
         (View)bindings[7],
         (LinearLayout)bindings[5],
         (MaterialTextView)bindings[17],
         (MaterialTextView)bindings[18],
         (MaterialTextView)bindings[21],
         (LinearLayout)bindings[16],
         (MaterialTextView)bindings[14],
         (ShowMoreTextView)bindings[15],
         (MaterialTextView)bindings[13],
         (MaterialTextView)bindings[8],
         (MaterialTextView)bindings[12],
         (MaterialTextView)bindings[9]
      );
      this.dirtyFlags = -1L;
      this.cardView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending = false;
         if(this.dirtyFlags != 0L) {
            pending = true;
         }
         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // requestRebind asks the framework to run executeBindings; hasPendingBindings returns true
      // until it does.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The local field count passed up is 0, so no observable is watched and this never requests
      // a rebind.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}

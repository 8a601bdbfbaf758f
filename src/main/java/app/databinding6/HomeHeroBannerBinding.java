/*
 * Binds the home hero banner card the same way as HeroBannerSubjectBinding, but from a 17-slot
 * array: slot 0 is the root CardView and slots 1 to 16 are the ids in viewIndexMap. Seven of the
 * 24 view arguments to VideoCardBinding are null because this layout lacks those views. The
 * ConstraintLayout in slot 11 and the FrameLayout in slot 1 fill the third and eighth positions,
 * which the subject banner leaves null.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

public class HomeHeroBannerBinding extends VideoCardBinding {
   /**
    * Several ids are shared with HeroBannerSubjectBinding but numbered differently: imgBanner is
    * slot 4 here and slot 1 there. Slot numbers therefore cannot be copied between the two.
    */
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   // Maps child view ids to their index in the bindings array.
   static {
      SparseIntArray ids;
      (ids = new SparseIntArray()).put(R.id.homeHeroBannerStaticImageView, 1);
      ids.put(R.id.ll_Title, 2);
      ids.put(R.id.img_HeroBannerAvatar, 3);
      ids.put(R.id.imgBanner, 4);
      ids.put(R.id.homeHeroBannerAutoVideoPlayView, 5);
      ids.put(R.id.addBannerMuteButton, 6);
      ids.put(R.id.img_HeroBannerPlayButton, 7);
      ids.put(R.id.llMain, 8);
      ids.put(R.id.txt_HeroBannerName, 9);
      ids.put(R.id.txt_subtitle, 10);
      ids.put(R.id.cl_coin_subject, 11);
      ids.put(R.id.txt_HeroBannerDuration, 12);
      ids.put(R.id.txt_HeroBannerCoins, 13);
      ids.put(R.id.txt_heroBannerDescription, 14);
      ids.put(R.id.txt_heroBanner_action, 15);
      ids.put(R.id.txt_heroBanner_action_goal_switch, 16);
      viewIndexMap = ids;
   }

   public HomeHeroBannerBinding(DataBindingComponent bindingComponent, View root) {
      // 17 is the root plus the 16 mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
   }

   private HomeHeroBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // As a worked example, the first view argument is the mute button from slot 6 and the last
      // is txt_subtitle from slot 10.
      super(
         bindingComponent,
         root,
         0,
         (LottieAnimationView)bindings[6],
         null,
         (ConstraintLayout)bindings[11],
         null,
         (CardView)bindings[0],
         null,
         (PlayerView)bindings[5],
         (FrameLayout)bindings[1],
         (AppCompatImageView)bindings[4],
         (AppCompatImageView)bindings[3],
         (AppCompatImageButton)bindings[7],
         null,
         (View)bindings[8],
         (LinearLayout)bindings[2],
         (MaterialTextView)bindings[15],
         null,
         (MaterialTextView)bindings[16],
         null,
         (MaterialTextView)bindings[13],
         (ShowMoreTextView)bindings[14],
         (MaterialTextView)bindings[12],
         (MaterialTextView)bindings[9],
         null,
         (MaterialTextView)bindings[10]
      );
      this.dirtyFlags = -1L;
      // Clears the card's tag; the root then keeps this binding under R.id.dataBinding for later
      // lookup.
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
      // Schedules executeBindings through the framework; until it runs, hasPendingBindings returns
      // true.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}

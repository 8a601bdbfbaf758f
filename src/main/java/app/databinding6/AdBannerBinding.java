/*
 * Binds the ad banner layout to the fields of VideoPlayerBinding, with no data expressions. The
 * public constructor has the binding library collect views into a twelve-slot array, and the
 * private one casts each slot to the superclass's field types. Both end by marking the binding
 * dirty. executeBindings only clears the dirty flag, so once the first scheduled rebind runs,
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AdBannerBinding extends VideoPlayerBinding  {
  /**
   * Maps each layout id to its slot in the bindings array. Slot 0 holds the root, and slot 1 has
   * no id entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.imgBanner, 3);
    sViewsWithIds.put(R.id.llMain, 4);
    sViewsWithIds.put(R.id.txt_AdName, 5);
    sViewsWithIds.put(R.id.txt_AdDescription, 6);
    sViewsWithIds.put(R.id.txt_action, 7);
    sViewsWithIds.put(R.id.adBannerPlayIcon, 8);
    sViewsWithIds.put(R.id.ad_banner_player_loader, 9);
    sViewsWithIds.put(R.id.ad_player_view, 10);
    sViewsWithIds.put(R.id.addBannerMuteButton, 11);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1 before any rebind,
   * and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , null
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

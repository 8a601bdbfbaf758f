/*
 * Gives ContentCardBinding the views of a card layout rooted in a RelativeLayout. These are a
 * shimmer placeholder, a card view, an image, a tag recycler view and several text views, found by
 * id. Base constructor slots with no matching view in this layout receive null. No data is bound,
 * so the dirty flag only tracks whether executeBindings still has to run.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerBinding2 extends ContentCardBinding {
  /**
   * Eleven ids fill slots 1 to 11. Slot 0 is left for the RelativeLayout root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.shimmer_view, 1);
    VIEW_IDS.put(R.id.heroBannerCardView, 2);
    VIEW_IDS.put(R.id.llMain, 3);
    VIEW_IDS.put(R.id.txt_HeroBannerName, 4);
    VIEW_IDS.put(R.id.ivHeroBannerImportant, 5);
    VIEW_IDS.put(R.id.txt_HeroBannerSubject, 6);
    VIEW_IDS.put(R.id.llSubCoins, 7);
    VIEW_IDS.put(R.id.txt_HeroBannerCourseDetails, 8);
    VIEW_IDS.put(R.id.txt_HeroBannerCoins, 9);
    VIEW_IDS.put(R.id.recycler_tags, 10);
    VIEW_IDS.put(R.id.txt_heroBannerDescription, 11);
  }

  /**
   * Nonzero means pending: -1 at start, 1 once the constructor calls invalidateAll, 0 after
   * executeBindings.
   */
  public long mDirtyFlags = -1;

  public HeroBannerBinding2(DataBindingComponent bindingComponent, View root) {
    // The 12 is the array size, one more than the highest slot in VIEW_IDS (11).
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
  }

  private HeroBannerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six of the seventeen base arguments are null because no view here fills them; the other
    // eleven come from slots 1 to 11. For example, slot 1 (shimmer_view) is cast only to View, and
    // slot 11 is passed as a ShowMoreTextView.
    super(bindingComponent, root, 0
        , null
        , (CardView) bindings[2]
        , null
        , null
        , (AppCompatImageView) bindings[5]
        , null
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[10]
        , null
        , null
        , (View) bindings[1]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[8]
        , (ShowMoreTextView) bindings[11]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[6]
    );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on root, so DataBindingUtil.getBinding(root) returns it.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the views are passed up and root is tagged, so the rebind it schedules sees
    // a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Holding the lock keeps this write ordered against the reset in executeBindings.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the starting -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the field count passed up is 0), so false is always
    // returned.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is no expression to evaluate, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and keeps nothing.
        return true;
    }
}

/*
 * Wires a 13-slot layout, whose root includes a card layout, into a binding that keeps that
 * included binding in step with itself. The public constructor maps the view tree into an array.
 * The private one hands the typed slots to the superclass, registers the include and calls
 * invalidateAll. mDirtyFlags is the shared state: invalidateAll sets it to 2, a change reported by
 * the include ORs in 0x1, and executeBindings clears it before running the include's bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class AdCardBinding extends ProgressCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root at index 0 includes the cardview layout, and the binding mapBindings creates for it
    // goes into slot 1, which the private constructor casts to CardItemBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(
      0, new String[] {"cardview"}, new int[] {1}, new int[] { R.layout.cardview});

    // Maps each view id to its slot in the bindings array; slots 2 to 12 are filled this way, with
    // the root at 0 and the include at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adBannerCardView, 2);
    sViewsWithIds.put(R.id.subject_name_holder, 3);
    sViewsWithIds.put(R.id.subject_name, 4);
    sViewsWithIds.put(R.id.imgOwnerIcon, 5);
    sViewsWithIds.put(R.id.imgBanner, 6);
    sViewsWithIds.put(R.id.video_lib_image_view, 7);
    sViewsWithIds.put(R.id.progress, 8);
    sViewsWithIds.put(R.id.llMain, 9);
    sViewsWithIds.put(R.id.txt_AdName, 10);
    sViewsWithIds.put(R.id.txt_AdDescription, 11);
    sViewsWithIds.put(R.id.txt_action, 12);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the include runs, so a change it reports during
        // that run sets a fresh bit.
        this.mDirtyFlags = 0;
    }
    executeBindingsOn(includedProgressBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Own flags are checked first; when they are clear, pending work in the include still counts.
    return this.includedProgressBinding.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 marks a full rebind; the include is invalidated too so both refresh together.
        mDirtyFlags = 2;
    }
    this.includedProgressBinding.invalidateAll();
    // rebind only if necessary
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
    int localFieldId, @Nullable Object variable, int variableId) {
    switch (localFieldId) {
      case 0: {
        // Local field 0 is the included card binding, the one field counted by the 1 passed to the
        // superclass.
        return this.onChangeIncludedProgressBinding((CardItemBinding) variable, variableId);
      }
    }
    return false;
  }

  private boolean onChangeIncludedProgressBinding(CardItemBinding variable, int variableId) {
    switch (variableId) {
      // Property id 0 from the include sets bit 0x1 and returns true; any other id is ignored and
      // returns false.
      case 0:
      {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AdCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must finish before the superclass constructor runs, so its array is passed
    // through a second constructor; 13 is the slot count, matching sIncludes.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CardView) bindings[2], (AppCompatImageView) bindings[6],
      (ImageView) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[0],
      (ProgressBar) bindings[8], (CardItemBinding) bindings[1], (TextView) bindings[4],
      (CardView) bindings[3], (MaterialTextView) bindings[12], (MaterialTextView) bindings[11],
      (MaterialTextView) bindings[10], (ImageView) bindings[7]);

    // Clears the tag that mapBindings read to locate this view.
    this.contentLayout.setTag(null);

    this.setContainedBinding(this.includedProgressBinding);

    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);

    // Replaces the all-ones start value with 2 and schedules the first bind.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

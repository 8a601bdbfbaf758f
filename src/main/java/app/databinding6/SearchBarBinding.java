/*
 * Concrete binding for a search bar whose root view is a MaterialCardView. Five ids fill slots 1
 * to 5 of a six-slot array, slot 0 is the card itself, and all are handed to AutoCompleteBinding.
 * No variables are bound, so the flag methods only record whether the first pass has run.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class SearchBarBinding extends AutoCompleteBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constraintLayout, 1);
    viewsWithIds.put(R.id.autoTvSearchGoal, 2);
    viewsWithIds.put(R.id.autoTvSearchExam, 3);
    viewsWithIds.put(R.id.voice_search, 4);
    viewsWithIds.put(R.id.mic_search_animation, 5);
  }

  public long dirtyFlags = -1;

  public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the sibling bindings, slot 0 is cast to MaterialCardView rather than
    // ConstraintLayout, so the layout root must be that card; the AutoCompleteTextViews go in as
    // autoTvSearchExam, then autoTvSearchGoal.
    super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[3], (AutoCompleteTextView) bindings[2], (ConstraintLayout) bindings[1], (MaterialCardView) bindings[0], (LottieAnimationView) bindings[5], (ImageView) bindings[4]);
    // Clears the tag on the inherited cardView field before the binding is stored on the root.
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds an autoplay layout that has no includes and no observed fields. mapBindings fills twelve
 * slots, and the constructor hands them to VideoAutoplayBinding. dirtyFlags only tracks whether a
 * full invalidate is pending. executeBindings has no expressions to apply, so it just clears the
 * flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class VideoAutoplayBindingImpl extends VideoAutoplayBinding {

  /**
   * Ids map to slots 1 to 11; slot 0 is the root, which needs no entry here.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.rv_rows, 1);
    VIEW_ID_MAP.put(R.id.group_autoplay, 2);
    VIEW_ID_MAP.put(R.id.tv_autoplay_timer, 3);
    VIEW_ID_MAP.put(R.id.guideline1, 4);
    VIEW_ID_MAP.put(R.id.tv_autoplay_title, 5);
    VIEW_ID_MAP.put(R.id.cv_autoplay, 6);
    VIEW_ID_MAP.put(R.id.iv_autoplay, 7);
    VIEW_ID_MAP.put(R.id.tv_autoplay, 8);
    VIEW_ID_MAP.put(R.id.iv_play_next_video, 9);
    VIEW_ID_MAP.put(R.id.ll_replay, 10);
    VIEW_ID_MAP.put(R.id.progressBar, 11);
  }
  
  public long dirtyFlags = -1;

  public VideoAutoplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passes null for includes because this layout has none; 12 covers the root plus eleven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
  }
  
  private VideoAutoplayBindingImpl (androidx.databinding.DataBindingComponent bindingComponent, View root, 
                                 Object[] bindings) {
  // Zero local fields, so nothing is observed and onFieldChange never has an id to handle.
  super(bindingComponent, root, 0
  , (ConstraintLayout) bindings[0]
  , (CardView) bindings[6]
  , (Group) bindings[2]
  , (Guideline) bindings[4]
  , (ImageView) bindings[7]
  , (ImageView) bindings[9]
  , (LinearLayout) bindings[10]
  , (ProgressBar) bindings[11]
  , (RecyclerView) bindings[1]
  , (TextView) bindings[8]
  , (TextView) bindings[3]
  , (TextView) bindings[5]
  );
  this.rootLayout.setTag(null);
    // Tagging the root with this binding lets it be found from the view; invalidateAll then queues
    // the first bind.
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
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // This is the only bit the class uses; the initial -1 also reads as pending until the
          // first executeBindings.
          dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no fields are observed, so no change ever forces a rebind.
        return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

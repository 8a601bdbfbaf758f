/*
 * Binds a locked ad card: a root CardView with banner, subject, owner icon, video image, progress
 * and ad text views, plus a lock overlay with its icon and text. The constructor fills a 14-slot
 * array, passes the views to VideoViewBinding, clears the root's tag and invalidates. With no
 * includes or observed fields, the rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class LockedAdBinding extends VideoViewBinding {
  /**
   * Thirteen ids take slots 1 to 13, and slot 0 is the root CardView.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imgBanner, 1);
    VIEW_IDS.put(R.id.subject_name_holder, 2);
    VIEW_IDS.put(R.id.subject_name, 3);
    VIEW_IDS.put(R.id.imgOwnerIcon, 4);
    VIEW_IDS.put(R.id.video_lib_image_view, 5);
    VIEW_IDS.put(R.id.progress, 6);
    VIEW_IDS.put(R.id.llMain, 7);
    VIEW_IDS.put(R.id.txt_AdName, 8);
    VIEW_IDS.put(R.id.txt_AdDescription, 9);
    VIEW_IDS.put(R.id.txt_action, 10);
    VIEW_IDS.put(R.id.clLock, 11);
    VIEW_IDS.put(R.id.ivLock, 12);
    VIEW_IDS.put(R.id.tv, 13);
  }

  /**
   * Starting at -1 leaves the binding pending until executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public LockedAdBinding(DataBindingComponent bindingComponent, View root) {
    // The 14 is the thirteen ids plus the root; a new id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
  }

  private LockedAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[11]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[7]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[3]
        , (CardView) bindings[2]
        , (TextView) bindings[13]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[8]
        , (ImageView) bindings[5]
        );
    // Clears the root CardView's tag once mapping is done.
    Object view1 = (CardView) bindings[0];
    ((CardView) view1).setTag(null);
    // Lets the binding be retrieved later from the root view.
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
        // Sets the only flag bit this binding uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int field, Object object, int fieldId) {
    // No fields are observed, so no change is ever handled.
    return false ;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable without keeping it.
        return true;
    }
}

/*
 * Binds a card header layout whose root CardView holds a background image, a heading section,
 * header and subheader texts, a coins text and a container. It has no includes or observed fields,
 * so its rebind cycle is dirtyFlags alone. invalidateAll sets bit 0x1 and schedules a rebind,
 * executeBindings clears the bit, and hasPendingBindings reports whether the flags are non-zero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class CardHeaderBinding extends CardItemBinding {
  /**
   * The ids fill slots 1 to 6 and slot 0 is the root CardView, so mapBindings is asked for 7
   * slots.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cardBackgroundImageView, 1);
    VIEW_IDS.put(R.id.headingSectionParentView, 2);
    VIEW_IDS.put(R.id.header, 3);
    VIEW_IDS.put(R.id.subheader, 4);
    VIEW_IDS.put(R.id.earn_Coins, 5);
    VIEW_IDS.put(R.id.card_container, 6);
  }

  /**
   * Every bit is set at the start, so the header counts as pending before its first bind.
   */
  public long dirtyFlags = -1;

  public CardHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private CardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the superclass's parameter order, not slot order. For example, the
    // root CardView from slot 0 is the third argument.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (FrameLayout) bindings[6]
        , (CardView) bindings[0]
        , (MaterialTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // Clears the root CardView's tag after mapping.
    Object view1 = (CardView) bindings[0];
    ((CardView) view1).setTag(null);
    // Lets the binding be found again from its root view.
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Nothing is observed, so no field change is ever handled.
   */
  @Override
  public boolean onFieldChange(int field, Object object, int fieldId) {
    return false ;
  }

    /**
     * Returns true for any variable and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

/*
 * Binds an alert dialog layout with a message text, two buttons and an icon, and passes a null for
 * one of AbstractButtonRowBinding's view parameters. It has no includes or observed fields, so its
 * rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AlertDialogBinding5 extends AbstractButtonRowBinding {
  /**
   * The ids take slots 1 to 4 and slot 0 holds the root ConstraintLayout, which gives the 5-slot
   * array built in the constructor.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tv_msg2, 1);
    VIEW_IDS.put(R.id.btn_continue_learning, 2);
    VIEW_IDS.put(R.id.btn_quit, 3);
    VIEW_IDS.put(R.id.iv_alert_msg, 4);
  }

  /**
   * Starting at -1 sets every bit, so the binding reads as pending until the first
   * executeBindings.
   */
  public long dirtyFlags = -1;

  public AlertDialogBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private AlertDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no fields are observed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatButton) bindings[3]
        , null
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    // Removes the root ConstraintLayout's tag now that the views have been mapped.
    Object view1 = (ConstraintLayout) bindings[0];
    ((ConstraintLayout) view1).setTag(null);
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
        // Sets the single bit 0x1, which executeBindings resets to 0 and hasPendingBindings tests.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int field, Object object, int fieldId) {
    return false ;
  }

    /**
     * Accepts every variable id by returning true, without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

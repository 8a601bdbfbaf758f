/*
 * Binds a player overlay layout that includes one floating button layout. The constructor maps ten
 * view slots, passes them to FloatingButtonBinding and registers the include as a child.
 * dirtyFlags records include changes as 0x1 and full invalidation as 0x2. executeBindings clears
 * the flags and delegates to the include's bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.databinding6.FloatingPlanBaseBinding;

public class PlayerOverlayBindingImpl extends FloatingButtonBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Ten slots: 0 is the root content layout, 1 is the include, and 2 to 9 are views found by id
    // through VIEW_ID_MAP.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0,
        new String[] {"layout_monetisation_floating_button"},
        new int[] {1},
        new int[]{R.layout.layout_monetisation_floating_button});
  }


  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.playerFragment, 2);
    VIEW_ID_MAP.put(R.id.embiPopupOverlayFL, 3);
    VIEW_ID_MAP.put(R.id.embiPopupRL, 4);
    VIEW_ID_MAP.put(R.id.zalnonia_large, 5);
    VIEW_ID_MAP.put(R.id.zalnonia_small, 6);
    VIEW_ID_MAP.put(R.id.embiPopupTVTop, 7);
    VIEW_ID_MAP.put(R.id.embiPopupTVBottom, 8);
    VIEW_ID_MAP.put(R.id.tvOffline, 9);
  }
  
  public long dirtyFlags = -1;

  public PlayerOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
  }
  
  private PlayerOverlayBindingImpl (androidx.databinding.DataBindingComponent bindingComponent, View root, 
                                 Object[] bindings) {
  // localFieldCount is 1 because only the included binding is observed, as id 0 in onFieldChange.
  super(bindingComponent, root, 1
  , (FrameLayout) bindings[3]
  , (ConstraintLayout) bindings[4]
  , (AppCompatTextView) bindings[8]
  , (AppCompatTextView) bindings[7]
  , (SimpleDraweeView) bindings[5]
  , (SimpleDraweeView) bindings[6]
  , (FloatingPlanBaseBinding) bindings[1]
  , (FrameLayout) bindings[2]
  , (ConstraintLayout) bindings[0]
  , (TextView) bindings[9]
  );
  // Registering the include as contained makes it report changes and rebinds through this binding.
  if (this.floatingButton != null) {
      setContainedBinding(this.floatingButton);
  }
  // The root layout's tag is cleared, and the root then carries this binding under
  // R.id.dataBinding so it can be looked up from the view.
  this.contentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(floatingButton);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even with this binding's own flags clear, pending work in the include still counts.
    if (floatingButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-invalidate bit; assigning it replaces any 0x1 left from an include
          // change.
          dirtyFlags = 0x2L;
    }
    floatingButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFloatingButton((FloatingPlanBaseBinding) object, fieldId);
        }
        return false;
  }
  private boolean onChangeFloatingButton(FloatingPlanBaseBinding FloatingButton, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and no rebind follows.
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

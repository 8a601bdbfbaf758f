/*
 * Binds a titled list layout that includes the server-down layout, matching
 * RecyclerServerDownBindingImpl slot for slot. mapBindings fills four slots using both the include
 * table and the id table. The child binding in slot 1 is registered as contained, so its change
 * notices arrive at onFieldChange as local field 0. Every invalidate, execute and pending check
 * covers this binding's dirtyFlags first and then the child's.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class RecyclerTitleBindingImpl extends RecyclerTitleBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 4 matches the slot count given to mapBindings: root in 0, include in 1, title in 2
    // and recycler in 3.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_server_down"}, 
            new int[] {1}, 
            new int[] {R.layout.layout_server_down});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.razorpay.R.id.title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }
  public long dirtyFlags = -1;

  public RecyclerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
            , (app.databinding6.DraweeCardBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
    );
    // link the included layout's binding back to this one
    if (this.serverDownLayout != null) {
      // Without this registration, the child's changes would not be forwarded to onFieldChange
      // here.
      setContainedBinding(this.serverDownLayout);
    }
    ((RelativeLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0;
    }
    executeBindingsOn(serverDownLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
    }
    // Invalidating the child as well means its views are rebound too when the requested pass runs.
    serverDownLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return ServerDown((app.databinding6.DraweeCardBinding) object, fieldId);
    }
    // Any other local field id returns false, so no rebind is requested for it.
    return false;
  }

  private boolean ServerDown(app.databinding6.DraweeCardBinding ServerDown, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
              // The OR keeps bits that are already set; for example, 0x4 left by invalidateAll
              // becomes 0x5.
              dirtyFlags |= 0x1L;
          }
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}

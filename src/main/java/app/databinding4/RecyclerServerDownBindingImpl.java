/*
 * Binds a list layout that includes a server-down layout, keeping the included layout's binding in
 * step with this one. The include table puts the child binding in slot 1, registered as local
 * field 0, so a change the child reports reaches onFieldChange and ServerDown sets a dirty bit.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's dirtyFlags and
 * then on the child, so a parent rebind also covers the included views.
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
public class RecyclerServerDownBindingImpl extends RecyclerServerDownBinding {

  /**
   * Describes the single include: it sits under the root in slot 0, and its binding goes to slot
   * 1, built from R.layout.layout_server_down.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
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

  public RecyclerServerDownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerServerDownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included binding, and onFieldChange
    // switches on that id.
    super(bindingComponent, root, 1
            , (app.databinding6.DraweeCardBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
    );
    // link the included layout's binding back to this one
    if (this.serverDownLayout != null) {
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
    // Runs the child's pending bindings after clearing this binding's flags, so the included
    // layout refreshes in the same pass.
    executeBindingsOn(serverDownLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a pass is scheduled even when this
        // binding's own flags are zero.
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
    serverDownLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return ServerDown((app.databinding6.DraweeCardBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0 from the child marks this binding dirty, by setting bit 0x1 and returning
   * true; any other id returns false and leaves dirtyFlags unchanged.
   */
  private boolean ServerDown(app.databinding6.DraweeCardBinding ServerDown, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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

/*
 * Binds the downloads layout. The public constructor finds views through
 * ViewDataBinding.mapBindings, and the private one hands them to DownloadsBinding and registers
 * the three included bindings as children. Changes reported by those includes set bits in
 * dirtyFlags. executeBindings clears the flags and then runs each include's own bindings. No
 * layout expressions are evaluated here; rebinding only forwards to the includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ToolbarBinding;

public class DownloadsBindingImpl extends DownloadsBinding {

  /**
   * Six slots: index 0 is the root, 1 to 3 are the included layouts, and 4 and 5 are views found
   * by id.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray VIEW_ID_MAP;
  static {
    INCLUDES.setIncludes(0,
        new String[] {"downloads_act_app_bar", "my_downloads_empty", "layout_server_down"},
        new int[] {1, 2, 3},
        new int[] {R.layout.downloads_act_app_bar, R.layout.my_downloads_empty, R.layout.layout_server_down});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.progressBar, 4);
    VIEW_ID_MAP.put(R.id.recycler_view_downloaded_video, 5);
  }
  
  /**
   * Bit 0x1 marks a server-down include change, 0x2 the app bar, 0x4 the empty state and 0x8 a
   * full invalidate. Starting at -1 sets every bit, so the first check reports pending work.
   */
  public long dirtyFlags = -1;

  public DownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
  }
  
  private DownloadsBindingImpl (androidx.databinding.DataBindingComponent bindingComponent, View root, 
                                 Object[] bindings) {
  // 3 is the number of observed local fields, one per included binding, matching ids 0 to 2 in
  // onFieldChange.
  super(bindingComponent, root, 3
  , (ToolbarBinding) bindings[1]
  , (DraweeCardBinding) bindings[3]
  , (EmptyDownloadsBaseBinding) bindings[2]
  , (ProgressBar) bindings[4]
  , (RecyclerView) bindings[5]
  );
  // setContainedBinding makes the include report to this binding as its parent, so its changes and
  // rebinds go through here.
  if (this.appBarBinding != null) {
      setContainedBinding(this.appBarBinding);
  }
  if (this.emptyStateBinding != null) {
      setContainedBinding(this.emptyStateBinding);
  }
  ((ConstraintLayout) bindings[0]).setTag(null);
  if (this.serverDownBinding != null) {
      setContainedBinding(this.serverDownBinding);
  }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the includes bind, so a change arriving during
        // the pass sets bits again and is not lost.
        dirtyFlags = 0;
    }
    executeBindingsOn(appBarBinding);
    executeBindingsOn(serverDownBinding);
    executeBindingsOn(emptyStateBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first; after that, pending work in any include makes the whole binding
    // pending.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    if (serverDownBinding.hasPendingBindings()) {
        return true;
    }
    if (emptyStateBinding.hasPendingBindings()) {
        return true;
        }
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x8L;
    }
    appBarBinding.invalidateAll();
    serverDownBinding.invalidateAll();
    emptyStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include reported the change, and only fieldId 0 counts.
        // Example: id 2 with fieldId 0 sets 0x4 and returns true, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((EmptyDownloadsBaseBinding) object, fieldId);
            case 1 :
                return onChangeAppBarBinding((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyStateBinding((DraweeCardBinding) object, fieldId);
        }
        return false;
  }
  private boolean onChangeServerDownBinding(EmptyDownloadsBaseBinding ServerDownBinding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeAppBarBinding(ToolbarBinding AppBarBinding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeEmptyStateBinding(DraweeCardBinding EmptyStateBinding, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x4L;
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

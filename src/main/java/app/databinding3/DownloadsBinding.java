/*
 * Abstract holder for the downloads screen layout. It keeps three included-layout bindings and the
 * recycler view in final fields, which are set once in the constructor and read by subclasses such
 * as DownloadsBindingImpl. localFieldCount passes straight to ViewDataBinding and tells it how
 * many observable fields the subclass tracks.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ToolbarBinding;

public abstract class DownloadsBinding extends ViewDataBinding {

  public final ToolbarBinding appBarBinding;

  public final DraweeCardBinding emptyStateBinding;

  public final EmptyDownloadsBaseBinding serverDownBinding;

  public final RecyclerView recyclerView;

  public DownloadsBinding(Object bindingComponent, View root, int localFieldCount,
      ToolbarBinding appBarBinding, DraweeCardBinding emptyStateBinding,
      EmptyDownloadsBaseBinding serverDownBinding, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.appBarBinding = appBarBinding;
    this.emptyStateBinding = emptyStateBinding;
    this.serverDownBinding = serverDownBinding;
    this.recyclerView = recyclerView;
  }

}

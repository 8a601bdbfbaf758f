/*
 * Abstract binding base for an empty-state layout; its constructor forwards the component, root
 * and field count to ViewDataBinding and keeps no view.
 */
package app.databinding6;

public abstract class EmptyStateBinding extends androidx.databinding.ViewDataBinding {

    public EmptyStateBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageNotes
        , android.widget.TextView tvAddNote
        ) {
        super(bindingComponent, root, localFieldCount);
  }
}

/*
 * Keeps the RecyclerView from the views given to the constructor; the custom-font title text view
 * argument is accepted but not stored, so it has no field here.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class RecyclerFontBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerFontBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, TextViewCustomFont tvRecyclerTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}

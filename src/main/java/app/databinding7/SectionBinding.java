/*
 * Holds a section's item RecyclerView and title TextView as final fields, plus a SectionET slot
 * that starts null; a subclass implements setSection to supply the section.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;

public abstract class SectionBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final TextView sectionTitle;

  public SectionET section;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setSection(SectionET section);
}

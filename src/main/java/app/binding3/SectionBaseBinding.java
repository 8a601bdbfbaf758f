/*
 * Holds the four views of a section layout, three text views and a card list, for subclasses that
 * map them from one of the layout's variants and pass them to the constructor, which stores each
 * in a final field.
 */
package app.binding3;

import android.widget.TextView;import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/** A plans-page section: its heading, title, subheading and card list. */
public abstract class SectionBaseBinding extends ViewDataBinding {
  public final TextView headingText;

  public final TextView tvSectionTitle;

  public final TextView tvSubHeading;

  public final RecyclerView cardList;

  public SectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headingText, TextView tvSectionTitle, TextView tvSubHeading, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSubHeading = tvSubHeading;
    this.cardList = cardList;
  }
}

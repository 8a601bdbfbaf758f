/*
 * Abstract binding for a topic detail screen that takes twenty-seven arguments after the field
 * count, one of them an included toolbar binding. It keeps only the root layout, the included
 * binding and eleven text views as public final fields. Being abstract with no inflate method, it
 * is created only through a subclass, and its constructor just stores fields after handing the
 * root and field count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TopicDetailBinding extends ViewDataBinding {
  // views
  public final DraweeCardBinding includedToolbarBinding;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final TextView headerText;
  public final TextView topicText;
  public final TextView descriptionText;
  public final TextView actionText;
  public final TextView timeText;
  public final TextView scoreText;
  public final TextView levelText;
  public final TextView ratingText;
  public final TextView dateText;
  public final TextView statusText;
  public final TextView countText;

  public TopicDetailBinding(Object bindingComponent, View root , int localFieldCount
        , ConstraintLayout rootLayout
        , DraweeCardBinding includedToolbarBinding
        , androidx.appcompat.widget.AppCompatImageView icon1
        , androidx.appcompat.widget.AppCompatImageView icon2
        , androidx.appcompat.widget.AppCompatImageView icon3
        , androidx.appcompat.widget.AppCompatImageView icon4
        , TextView headerText
        , TextView topicText
        , TextView divider1
        , TextView descriptionText
        , TextView actionText
        , TextView timeText
        , TextView divider2
        , TextView scoreText
        , TextView divider3
        , TextView levelText
        , TextView ratingText
        , TextView divider4
        , TextView divider5
        , TextView divider6
        , TextView dateText
        , TextView statusText
        , TextView countText
        , TextView divider7
        , View progressBar
        , View statusBar
        , WebView debugWebView) {
    // The four icons, the seven divider TextViews, progressBar, statusBar and debugWebView are not
    // kept in fields by this class.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.includedToolbarBinding = includedToolbarBinding;
    this.headerText = headerText;
    this.topicText = topicText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.countText = countText;
  }

}

/*
 * Base binding for an info screen with a title, a subtitle, a description and web content. Of the
 * eleven views passed in, only the last four are kept as final fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public abstract class BaseWebInfoBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDescription;
    public final LocaleSafeWebView webContent;

    public BaseWebInfoBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icnBrainIcon
            , ImageView ivImageOne
            , ImageView ivImageHeart
            , TextView tvDescriptionText
            , TextView textOne
            , TextView tvInformation
            , LinearLayout containerLinear
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvDescription
            , LocaleSafeWebView localSafelWebView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
        // The last argument is stored as webContent, so subclasses must pass the web view in that
        // final position.
        this.webContent = localSafelWebView;
    }

}

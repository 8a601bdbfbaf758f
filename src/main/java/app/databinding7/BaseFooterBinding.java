/*
 * Base binding for a footer-style layout that keeps two of the seven views it receives: the third
 * view argument, ivLogoImage, becomes ivLogo, and testName becomes tvLabel.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFooterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView ivLogo;
    public final TextView tvLabel;

    public BaseFooterBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textInformation
            , TextView tvInformationRight
            , ImageView ivLogoImage
            , ImageView ivLogoImageOne
            , ImageView ivLogoImageTwo
            , TextView testName
            , TextView testName2
    ) {
        super(bindingComponent, root, localFieldCount);

        this.ivLogo = ivLogoImage;
        this.tvLabel = testName;
    }

    /**
     * Inflates component_chart_pop_up with no parent, without attaching it, and with the default
     * binding component, then returns the result as this type.
     */
    public static BaseFooterBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.component_chart_pop_up, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

package cardclick

import android.content.Intent
import android.net.Uri
import android.view.View
import app.api.model2.MonetisationAsset

/** A tap on an award card of the plans screen opens the award's link. */
class ClickHandler(private val asset: MonetisationAsset) : View.OnClickListener {
    override fun onClick(view: View) {
        val link = asset.deeplinkUrl
        if (!link.isNullOrEmpty()) view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}

/*
 * Holds a progress-status binding, an optional navigation listener and a number format for scores.
 */
package app.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ProgressStatusBinding
import com.zalnonia.jioembibe.common.domain.model.Content
import java.text.DecimalFormat
import app.webbridge.NavigationListener

class ScoreViewHolder(val binding: ProgressStatusBinding,
                      navigationListener: NavigationListener? = null,viewType : Int = 0) : RecyclerView.ViewHolder(binding.root) {

    var listener: NavigationListener? = navigationListener

    private var clicked : Content? = Content()
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3.456 becomes 3.46 and 2.0
     * becomes 2.
     */
    val decimalFormat = DecimalFormat("#.##")

}

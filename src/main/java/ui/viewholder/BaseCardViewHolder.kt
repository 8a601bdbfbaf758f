/*
 * A card-style list row built on BaseViewHolder that looks up optional header, subheader and card
 * views. It offers setters for their text, color, typeface, margins and visibility. Each setter
 * works through a nullable reference, so a layout without one of the ids ignores calls aimed at
 * that view. setStyle only stores its arguments, and the color setters read the app context from
 * AppContextHolder.
 */
package ui.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.util2.ViewLayoutUtils
import com.zalnonia.homework.R
import appcontext.AppContextHolder

abstract class BaseCardViewHolder
<B, VM : BaseViewModel<B>>
    (layoutRes: Int, parent: ViewGroup) :
    BaseViewHolder<B, VM>(layoutRes, parent) {



    var subheaderView: TextView? = itemView.findViewById(R.id.subheader)
    var headerView: TextView? = itemView.findViewById(R.id.header)
    var cardView: CardView? = itemView.findViewById(R.id.cardview)

    // Holds RecyclerView.NO_POSITION (-1) until a position is assigned.
    var itemPosition: Int = RecyclerView.NO_POSITION
    var cardData: NavigationListener? = null
    var cardStyle: PaginationListener? = null
    var styleId: Int? = null


    var onExpandChanged: ((Boolean) -> Unit)? = null
    var onSelectionChanged: ((Boolean) -> Unit)? = null
    var colorValue: String? = null

    init {
        // The setup hooks run again here, after this class's views have been looked up
        findViews(itemView)
        initViews()
        bindListeners()
        onItemViewReady(parent, itemView)
    }

    // 1 hides the header, 2 hides the subheader
    fun hideView(viewId: Int) {
        // Any other id leaves both views as they are.
        when (viewId) {
            1 -> headerView?.visibility = View.GONE
            2 -> subheaderView?.visibility = View.GONE
        }
    }

    fun setCardColor(color: String) {
        // An empty string or "0" gives a transparent card. Anything else must be in a form
        // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
        if (TextUtils.isEmpty(color) || color == "0") {
            cardView?.setCardBackgroundColor(Color.TRANSPARENT)
        } else {
            cardView?.setCardBackgroundColor(Color.parseColor(color))
        }
    }

    // The four values go to ViewLayoutUtils.setMargins on the card in the order tl, tr, br, bl.
    fun setCardCorners(tl: Float, tr: Float, br: Float, bl: Float) {
        cardView?.let {
            ViewLayoutUtils.run { it.setMargins(tl, tr, br, bl) }
        }
    }

    fun setStyle(cardStyle: PaginationListener?, styleId: Int) {
        this.cardStyle = cardStyle
        this.styleId = styleId
    }

    fun setSubheaderPadding(start: Float, top: Float, end: Float, bottom: Float) {
        subheaderView?.let {
            ViewLayoutUtils.run { it.setMargins(start, top, end, bottom) }
        }
    }

    fun setSubheaderAllCaps(isAllCaps: Boolean) {
        subheaderView?.isAllCaps = isAllCaps
    }

    fun setTextColors(headerTextColor: Int, subHeaderTextColor: Int) {
        // The arguments are color resource ids, and -1 or lower skips that view, so
        // setTextColors(R.color.white, -1) recolors only the header. Nothing changes when
        // AppContextHolder has no context.
        if (headerTextColor > -1) {
            AppContextHolder.get().context?.let {
                val color = ContextCompat.getColor(it,headerTextColor)
                headerView?.setTextColor(color)
            }
        }
        if (subHeaderTextColor > -1) {
            AppContextHolder.get().context?.let {
                val color = ContextCompat.getColor(it,subHeaderTextColor)
                subheaderView?.setTextColor(color)
            }
        }
    }

    fun setHeaderPadding(start: Float, top: Float, end: Float, bottom: Float) {
        headerView?.let {
            ViewLayoutUtils.run { it.setMargins(start, top, end, bottom) }
        }
    }

    fun setHeaderTextSize(textSize: Float) {
        headerView?.textSize = textSize
    }

    fun setHeaderStyle(typefaceStyle: Int) {
        headerView?.apply {
            // Keeps the current font family and applies only the style flag, such as
            // Typeface.BOLD.
            setTypeface(typeface, typefaceStyle)
        }
    }

    fun setHeaderText(header: String) {
        headerView?.text = header
    }

    fun setHeaderAllCaps(isAllCaps: Boolean) {
        headerView?.isAllCaps = isAllCaps
    }

    fun setHeaderTypeface(typeface: Typeface) {
        headerView?.typeface = typeface
    }
}

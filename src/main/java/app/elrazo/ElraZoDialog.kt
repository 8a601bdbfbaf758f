/*
 * Shows one in-app notification as a full-screen dialog fragment, choosing one of six layouts by
 * notificationType. onCreate applies the theme. onCreateView inflates the chosen layout with data
 * binding, fills it from elraZoDataItem's message details, then wires the cancel icon and the
 * call-to-action button to click dispatchers that receive this fragment. onStart clears the window
 * background so only the layout's own drawing shows. Only the binding field that matches the type
 * is set, and the others stay null.
 */
package app.elrazo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.elrazo.data.remote.model.Cta
import com.zalnonia.jioembibe.elrazo.data.remote.model.EmtapUnreadNotificationResponse
import com.zalnonia.jioembibe.elrazo.data.remote.model.MessageDetails
import com.zalnonia.jioembibe.elrazo.data.remote.model.Payload
import com.zalnonia.jioembibe.elrazo.utils.EmtapUtil.ElraZoType
import com.zalnonia.jioembibe.elrazo.utils.connector.EmtapInAppNotificationHelper
import bindings.AlertNotificationBinding
import bindings.CoverNotificationBinding
import bindings.FooterNotificationBinding
import bindings.HalfInterstitialBinding
import bindings.HeaderNotificationBinding
import bindings.InterstitialNotificationBinding
import handler.DeepLinkHandler

/**
 * Every constructor parameter has a default, so the class also has a no-argument constructor. The
 * default message holds exactly one Cta, so ctas[0] in onCreateView still resolves for that blank
 * message.
 */
class ElraZoDialog(
    val notificationType: ElraZoType = ElraZoType.HEADER_NOTIFICATION,
    val elraZoDataItem: EmtapUnreadNotificationResponse = EmtapUnreadNotificationResponse(
        Payload(0, "", MessageDetails("", false, listOf(Cta("", "")), "", "", "", false, ""), "", 0), false
    ),
    val elraZoFactory: DeepLinkHandler = EmtapInAppNotificationHelper()
) : DialogFragment() {
    /**
     * Only the field matching notificationType is assigned by onCreateView. The others stay null
     * for the fragment's life, so any code reading them must null-check.
     */
    var interstitialBinding: InterstitialNotificationBinding? = null
    var headerBinding: HeaderNotificationBinding? = null
    var footerBinding: FooterNotificationBinding? = null
    var halfInterstitialBinding: HalfInterstitialBinding? = null
    var coverBinding: CoverNotificationBinding? = null
    var alertBinding: AlertNotificationBinding? = null

    /**
     * The CTA button's dispatcher is built around this fragment, not around the clicked view.
     */
    fun setCtaClickListener(view: View) {
        view.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * The cancel icon uses OnClickDispatcher, which also receives this fragment. The CTA button
     * uses ClickDispatcher instead.
     */
    fun setImageClickListener(view: View) {
        view.setOnClickListener(OnClickDispatcher(this))
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. fitCenter scales the image
     * to fit inside the view while keeping its aspect ratio. When the binding has no image view,
     * the view is null and no load is started.
     */
    fun loadImage(view: ImageView?, url: String?) {
        if (view != null) {
            Glide.with(this).load(url).fitCenter().into(view)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before DialogFragment builds its dialog, which happens after onCreate.
        // The theme then applies to whichever layout is inflated.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // The fragment manager recreates the dialog (a rotation, a restored process) through the
        // empty constructor, with a blank message and a helper of no activity, so that copy closes;
        // the message stays unread.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val image = elraZoDataItem.payload.messageDetails.image
        // The cancel icon is only shown for cancellable notifications
        val imageVisibility =
            if (elraZoDataItem.payload.messageDetails.isCancellable) {
                View.VISIBLE
            } else {
                // The icon is hidden with GONE rather than INVISIBLE, so a non-cancellable
                // notification also frees the icon's space in the layout.
                View.GONE
            }
        val body = elraZoDataItem.payload.messageDetails.body
        // This holds the binding of whichever branch ran. If no branch matches notificationType it
        // stays null, and onCreateView then returns null.
        var binding: ViewDataBinding? = null
        // Each branch inflates with attachToRoot false because the dialog attaches the returned
        // view itself. Each branch takes the button label only from the first CTA, so any later
        // CTAs never appear.
        when (notificationType) {
            ElraZoType.COVER_NOTIFICATION -> {
                coverBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_cover_notification,
                    container,
                    false
                )
                // The image, title, body, visibility and label steps here repeat in the header,
                // footer and both interstitial branches, each against its own binding.
                loadImage(coverBinding?.notificationImage, image)
                coverBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                coverBinding?.bodyText?.text = body
                coverBinding?.cancelIcon?.visibility = imageVisibility
                coverBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = coverBinding
            }
            ElraZoType.HEADER_NOTIFICATION -> {
                headerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_header_notification,
                    container,
                    false
                )
                loadImage(headerBinding?.notificationImage, image)
                headerBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                headerBinding?.bodyText?.text = body
                headerBinding?.cancelIcon?.visibility = imageVisibility
                headerBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = headerBinding
            }
            ElraZoType.FOOTER_NOTIFICATION -> {
                footerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_footer_notification,
                    container,
                    false
                )
                loadImage(footerBinding?.notificationImage, image)
                footerBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                footerBinding?.bodyText?.text = body
                footerBinding?.cancelIcon?.visibility = imageVisibility
                footerBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = footerBinding
            }
            ElraZoType.HALF_INTERSTITIAL_NOTIFICATION -> {
                halfInterstitialBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_half_interstitial,
                    container,
                    false
                )
                loadImage(halfInterstitialBinding?.notificationImage, image)
                halfInterstitialBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                halfInterstitialBinding?.bodyText?.text = body
                halfInterstitialBinding?.cancelIcon?.visibility = imageVisibility
                halfInterstitialBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = halfInterstitialBinding
            }
            ElraZoType.INTERSTITIAL_NOTIFICATION -> {
                interstitialBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_interstitial_notification,
                    container,
                    false
                )
                loadImage(interstitialBinding?.notificationImage, image)
                interstitialBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                interstitialBinding?.bodyText?.text = body
                interstitialBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                interstitialBinding?.cancelIcon?.visibility = imageVisibility
                interstitialBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = interstitialBinding
            }
            // The alert layout gets its text, cancel visibility and CTA label, but it starts no
            // image load.
            ElraZoType.ALERT_NOTIFICATION -> {
                alertBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_alert_notification,
                    container,
                    false
                )
                alertBinding?.titleText?.text = elraZoDataItem.payload.messageDetails.title
                alertBinding?.bodyText?.text = body
                alertBinding?.cancelIcon?.visibility = imageVisibility
                alertBinding?.ctaButton?.text = elraZoDataItem.payload.messageDetails.ctas[0].name
                binding = alertBinding
            }
        }
        // Listeners are wired in a second pass, after the first pass has assigned the chosen
        // binding. A cancel icon set to GONE still gets a listener but cannot be tapped.
        when (notificationType) {
            ElraZoType.COVER_NOTIFICATION -> {
                coverBinding?.cancelIcon?.let { setImageClickListener(it) }
                coverBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
            ElraZoType.HALF_INTERSTITIAL_NOTIFICATION -> {
                halfInterstitialBinding?.cancelIcon?.let { setImageClickListener(it) }
                halfInterstitialBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
            ElraZoType.HEADER_NOTIFICATION -> {
                headerBinding?.cancelIcon?.let { setImageClickListener(it) }
                headerBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
            ElraZoType.FOOTER_NOTIFICATION -> {
                footerBinding?.cancelIcon?.let { setImageClickListener(it) }
                footerBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
            ElraZoType.INTERSTITIAL_NOTIFICATION -> {
                interstitialBinding?.cancelIcon?.let { setImageClickListener(it) }
                interstitialBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
            ElraZoType.ALERT_NOTIFICATION -> {
                alertBinding?.cancelIcon?.let { setImageClickListener(it) }
                alertBinding?.ctaButton?.let { setCtaClickListener(it) }
            }
        }
        // The layout was inflated unattached, so its root has no parent and rootView returns that
        // same root.
        return binding?.root?.rootView
    }


    override fun onStart() {
        super.onStart()
        // The dialog's window only exists once the dialog is being shown, which is why this runs
        // in onStart. The transparent drawable replaces the theme's window background, so only the
        // inflated layout's own backgrounds are visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

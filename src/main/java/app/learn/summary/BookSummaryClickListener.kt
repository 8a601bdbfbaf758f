/*
 * Handles taps on two book-summary controls, chosen by the action passed in. Action 0 requests a
 * share deep link for the loaded book, and any other action opens its cheat sheet. Both paths read
 * the book from the fragment view model's contentLiveData. The share path builds a URL and a Meta
 * record from the content and UserSession, asks the share view model for a deep link, and hands
 * each emitted result to DeepLinkCallback. The cheat-sheet path fills the shared Utils.cheatSheet
 * before it navigates, and shows a dialog instead of navigating when there is no network.
 */
package app.learn.summary

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import android.widget.Toast
import app.databinding6.IconTextBinding as CustomToastBinding
import logging.Logger
import app.notifications.UserSession
import bundles.BundleUtils
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.learn.view.DeepLinkCallback
import com.zalnonia.jioembibe.stylekit.model.CheatSheet
import com.zalnonia.jioembibe.stylekit.model.share.book.BookDeepLink
import com.zalnonia.jioembibe.stylekit.model.share.book.Meta
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * The action is fixed for each instance, so each control needs its own listener.
 */
class BookSummaryClickListener(val fragment: BookSummaryFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Reading .value takes the current content snapshot, so a tap does nothing for
                // action 0 when no content has loaded yet.
                fragment.viewModel?.contentLiveData?.value?.let { content ->
                    if (isNetworkConnected(AppGlobals.context)) {
                            // While the fragment reports a pending refresh, the tap is dropped
                            // silently and no toast is shown.
                            if (!fragment.isPendingRefresh) {
                                // The query values are joined unencoded in the order book_id,
                                // exam_code, goal_code, locale, and the same string serves as
                                // bookUrl in Meta and as desktopUrl in the request.
                                val deepLinkUrl = "https://www.books.example/booktoc" +
                                        "?book_id=" + content.id +
                                        "&exam_code=" + UserSession.examCode +
                                        "&goal_code=" + UserSession.primaryGoalCode +
                                        "&locale=" + LocaleHelper.currentLocale
                                val metadata = Meta(
                                    goalCode = UserSession.primaryGoalCode,
                                    examCode = UserSession.examCode,
                                    screenName = fragment.bookTocPageName,
                                    bookId = content.id,
                                    kvPath = content.kvPath,
                                    bookName = content.title,
                                    bookDescription = content.description,
                                    bookUrl = deepLinkUrl,
                                    bookThumbnail = content.thumb,
                                    locale = LocaleHelper.currentLocale
                                )
                                // A stored account id that is missing or not an integer becomes
                                // null through toIntOrNull, and so does a non-numeric userId. The
                                // observer is tied to the fragment's view lifecycle.
                                fragment.shareViewModel.fetchDeeplink(BookDeepLink(
                                    meta = metadata,
                                    accountId = fragment.persistenceManager.getString2("event_account_id")?.toIntOrNull(),
                                    userId = UserSession.userId.toIntOrNull(),
                                    screenName = fragment.bookTocPageName,
                                    desktopUrl = deepLinkUrl,
                                    locale = LocaleHelper.currentLocale)
                                ).observe(fragment.viewLifecycleOwner,
                                    Observer { DeepLinkCallback(fragment, content).invoke(it) }
                                )
                            }
                    } else {
                        // When offline, the connect-to-internet message is shown as a custom
                        // toast. This check uses the app-wide context, not the fragment's context.
                        showCustomToast(
                            fragment.layoutInflater,
                            fragment.requireContext(),
                            fragment.requireContext().resources.getString(R.string.please_connect_to_internet)
                        )
                    }
                }
            }
            else -> {
                // The variable is declared without a value, and each branch below assigns it
                // exactly once, as a val requires.
                val contentImg: String?
                fragment.viewModel?.contentLiveData?.value?.let {
                    // Tracking runs only when content is present. A null id or learnpath name is
                    // sent as an empty string, and the raw id is passed again as the last
                    // argument.
                    BookSummarySegment().trackPointsToRememberClick(it.id ?: "",
                        it.learnpathName ?: "",
                        false,
                        it.type,it.title,it.id)
                }
                // The sheet is built even when no content has loaded, and its fields are then left
                // null.
                val cheatSheet = CheatSheet()
                cheatSheet.title = fragment.viewModel?.contentLiveData?.value?.title
                val frontPageImageUrl = fragment.viewModel?.contentLiveData?.value?.frontPageImageUrl
                // A non-empty front-page URL wins. Otherwise the topic's subject picks a fixed
                // background image: "Maths" and "Mathematics" share one image, and any unlisted
                // subject falls back to the Science image.
                if (frontPageImageUrl.isNullOrEmpty()) {
                    // With no subject either, the null or empty front-page URL is kept as it is.
                    contentImg = if (fragment.bookTopicViewModel.content.subject.isNullOrEmpty()) {
                        fragment.viewModel?.contentLiveData?.value?.frontPageImageUrl
                    } else {
                        // The match is exact and case-sensitive, so "physics" falls to the else
                        // branch.
                        when(fragment.bookTopicViewModel.content.subject?:"") {
                            "Chemistry" -> "https://subject-images.example/subject/bg/Chemistry_DP.png"
                            "Science" -> "https://subject-images.example/subject/bg/Science_DP.png"
                            "Mathematics" -> "https://subject-images.example/subject/bg/Mathematics_DP.png"
                            "Maths" -> "https://subject-images.example/subject/bg/Mathematics_DP.png"
                            "Physics" -> "https://subject-images.example/subject/bg/Physics_DP.png"
                            "Biology" -> "https://subject-images.example/subject/bg/Biology_DP.png"
                            else -> {
                                "https://subject-images.example/subject/bg/Science_DP.png"
                            }
                        }
                    }
                } else {
                    contentImg = fragment.viewModel?.contentLiveData?.value?.frontPageImageUrl
                }
                cheatSheet.imgUrl = contentImg
                cheatSheet.content = fragment.viewModel?.contentLiveData?.value
                cheatSheet.type = "Book_Summary"
                cheatSheet.cheatSheetId = fragment.viewModel?.contentLiveData?.value?.cheat_sheet
                // The sheet is published through the shared Utils.cheatSheet field, not through
                // the navigation bundle, which is empty. It is set even when the network check
                // below fails.
                Utils.cheatSheet = cheatSheet

                // Unlike action 0, this check uses the fragment's context, and requireContext
                // throws if the fragment is not attached.
                if (isNetworkConnected(fragment.requireContext())) {
                    fragment.navigateTo("to_cheat_sheet", BundleUtils.emptyBundle())
                } else {
                    // With no activity attached, nothing is shown. The dialog gets a
                    // DialogActionHandler bound to this fragment, and empty or null values for its
                    // other arguments.
                    fragment.activity?.let {
                        Utils.showCustomDialog(
                            "no_network_dialog", it.supportFragmentManager, DialogActionHandler(fragment), null, "", null, null, "")
                    }
                }
            }
        }
    }

}

// Cellular, Wi-Fi and Ethernet count as connected.
private fun isNetworkConnected(context: Context): Boolean {
    // From API 23 the active network's capabilities are checked, and this branch always returns,
    // so the code after it runs only on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return try {
            // Null capabilities, for example with no active network, count as offline, and so does
            // a network on any other transport.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } catch (e: Exception) {
            // Any exception is logged and treated as offline.
            Logger.logException(e)
            false
        }
    }
    // Older versions use NetworkInfo: a network that is still connecting counts as connected, and
    // no active network gives false.
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
}

/**
 * Inflates the icon-text layout with the given inflater, puts the message in its label, and shows
 * it as a short toast with that custom view.
 */
private fun showCustomToast(layoutInflater: LayoutInflater, context: Context, toastMsg: String) {
    val customToastBinding = CustomToastBinding.inflate(layoutInflater)
    customToastBinding.labelText.text = toastMsg
    val toast = Toast(AppGlobals.context)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = customToastBinding.root
    toast.show()
}

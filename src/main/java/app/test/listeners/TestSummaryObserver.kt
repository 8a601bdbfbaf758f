/*
 * Applies LiveData emissions to the test summary fragment, with the branch chosen by the type
 * given at construction. Type 0 handles the score response. Loading shows the progress bar, and an
 * error shows a status-code message or a no-network dialog depending on hasNetwork. Success scales
 * the score, average and highest values to percentages of a shared reference and animates up to
 * three score bars. Any other type passes a non-empty list on to handleSummaryResult and then
 * replaces moreTestsData with a fresh LiveData.
 */
package app.test.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.test.view.TestSummaryDialogActionListener
import logging.Logger
import app.testdetail.model.TestDetailResponse2 as ScoreSummary
import kotlin.math.roundToInt

class TestSummaryObserver(private val fragment: TestSummaryFragment, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                fragment.apply {
                    val testDetailRes = o as DataWrapper<*>
                    when (testDetailRes.status) {
                        DataWrapper.Status.ERROR -> {
                            binding?.progressBar?.visibility = View.GONE
                            binding?.errorScreen?.root?.visibility = View.VISIBLE
                            binding?.errorScreen?.container?.visibility = View.GONE
                            // The result is stored on the fragment before the branch is chosen.
                            // When connected, the message is based on the response status code;
                            // otherwise a dialog opens with a listener bound to the fragment.
                            isNetworkConnected = hasNetwork(AppGlobals.context)
                            if (isNetworkConnected) {
                                binding?.let {
                                    // The message needs both binding and context; if either is
                                    // null, the error screen stays visible with no caption set
                                    // here.
                                    context?.let { con ->
                                        ErrorMessageHelper.showErrorForCode(
                                            con,
                                            testDetailRes.statusCode,
                                            it.errorScreen.caption,
                                            it.errorScreen.image,
                                            "test_summary",
                                            testDetailRes.message.toString()
                                        )
                                    }
                                }
                            } else {
                                Utils.showDialog(
                                    "no_network_dialog",
                                    childFragmentManager,
                                    TestSummaryDialogActionListener(this)
                                )
                            }
                        }
                        DataWrapper.Status.LOADING -> {
                            binding?.progressBar?.visibility = View.VISIBLE
                            binding?.errorScreen?.root?.visibility = View.GONE
                        }
                        DataWrapper.Status.SUCCESS -> {
                            binding?.progressBar?.visibility = View.GONE
                            binding?.errorScreen?.root?.visibility = View.GONE
                            // Shows the raw score truncated toward zero, so "7.8" shows 7; a
                            // non-numeric or missing value sets the text to null.
                            binding?.scoreCard?.tvAttempted?.text =
                                (testDetailRes.data as ScoreSummary?)?.myScore?.toDoubleOrNull()?.toInt()?.toString()
                            var score: Double? = null
                            try {
                                // Score stays null when myScore is missing or not a number, which
                                // later leads to the not-taken text.
                                score = (testDetailRes.data as ScoreSummary?)?.myScore?.toDouble()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                            val maxMarks = (testDetailRes.data as ScoreSummary?)?.maxScore
                            var totalMarks = maxMarks
                            // goodScore is truncated to an Int before any scaling, so 45.9 becomes
                            // 45.
                            var highestScore = (testDetailRes.data as ScoreSummary?)?.goodScore?.toInt()
                            var averageScore = (testDetailRes.data as ScoreSummary?)?.avgScore
                            // A value above the maximum marks becomes the 100% reference instead
                            if (maxMarks != null) {
                                val currentScore = score
                                val currentAverage = averageScore
                                val currentHighest = highestScore
                                // The largest of score, average and highest that is above
                                // maxMarks becomes the reference. Example: maxMarks 50, score 60
                                // and average 55 give a reference of 60.
                                totalMarks = listOfNotNull(maxMarks, currentScore, currentAverage, currentHighest?.toDouble()).max()
                            }
                            // Convert every value to a percentage of the reference
                            totalMarks?.takeIf { it > 0 }?.let { total ->
                                score = score?.let { it * 100 / total }
                                // With a reference of 60, a highest score of 45 gives 45 * 100 /
                                // 60 = 75, a score of 60 gives 100 and an average of 55 gives
                                // about 91.67.
                                highestScore = highestScore?.let { (it * 100 / total).roundToInt() }
                                averageScore = averageScore?.let { it * 100 / total }
                            }
                            val maxPercent = 100.0
                            // The average is rounded to the nearest whole percent, and its bar
                            // only animates when the bar and label views both exist.
                            averageScore?.let { average ->
                                binding?.scoreBars?.let { bars ->
                                    bars.ivRight?.let { bar ->
                                        bars.tvName?.let { label ->
                                            animateProgress(average.roundToInt(), maxPercent, bar, label)
                                        }
                                    }
                                }
                            }
                            // The highest score is already a whole percent from the rounding
                            // above.
                            highestScore?.let { highest ->
                                binding?.scoreBars?.let { bars ->
                                    bars.ivTimer?.let { bar ->
                                        bars.tvQuestions?.let { label ->
                                            animateProgress(highest, maxPercent, bar, label)
                                        }
                                    }
                                }
                            }
                            // A negative percentage uses its own bar and heading and hides the
                            // subtitle. toInt truncates toward zero, so -12.7 shows -12.
                            val scoreShown = score?.let { value ->
                                if (value < 0.0) {
                                    isScoreNegative = true
                                    binding?.scoreBars?.tvSubtitle?.visibility = View.GONE
                                    binding?.scoreBars?.let { bars ->
                                        bars.ivVideoIcon?.let { bar ->
                                            bars.tvHeading?.let { label ->
                                                animateProgress(value.toInt(), maxPercent, bar, label)
                                            }
                                        }
                                    }
                                } else {
                                    isScoreNegative = false
                                    binding?.scoreBars?.tvSubtitle?.visibility = View.VISIBLE
                                    binding?.scoreBars?.let { bars ->
                                        bars.ivThumbnail?.let { bar ->
                                            bars.tvSubtitle?.let { label ->
                                                animateProgress(value.toInt(), maxPercent, bar, label)
                                            }
                                        }
                                    }
                                }
                            }
                            // scoreShown is null when score is null, and also when a view in the
                            // chosen branch's let chain is null, because the lambda's value is
                            // that chain.
                            if (scoreShown == null) {
                                binding?.scoreBars?.tvSubtitle?.visibility = View.VISIBLE
                                binding?.scoreBars?.tvSubtitle?.text = getString(R.string.test_not_taken)
                            }
                        }
                    }
                }
            }

            else -> {
                fragment.apply {
                    val testFMBullsRes = o as DataWrapper<*>
                    // Only emptiness is checked here; the element type is not checked before the
                    // wrapper is forwarded unchanged.
                    val res = testFMBullsRes.data as List<*>?
                    if (!res.isNullOrEmpty()) {
                        val status = testFMBullsRes.status
                        val message = getString(R.string.more_tests_on_this_chapter)
                        handleSummaryResult(status, testFMBullsRes, message)
                        // The fresh LiveData only replaces the old one after a non-empty list;
                        // observers of the old instance stay on it.
                        moreTestsData = androidx.lifecycle.MutableLiveData()
                    }
                }
            }
        }
    }

    /**
     * Reports whether an active network exists, checked through the connectivity service; any
     * failure leaves the result false.
     */
    private fun hasNetwork(context: Context): Boolean {
        var isConnected = false // Initial Value
        // Below Android M this uses the older active network info and counts a connecting network
        // as connected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetworkInfo =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
                isConnected = true
        } else {
            val connectivityManager =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            try {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // Only cellular, Wi-Fi and Ethernet transports count. No active network gives null
                // capabilities, so the result stays false.
                if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                ) {
                    isConnected = true
                }
            } catch (e: java.lang.Exception) {
                // Exceptions are logged and the method returns false.
                Logger.d(e)
            }
        }
        return isConnected
    }

}

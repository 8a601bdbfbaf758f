/*
 * Debounces typed search text before it reaches the fragment. onTextChanged marks edits as
 * keyboard input unless they match the last suggestion. afterTextChanged stores the trimmed query
 * in submittedQuery, waits debounceMs, and drops the query if a newer one replaced it. It then
 * checks connectivity: an empty query hides subjectList, a long enough query loads cross-grade
 * suggestions, and offline shows a toast. All state, including submittedQuery, suggestionSelected,
 * searchRequest and pageOffset, lives on the fragment.
 */
package com.zalnonia.jioembibe.mobile.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class SearchQueryTextWatcher(val fragment: SearchFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val length = s?.length ?: 0

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text that differs from the last chosen suggestion counts as typed, so searchSource
        // switches to the keyboard label.
        if (s.toString() != fragment.lastSuggestion){
            fragment.searchSource = fragment.getString(R.string.keyboard)
         }

    }
    override fun afterTextChanged(s: Editable?) {

        val query = s.toString().trim()
        // Edits that trim to the same query, such as adding a trailing space, start no new work.
        if (query == fragment.submittedQuery) return
        fragment.submittedQuery = query

        fragment.lifecycleScope.launch {
            delay(fragment.debounceMs)

            // A later keystroke overwrote submittedQuery during the delay, so this query is stale.
            // Only the last query typed within debounceMs goes on to the network check.
            if (query != fragment.submittedQuery) return@launch
            Logger.logMessage("searchData $query")

            val context = AppGlobals.context
            val result: Boolean
            // On API 23 and above, the device counts as online when the active network has a
            // cellular, Wi-Fi or Ethernet transport. Any exception is logged and treated as
            // offline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                result = try {
                    val activeNetwork = cm.activeNetwork
                    val caps = cm.getNetworkCapabilities(activeNetwork)
                    caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                } catch (ex: Exception) {
                    Logger.logStackTrace(ex)
                    false
                }
            } else {

                // Older releases use NetworkInfo instead, and a missing active network counts as
                // offline.
                result =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting ?: false
            }

            if (result) {
                fragment.submittedQuery = query
                if (query.isEmpty()) {
                    fragment.binding?.subjectList?.visibility = View.GONE
                } else {
                    // The query needs at least four characters: "alge" triggers a load, but "alg"
                    // does not. A query produced by picking a suggestion skips this request.
                    if (fragment.submittedQuery.length > 3 && !fragment.suggestionSelected )  {
                        with(fragment) {
                            // Paging is reset to the first page so results for the new query start
                            // from the top.
                            searchRequest.offset = 0
                            pageOffset = 0
                            originalQuery = submittedQuery
                             loadCrossGradeSuggestions(searchRequest.copy( query = submittedQuery ))
                        }
                    }
                }
                // The flag is cleared after each online pass, so picking a suggestion suppresses
                // only the next request.
                fragment.suggestionSelected = false

            } else {

                // When offline, suggestionSelected is left unchanged and nothing is loaded.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network), Toast.LENGTH_SHORT)
                    .show()

            }
        }
    }
}

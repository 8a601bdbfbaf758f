/*
 * Invoked when a carousel needs another page. It wraps the page details in a pagination helper and
 * fetches that page through the fragment's view model, using the session's goal, exam and user.
 * Each result goes to a new PaginationCallback.
 */
package com.zalnonia.jioembibe.learn.view

import app.notifications.UserSession
import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCPaginationHelper
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest

class TabletRenleRelPaginationCallback(
    private val fragment: BookSummaryFragment,
    private val learningMapCode: String
) : (Any, Int, Int, String, String?, String?) -> Unit {
    override fun invoke(adapter: Any, sectionType: Int, page: Int, cType: String, extra1: String?, extra2: String?) {
        val paginationHelper = ELCPaginationHelper(page = page.toString(), cType = cType, adapter = adapter, sectionType = sectionType, learningMapCode = learningMapCode)
        // The observer is tied to the fragment's view lifecycle, so results are no longer
        // delivered once that view is destroyed.
        this.fragment.bookTopicViewModel.fetchRenleRel(RenleRelRequest(UserSession.primaryGoalCode, UserSession.examCode, UserSession.userId, "android", paginationHelper.page, paginationHelper.pageSize, paginationHelper.cType, learningMapCode = paginationHelper.learningMapCode)).observe(this.fragment.viewLifecycleOwner, Observer { PaginationCallback(fragment, paginationHelper).invoke(it) })
    }
}

/*
 * Reacts to a cheat sheet fetch. On success it hands the list to the fragment and, only when the
 * list has entries, caches it in the book database under the cheat sheet's id. Loading and error
 * states are ignored.
 */
package app.practice.summary

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.CheatSheetDataResponse
import com.zalnonia.jioembibe.practice.view.CheatSheetFragment

class CheatSheetObserver(
    val cheatSheetFragment: CheatSheetFragment,
    val cheatsheetId: String
) : Observer<Any> {
    override fun onChanged(data: Any) {
        // Any value that is not a DataWrapper throws ClassCastException here.
        data as DataWrapper<*>

        when (data.status) {
            Status.SUCCESS -> {
                val resp = data.data as CheatSheetDataResponse?
                resp?.data?.let {
                    cheatSheetFragment.emitCheatSheetData(it)
                    if (it.isNotEmpty()) {
                        val bookDbObj = BookDBModel()
                        bookDbObj.cheatsheetData = it
                        bookDbObj.bookId = cheatsheetId
                        // The key prefixes the id, so id 42 is stored as cheatsheet-42.
                        bookDbObj.bookKey = "cheatsheet-$cheatsheetId"

                        BookDataRepo().saveChaptersToDb(bookDbObj, CheatSheetCallback())
                    }
                }
            }
            else -> {
            }
        }
    }
}

/*
 * Caches books and their chapters in the app's ObjectBox store, scoped to the current user session
 * and locale. saveChaptersToDb runs on a background thread and stamps each chapter and the book
 * with the session's user id, grade, goal, exam and locale. It then stores them through
 * saveChapter and saveBookDB. Each of those first finds an existing row with the same key fields
 * (checkChapter, checkBookDBModel), removes it and reuses its objId. getBookDBModel reads a book
 * back using the same session values.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook

import android.util.Log
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Chapter_
import io.objectbox.Box
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel

class BookDataRepo {
    private var chapterBox: Box<Chapter>? = null
    private var bookDBBox: Box<BookDBModel>? = null

    /**
     * When the store is not open at construction, both boxes stay null, so every read returns null
     * and every write is skipped.
     */
    init {
        // Boxes are only available while the store is initialized and not closed
        val dbOpened = (AppGlobals.isBoxStoreInitialized && !AppGlobals.boxStore.isClosed)
        chapterBox = if (dbOpened) AppGlobals.boxStore.boxFor(Chapter::class.java) else null
        bookDBBox = if (dbOpened) AppGlobals.boxStore.boxFor(BookDBModel::class.java) else null
    }

    /**
     * Finds the stored book whose key fields all equal those of data; null bookId, bookKey and
     * type are compared as empty strings, and objId, title and content are ignored.
     */
    private fun checkBookDBModel(data: BookDBModel): BookDBModel? {
        return bookDBBox?.query()?.apply {
            equal(BookDBModel_.bookId, data.bookId ?: "")
            equal(BookDBModel_.bookKey, data.bookKey ?: "")
            equal(BookDBModel_.grade, data.grade)
            equal(BookDBModel_.goal, data.goal)
            equal(BookDBModel_.exam, data.exam)
            equal(BookDBModel_.child_id, data.child_id)
            equal(BookDBModel_.type, data.type ?: "")
            equal(BookDBModel_.locale, data.locale)
        }?.build()?.findFirst()
    }

    /**
     * Chapter counterpart of checkBookDBModel, additionally keyed by _id and subject; type and the
     * session fields are compared as stored, with no null fallback.
     */
    private fun checkChapter(data: Chapter): Chapter? {
        return chapterBox?.query()?.apply {
            equal(Chapter_._id, data._id ?: "")
            equal(Chapter_.subject, data.subject ?: "")
            equal(Chapter_.child_id, data.child_id)
            equal(Chapter_.bookId, data.bookId ?: "")
            equal(Chapter_.bookKey, data.bookKey ?: "")
            equal(Chapter_.grade, data.grade)
            equal(Chapter_.goal, data.goal)
            equal(Chapter_.exam, data.exam)
            equal(Chapter_.type, data.type)
            equal(Chapter_.locale, data.locale)
        }?.build()?.findFirst()
    }

    private fun makeLog(tag: String, stringToLog: String?) {
        Log.w(tag, stringToLog)
    }

    /**
     * Looks up the book for the current session: child_id is the user id parsed as Long, or 0 when
     * blank; any query error, including a non-numeric user id failing toLong, yields null.
     */
    fun getBookDBModel(bookId: String?, key: String): BookDBModel? {
        try {
            return bookDBBox?.query()?.apply {
                equal(BookDBModel_.bookId, bookId ?: "")
                equal(BookDBModel_.bookKey, key)
                equal(BookDBModel_.child_id, (UserSession.userId.takeIf { it.isNotEmpty() && it.isNotBlank() }?.toLong() ?: 0L))
                equal(BookDBModel_.grade, (UserSession.primaryExam ?: ""))
                equal(BookDBModel_.goal, (UserSession.primaryGoalCode ?: ""))
                equal(BookDBModel_.exam, (UserSession.examCode ?: ""))
                equal(BookDBModel_.locale, LocaleHelper.getLocale())
            }?.build()?.findFirst()
        }catch (ex:Exception){
            return null
        }
    }

    /**
     * Replaces any stored row with the same key fields: model takes that row's objId, the row is
     * removed, then model is put.
     */
    fun saveBookDB(model: BookDBModel) {
        val dbBook: BookDBModel? = checkBookDBModel(model)
        if (dbBook != null) {
            model.objId = dbBook.objId
            bookDBBox?.remove(dbBook.objId)
        }
        bookDBBox?.put(model)
    }

    fun saveChapter(chapter: Chapter) {
        val dbChapter: Chapter? = checkChapter(chapter)
        if (dbChapter != null) {
            chapter.objId = dbChapter.objId
            chapterBox?.remove(dbChapter.objId)
        }
        chapterBox?.put(chapter)
    }

    @JvmOverloads
    fun saveChaptersToDb(data: BookDBModel, callback: PlayerViewModel.OnSuccessListener2<String?>? = null) {
        makeLog("app", "SaveToDB initiated: ")
        try {
            doAsync {
                // Holds data's monitor while its chapters and fields are rewritten, so two saves
                // of the same object run one after the other.
                synchronized(data, {
                    val chapters = data.data ?: mutableListOf<Chapter>()
                    for (item: Chapter in chapters) {
                        // Stamps each chapter with the keys that checkChapter later matches on;
                        // cheat_sheet_data is copied from the book.
                        item.child_id = UserSession.userId.takeIf { it.isNotEmpty() && it.isNotBlank() }?.toLong() ?: 0L
                        item.type = data.type ?: ""
                        item.bookId = data.bookId ?: ""
                        item.bookKey = data.bookKey ?: ""
                        item.cheat_sheet_data = data.cheatsheetData
                        item.grade = UserSession.primaryExam ?: ""
                        item.goal = UserSession.primaryGoalCode ?: ""
                        item.exam = UserSession.examCode ?: ""
                        item.locale = LocaleHelper.getLocale()
                        // Chapters are stored only when grade, goal and exam are all set; for
                        // example, an empty examCode skips every chapter, while the book below is
                        // still saved.
                        if(item.grade.isNotEmpty() && item.goal.isNotEmpty() && item.exam.isNotEmpty()) {
                            saveChapter(item)
                        }
                    }
                    // The book gets the same session keys, so getBookDBModel can find it for this
                    // user, exam setup and locale.
                    data.child_id = UserSession.userId.takeIf { it.isNotEmpty() && it.isNotBlank() }?.toLong() ?: 0L
                    data.grade = UserSession.primaryExam ?: ""
                    data.goal = UserSession.primaryGoalCode ?: ""
                    data.exam = UserSession.examCode ?: ""
                    data.locale = LocaleHelper.getLocale()
                    saveBookDB(data)
                })
                    // Fires on the main thread once the synchronized block has finished, passing
                    // an empty string.
                    uiThread {
                        callback?.onSuccess("")
                    }
            }
        }catch (e:Exception){
            e.printStackTrace()
            makeLog("app", "Database : Exception ${Unit}")
        }
    }
}

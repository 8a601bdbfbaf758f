/*
 * Caches app data in ObjectBox boxes: sections scoped by page, subject, user, grade, goal, exam
 * and locale; offline table data keyed by table name; queued analytics events; video watch status;
 * and content items. Each box is looked up once when a DataRepo is built, and stays null if the
 * store was not yet initialized, so most operations then do nothing. Section results flow through
 * saveResultToDb, which prunes stale rows, stamps the session scope onto each section and upserts
 * it via checkSection. Offline data is replaced by a remove-then-put under a class-wide lock.
 * Events are handed out in fixed-size batches and deleted as they are handed out.
 */
package com.zalnonia.jioembibe.common.domain.cache

import android.util.Log
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import io.objectbox.Box
import app.viewmodel.PlayerViewModel.OnSuccessListener2
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.data.goals.OfflineData
import com.zalnonia.jioembibe.common.domain.data.goals.OfflineData_
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Content_
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.Section_
import com.zalnonia.jioembibe.common.domain.model.VideoStatus
import com.zalnonia.jioembibe.common.domain.model.VideoStatus_
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.segment.EventData
import com.zalnonia.jioembibe.common.domain.segment.EventData_
import io.objectbox.exception.DbException
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.notifications.UserSession

class DataRepo {
    /**
     * The nullable boxes are resolved only at construction time, so an instance created before the
     * store is initialized keeps null boxes for its whole life, even after the store comes up.
     */
    private val sectionBox: Box<Section>? =
        if (AppGlobals.isBoxStoreInitialized) AppGlobals.boxStore.boxFor(Section::class.java) else null
    private val offlineDataBox: Box<OfflineData>? =
        if (AppGlobals.isBoxStoreInitialized) AppGlobals.boxStore
            .boxFor(OfflineData::class.java) else null
    private val eventsDataBox: Box<EventData>? =
        if (AppGlobals.isBoxStoreInitialized) AppGlobals.boxStore
            .boxFor(EventData::class.java) else null
    private val videoSatusBox: Box<VideoStatus>? =
        if (AppGlobals.isBoxStoreInitialized) AppGlobals.boxStore
            .boxFor(VideoStatus::class.java) else null
    private val contentBox: Box<Content>? =
        if (AppGlobals.isBoxStoreInitialized) AppGlobals.boxStore
            .boxFor(Content::class.java) else null

    /**
     * Goes through AppGlobals.boxStore directly instead of the nullable fields, so it also clears
     * the Chapter, BookDBModel, TelnoLioModel and ApiResponseOB boxes that this class never reads.
     * One try wraps every call, so if one removeAll throws, the boxes after it are left untouched.
     */
    fun clearBox() {
        try {
            AppGlobals.boxStore.boxFor(Section::class.java).removeAll()
            AppGlobals.boxStore.boxFor(OfflineData::class.java).removeAll()
            AppGlobals.boxStore.boxFor(EventData::class.java).removeAll()
            AppGlobals.boxStore.boxFor(VideoStatus::class.java).removeAll()
            AppGlobals.boxStore.boxFor(Content::class.java).removeAll()
            AppGlobals.boxStore.boxFor(Chapter::class.java).removeAll()
            AppGlobals.boxStore.boxFor(BookDBModel::class.java).removeAll()
            AppGlobals.boxStore.boxFor(TelnoLioModel::class.java).removeAll()
            AppGlobals.boxStore.boxFor(ApiResponseOB::class.java).removeAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the first row whose table name matches; any further rows with the same name are
     * ignored. Returns null when the box is null, nothing matches, or the query throws.
     */
    fun getObjectWhereTableNameIs(tableName: String): OfflineData? {
        var offlineData: OfflineData? = null
        try {
            if (offlineDataBox != null) {
                val query = offlineDataBox.query()
                    .equal(OfflineData_.tableNameProperty, tableName)
                    .build()
                offlineData = query.findFirst()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return offlineData
    }


    /**
     * Returns null when no row exists for the table name, because the lookup's own failures are
     * caught inside getObjectWhereTableNameIs.
     */
    fun getData(tableName: String): String? {
        try {
            val testData = getObjectWhereTableNameIs(tableName)
            return testData?.tableData
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Deletes only the first matching row; duplicates with the same table name would remain.
     */
    fun removeOutdatedFiberCountriesGoalsExams(tableName: String) {
        try {
            val testData = getObjectWhereTableNameIs(tableName)
            if (testData != null) {
                if (offlineDataBox != null) {
                    offlineDataBox.remove(testData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A row is returned only if all seven fields match exactly. Null session values are compared
     * as "". Sections written by saveResultToDb are skipped when grade, goal or exam is empty, so
     * if any of those session values is null, this finds nothing that path stored. Only
     * DbException is caught here; other exceptions reach the caller.
     */
    fun getAllSectionByPage(
        pageName: String,
        childId: String,
        subject: String
    ): MutableList<Section> {
        try {
            if (sectionBox != null) {
                val targetSections = sectionBox.query()
                    .equal(Section_.page, pageName)
                    .equal(Section_.child_id, childId)
                    .equal(Section_.subject, subject)
                    .equal(Section_.grade, UserSession.primaryExam ?: "")
                    .equal(Section_.goal, UserSession.primaryGoalCode ?: "")
                    .equal(Section_.exam, UserSession.examCode ?: "")
                    .equal(Section_.locale, LocaleHelper.currentLocale)
                    .build()
                return targetSections.find() ?: mutableListOf()
            }
        } catch (e: DbException) {
            e.printStackTrace()
        }
        return mutableListOf()
    }

    /**
     * Example: stored sectionIds [3, 1, 3, 2] keep the first 3, then 1 and 2, and are returned as
     * [1, 2, 3]. All null sectionIds collapse into one entry, and sortedBy puts nulls first.
     */
    @JvmOverloads
    fun fetchSectionByPageName(pageName: String, subject: String? = null): MutableList<Section> {
        val allSections =
            getAllSectionByPage(
                pageName,
                UserSession.userId ?: "",
                if (subject.isNullOrEmpty()) "all" else subject
            )
        // keeps only the first section for each sectionId
        val seen = HashSet<Int?>()
        val unique: List<Section> = allSections.filter { seen.add(it.sectionId) }
        return unique.sortedBy { it.sectionId }.toMutableList()
    }

    @JvmOverloads
    fun getSectionById(id: Long, pageName: String? = null, subject: String? = null): Section? {
        return getSection(id, pageName, subject)
    }

    fun removeSection(targetSection: Section) {
        try {
            if (sectionBox != null) {
                sectionBox.remove(targetSection.objId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike getAllSectionByPage, this does not filter on child_id, and a null page defaults to
     * "learn". Exceptions from the query are not caught here.
     */
    fun getSection(
        sectionId: Long,
        page: String? = null,
        subject: String? = null
    ): Section? {
        var returnResult: Section? = null
        if (sectionBox != null) {
            returnResult = sectionBox.query()
                .equal(
                    Section_.sectionId,
                    sectionId
                )
                .equal(Section_.page, page ?: "learn")
                .equal(Section_.subject, if (subject.isNullOrEmpty()) "all" else subject)
                .equal(Section_.grade, UserSession.primaryExam ?: "")
                .equal(Section_.goal, UserSession.primaryGoalCode ?: "")
                .equal(Section_.exam, UserSession.examCode ?: "")
                .equal(Section_.locale, LocaleHelper.currentLocale)
                .build().findFirst()
        }
        return returnResult
    }

    /**
     * Works as an upsert. Copying the stored row's objId makes put overwrite that row instead of
     * inserting a duplicate. The section's scope fields must already be set, because checkSection
     * matches on them.
     */
    @JvmOverloads
    fun saveSection(section: Section) {
        val sectionAtPosition: Section? = checkSection(section)
        if (sectionAtPosition != null) {
            section.objId = sectionAtPosition.objId
        }
        sectionBox?.put(section)
    }

    /**
     * When the stored and incoming counts are equal, stored sections equal to an incoming one (by
     * Section's equals) are kept and the rest are deleted. When the counts differ, every stored
     * section for the page and subject is deleted. Example: 5 stored and 4 incoming deletes all 5,
     * and the caller then saves the 4 anew.
     */
    private fun removeOutdatedSections(
        sectionList: List<Section>,
        pageName: String,
        subject: String?
    ) {
        val allSections: MutableList<Section> =
            this.fetchSectionByPageName(pageName, subject).toMutableList()
        if (allSections.size == sectionList.size) {
            for (section in sectionList) {
                if (allSections.isNotEmpty() && allSections.contains(section)) {
                    allSections.remove(section)
                }
            }
        }
        for (section in allSections) {
            this.removeSection(section)
        }
    }

    private fun makeLog(tag: String, string: String) {
        Log.w(tag, string)
    }

    /**
     * Sorting and the lock on Section::class.java make a concurrent save for another page or
     * subject wait until this prune-and-save pass finishes. The surrounding try only covers
     * scheduling the work; exceptions thrown inside the doAsync block are not caught by it.
     */
    @JvmOverloads
    fun saveResultToDb(
        data: List<Section>,
        page: String,
        subject: String? = null,
        callback: OnSuccessListener2<String>? = null
    ) {
        try {
            val subjectSelected = if (subject.isNullOrEmpty()) "all" else subject
            doAsync {
                val sorted = data.sortedBy { it.sectionId }
                synchronized(Section::class.java) {
                    // Pruning runs only for these three pages. For any other page, stale sections
                    // stay and incoming ones are only upserted.
                    if (page == "test" || page == "learn" || page == "practice") {
                        removeOutdatedSections(sorted, page, subject)
                    }
                    for (targetSection in sorted) {
                        // Every scope field is overwritten from the current session and locale
                        // before matching, so checkSection and later reads use the same values.
                        targetSection.subject = subjectSelected
                        targetSection.child_id = UserSession.userId ?: ""
                        targetSection.page = page
                        targetSection.grade = UserSession.primaryExam ?: ""
                        targetSection.goal = UserSession.primaryGoalCode ?: ""
                        targetSection.exam = UserSession.examCode ?: ""
                        targetSection.locale = LocaleHelper.currentLocale
                        // Sections with an empty grade, goal or exam are still modified in memory
                        // but are never stored.
                        if (targetSection.grade.length > 0 && targetSection.goal.length > 0 && targetSection.exam.length > 0) {
                            saveSection(targetSection)
                        }
                    }
                }
                // The callback runs on the UI thread even when no section was stored.
                uiThread {
                    callback?.onSuccess("")
                }
            }
        } catch (exception: Exception) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        }
    }

    /**
     * A new IO scope is created per call unless one is passed in. The callback launch is a child
     * of that scope, so cancelling the scope can drop the callback.
     */
    @JvmOverloads
    fun storeResultsToDbAsString(
        data: OfflineData,
        callback: OnSuccessListener2<String>? = null,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {
        try {
            scope.launch(Dispatchers.IO) {
                // Removing and then storing under one class-wide lock keeps two concurrent saves
                // for the same table name from leaving two rows behind.
                synchronized(OfflineData::class.java) {
                    removeOutdatedFiberCountriesGoalsExams(data.tableName)
                    storeFiberCountriesGoalsExams(data)
                    launch(Dispatchers.Main) {
                        callback?.onSuccess("")
                    }

                }

            }
        } catch (exception: Exception) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        }
    }

    fun storeFiberCountriesGoalsExams(result: OfflineData) {
        try {
            offlineDataBox?.put(result)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * A null sectionId is matched as 0 and a null subject as "". child_id is not part of the
     * match, so a row stored under another user with the same other fields is treated as the same
     * section.
     */
    fun checkSection(section: Section): Section? {
        val sectionIdentifier: Long = section.sectionId?.toLong() ?: 0L
        var dbSection: Section? = null
        sectionBox?.also {
            dbSection = sectionIdentifier.let { id ->
                it.query().equal(Section_.sectionId, id)
                    .equal(Section_.subject, section.subject ?: "")
                    .equal(Section_.grade, section.grade)
                    .equal(Section_.goal, section.goal)
                    .equal(Section_.exam, section.exam)
                    .equal(Section_.page, section.page)
                    .equal(Section_.locale, section.locale)
                    .build().findFirst()
            }
        }
        return dbSection
    }

    /**
     * Deletes every row with this videoId, not just the first.
     */
    fun removeVideoWatchedData(videoId: String?) {
        videoSatusBox?.also { box ->
            val query =
                box.query().equal(VideoStatus_.videoId, videoId).build()
            box.remove(query.find())
        }
    }

    suspend fun removeVideoWatchedData(mVideoStatusList: MutableList<VideoStatus>) {
        videoSatusBox?.remove(mVideoStatusList)
    }

    /**
     * Returns null only when the box is unavailable; when nothing matches, it returns an empty
     * list from find.
     */
    suspend fun getVideoWatchedData(videoId: String?): MutableList<VideoStatus>? {
        if (videoSatusBox != null) {
            val query =
                videoSatusBox.query()
                    .equal(VideoStatus_.videoId, videoId)
                    .build()
            return query.find()
        }
        return null
    }

    // hands out events only once at least maxSyncCount are stored; the returned events are removed from the box
    suspend fun getEventsList(status: Int, maxSyncCount: Int): MutableList<EventData>? {
        try {
            eventsDataBox?.also { box ->
                val count: Long = box.count()
                // count covers events of every status, while the query below filters by status.
                // Example: maxSyncCount 10 with 12 stored events, of which only 7 have this
                // status, returns null and removes nothing.
                if (count >= maxSyncCount) {
                    val query = box.query()
                        .equal(EventData_.status, status.toLong())
                        .build()
                    val loadedItems: MutableList<EventData>? =
                        query.find(0, maxSyncCount.toLong())

                    loadedItems?.also { list ->
                        if (list.size >= maxSyncCount) {
                            // The batch is deleted before it is returned, so if the caller fails
                            // to send it, those events are gone unless they are stored again.
                            removeEvents(list)
                            return list
                        }
                    }
                }
            }
        } catch (exception: IllegalStateException) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    /**
     * Deletes one event at a time. An exception stops the loop, leaving the later events stored.
     */
    fun removeEvents(eventsList: List<EventData>) {
        try {
            eventsList.forEach { event ->
                eventsDataBox?.remove(event)
            }
        } catch (exception: IllegalStateException) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @JvmOverloads
    suspend fun saveEventsToDb(events: EventData) {
        try {
            // The lock is on the event instance, so it only orders this put against other code
            // that locks the same object.
            synchronized(events) {
                eventsDataBox?.put(events)
            }
        } catch (exception: IllegalStateException) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        } catch (exception: Exception) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        }
    }

    @JvmOverloads
    suspend fun updateEventsList(list: MutableList<EventData>, status: Int) {
        // Each event is written with its own put, so a failure partway leaves earlier events
        // updated and later ones not.
        list.forEach { event ->
            event.status = status
            updateEventsData(event)
        }
    }

    @JvmOverloads
    suspend fun updateEventsData(events: EventData) {
        // IllegalStateException is logged; any other exception is dropped without a log.
        try {
            eventsDataBox?.put(events)
        } catch (exception: IllegalStateException) {
            makeLog("app", "Database : Exception ${exception.printStackTrace()}")
        } catch (exception: Exception) {
        }
    }

    /**
     * Returns events for the current user and locale that are not yet synced; a null userId is
     * passed to the query as it is.
     */
    suspend fun getVideoWatchedNonSyncedData(): MutableList<VideoStatus>? {
        if (videoSatusBox != null) {
            val query =
                videoSatusBox.query()
                    .equal(VideoStatus_.synced, false)
                    .equal(VideoStatus_.child_id, UserSession.userId)
                    .equal(VideoStatus_.locale, LocaleHelper.currentLocale)
                    .build()
            return query.find()
        }
        return null
    }

    /**
     * Builds a new VideoStatus for each call. child_id, locale and synced are not set here and
     * keep whatever defaults VideoStatus has. Fractional numbers are truncated by toLong, so 12.7
     * seconds is stored as 12.
     */
    suspend fun saveVideoWatchedTime(
        videoId: String?, additionalInfo: String?,
        timeSpent: Number?, totalVideoDuration: Number?,
        currentTime: Long?, schoolId: String?,
        classId: String?, homeWorkId: String?
    ) {
        videoSatusBox?.also {
            val status = VideoStatus().apply {
                this.additionalInfo = additionalInfo
                this.watchedTime = timeSpent?.toLong()
                this.totalDuration = totalVideoDuration?.toLong()
                this.currentTime = currentTime
                this.videoId = videoId
                this.schoolId = schoolId
                this.classId = classId
                this.homeWorkId = homeWorkId
            }
            it.put(status)
        }
    }

    /**
     * Upserts by Content.id on a background thread, following the same pattern as saveSection,
     * then calls back on the UI thread.
     */
    @JvmOverloads
    fun saveContent(
        content: Content,
        callback: OnSuccessListener2<String>? = null
    ) {
        doAsync {
            val targetContent: Content? = checkContent(content)
            if (targetContent != null) {
                content.objId = targetContent.objId
            }
            contentBox?.put(content)
            uiThread {
                callback?.onSuccess("")
            }
        }
    }

    /**
     * A null id is matched as "", so content without an id overwrites whichever stored row has an
     * empty id.
     */
    fun checkContent(content: Content): Content? {
        val key: String = content.id ?: ""
        var dbContent: Content? = null
        contentBox?.also {
            dbContent = key.let { id ->
                it.query().equal(Content_.id, id)
                    .build().findFirst()
            }
        }
        return dbContent
    }

    fun getContent(contentId: String): Content? {
        var dbContent: Content? = null
        contentBox?.also {
            dbContent = contentId.let { id ->
                it.query().equal(Content_.id, id)
                    .build().findFirst()
            }
        }
        return dbContent
    }

    /**
     * The write runs on a background thread under a lock on the section instance. The callback is
     * therefore invoked on that background thread, not the UI thread.
     */
    fun modifySection(section: Section, callback: OnSuccessListener2<Section>) {
        doAsync {
            synchronized(section) {
                updateSection(section, callback)
            }
        }

    }

    /**
     * Puts the section as it is, with no checkSection lookup, so the objId already on the section
     * decides which row is written. The callback runs on the caller's thread right after the put.
     */
    @JvmOverloads
    fun updateSection(section: Section, callback: OnSuccessListener2<Section>) {
        sectionBox?.put(section)
        callback.onSuccess(section)
    }
}

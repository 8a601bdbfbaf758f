package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runInBackground
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

/**
 * Each tracker builds a new EventParams per call, so no event shares mutable state with another.
 */
object SegmentUtils {

    /**
     * Builds load-start params for the Book TOC screen from the given content and sends them
     * inside runInBackground; the end event below fills the same fields.
     */
    fun trackEventTableOfContentScreenLoadStart(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Paint"
            eventCategory = "Page"
            getAccessPath(this, content)
            getContentId(this, content)
            // Load events carry no label, title or GTM category, so these are set to empty
            // strings.
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentScreenLoadStartEvent(this@apply)
                )
            }
        }
    }

    fun trackEventTableOfContentScreenLoadEnd(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Paint"
            eventCategory = "Page"
            getAccessPath(this, content)
            getContentId(this, content)
            eventGTMCategory = ""
            event_label = ""
            title = ""
            eventName = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentScreenLoadEndEvent(this@apply)
                )
            }
        }
    }

    fun trackEventTableOfContentSubjectClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            // Inside this block `this` is the name string, so event_label and title both take the
            // chapter name. eventGTMCategory and the other fields still resolve to the outer
            // EventParams. If the name is null, toString() gives the text "null" rather than
            // throwing.
            content.name.toString().apply {
                eventGTMCategory = "subject"
                event_label = this
                title = this
                eventName = "subject"
                content_title = content.name.toString()

            }
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentSubjectClickEvent(this@apply)
                )
            }
        }
    }

    fun trackEventTableOfContentAutoPlayClick(content: Content) {
        EventParams().apply {
            // Auto-play events use screen code BTR; the other Book TOC events in this object use
            // BT.
            screenCode = "BTR"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Recommendation"
                event_label = this
                title = this
                eventName = "Recommendation"
                content_title = content.title.toString()
            }
            // Null when the content has no learningMap.
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentAutoPlayClickEvent(it)
                )
            }
        }
    }


    fun trackEventTableOfContentAutoPlayCancel(content: Content) {
        EventParams().apply {
            screenCode = "BTR"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Recommendation"
                event_label = this
                title = this
                eventName = "Recommendation"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentAutoPlayCancelEvent(it)
                )
            }
        }
    }


    fun trackEventTableOfContentPracticeInVideosClick(content: Topic) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "Practice_Tile"
                event_label = this
                title = this
                eventName = "Practice_Tile"
                content_title = content.name.toString()
            }
            content_type = "video"
            content_subtype = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentPracticeInVideosClickEvent(this@apply)
                )
            }
        }
    }

    fun trackEventTableOfContentEnrichVideosClick(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Zalnonia_Explainer"
                event_label = this
                title = this
                eventName = "Zalnonia_Explainer"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
            content_type = "Video"
            content_subtype = "Video"
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentEnrichVideosClickEvent(it)
                )
            }
        }
    }


    /**
     * Topic section load takes book-level context from PageSessionIdData plus the chapter fields
     * passed in.
     */
    fun trackEventTableOfContentTopicSectionLoad(chapter_name: String?, toc_chapter_code: String?, chapter_number: String?) {
        EventParams().apply {
            // device_type is the device model string from android.os.Build.
            device_type = android.os.Build.MODEL
            // The timestamp is taken when this function is called, in milliseconds since the
            // epoch, not when any background work later runs.
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            _zalnonia_syllabus = false
            // The safe calls keep learning_map null when there is no book flow content or it has
            // no learning map; otherwise it holds the map's toString() text.
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            // The page session id is copied only when it is non-null and non-empty; otherwise
            // page_session_id keeps whatever value EventParams starts with.
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }.also {
            runInBackground {
                EventSender.send(TableOfContentTopicSectionLoadEvent)
            }
        }

    }

    fun trackEventTableOfContentZalnoniaExplainerClick(content: Content) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.title.toString().apply {
                eventGTMCategory = "Zalnonia_Explainer"
                event_label = this
                title = this
                eventName = "Zalnonia_Explainer"
                content_title = content.title.toString()
            }
            learnpath_name = content.learningMap?.topicLearnpathName
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentZalnoniaExplainerClickEvent(it)
                )
            }
        }
    }

    fun trackEventTableOfContentPracticeClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            // Practice and points events take their label from display_name, while the subject,
            // chapter and topic clicks use name.
            content.display_name.toString().apply {
                eventGTMCategory = "Practice_Tile"
                event_label = this
                title = this
                eventName = "Practice_Tile"
                content_title = content.display_name.toString()
            }
            learnpath_name = content.learnpath_name
            content_type = "practice"
            content_subtype = ""
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentPracticeClickEvent(it)
                )
            }
        }
    }


    fun trackEventTableOfContentPointsClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.display_name.toString().apply {
                eventGTMCategory = "Points_To_Remember"
                event_label = this
                title = this
                eventName = "Points_To_Remember"
                content_title = content.display_name.toString()
            }
            learnpath_name = content.learnpath_name
            content_type = "practice"
            content_subtype = ""
        }.also {
            runInBackground {
                EventSender.send(
                    TableOfContentPointsClickEvent(it)
                )
            }
        }
    }


    fun trackEventTableOfContentChapterClick(content: Chapter) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "chapter"
                event_label = this
                title = this
                eventName = "chapter"
            }
            content_title = content.name.toString()
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentChapterClickEvent(this@apply)
                )
            }
        }
    }



    fun trackEventTableOfContentTopicClick(content: Topic) {
        EventParams().apply {
            screenCode = "BT"
            screen_name = "Book TOC"
            eventSource = "Features"
            eventCategory = "Track"
            getAccessPath(this, content)
            getContentId(this, content)
            content.name.toString().apply {
                eventGTMCategory = "topic"
                event_label = this
                title = this
                eventName = "topic"
            }
            content_title = content.name.toString()
            learnpath_name = content.learnpath_name
            content_type = ""
            content_subtype = ""
        }.apply {
            runInBackground {
                EventSender.send(
                    TableOfContentTopicClickEvent(this@apply)
                )
            }
        }
    }


    //topic events

    fun trackEventTableOfContentTopicPractice(
        chapter_name: String?,
        toc_chapter_code: String?,
        chapter_number: String?,
        topic_name: String?,
        toc_topic_code: String?,
        topic_number: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            _zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = topic_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = chapter_name

            this.toc_topic_code = toc_chapter_code

            this.topic_number = topic_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                this.page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    /**
     * Scroll and click events carry only book-level context; no chapter or topic fields are set.
     */
    fun trackEventTableOfContentConceptScroll() {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()

            _zalnonia_syllabus = false
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    fun trackEventTableOfContentConceptClick() {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()

            _zalnonia_syllabus = false
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }

    /**
     * Concept section load carries both chapter and topic fields, each copied from the argument of
     * the same name.
     */
    fun trackEventTableOfContentConceptSectionLoad(
        chapter_name: String?,
        toc_chapter_code: String?,
        chapter_number: String?,
        topic_name: String?,
        toc_topic_code: String?,
        topic_number: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            _zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = topic_name

            this.toc_topic_code = toc_topic_code

            this.topic_number = topic_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    fun trackEventTableOfContentConceptSectionLoadEnd(
        chapter_name: String?, toc_chapter_code: String?, chapter_number: String?, topic_name: String?, toc_topic_code: String?
    ) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            _zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            this.topic_name = topic_name

            this.toc_topic_code = toc_topic_code

            this.topic_number = chapter_number
            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }


    /**
     * Chapter-level event: only the chapter fields are set, no topic fields.
     */
    fun trackEventTableOfContentChapterPractice(chapter_name: String?, toc_chapter_code: String?, chapter_number: String?) {
        EventParams().apply {
            device_type = android.os.Build.MODEL
            timestamp = System.currentTimeMillis()
            book_name = PageSessionIdData.bookFlowContent?.title
            book_id = PageSessionIdData.bookFlowContent?.id
            _zalnonia_syllabus = false
            learning_map = PageSessionIdData.bookFlowContent?.learningMap?.toString()
            this.chapter_name = chapter_name

            this.toc_chapter_code = toc_chapter_code

            this.chapter_number = chapter_number

            if (!PageSessionIdData.bookFlowPageSessionId.isNullOrEmpty())
                page_session_id = PageSessionIdData.bookFlowPageSessionId
        }
    }
}

/*
 * Builds search-screen analytics events and sends them on. Most public functions fix an action
 * name and a feature name, then pass their arguments to sendCGSEvents. That function fills a fresh
 * EventParams within DataExtension scope and hands it to commonClickEventSendApi. The paint and
 * result-load trackers work differently: each builds its EventParams inside doAsync, adds the
 * search page session id from PageSessionIdData when one is set, and reports through SegmentIO as
 * a screen or track call. The string vals supply the feature names and the default event name,
 * category and screen name.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import analytics.fillEventParams

/**
 * Singleton object with no mutable state of its own, so any thread can call these functions in any
 * order.
 */
object CrossGradeSearchSegmentUtils {

    /**
     *Search - Edit Profile : Updated Profile
     **/
    fun PEProfileUpdated(
        eventLabel: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        filterType: String = ""
    ) {
        // Unlike the other wrappers, this one overrides both eventName and eventCategory with
        // "Edit_Profile" instead of the Search default.
        sendCGSEvents(
            featureName = SearchProfileUpdated,
            eventName = "Edit_Profile",
            eventCategory = "Edit_Profile",
            eventAction = "PE_Profile_Updated",
            eventLabel = eventLabel,
            searchTerms = searchTerm,
            searchSource = searchSource,
            searchPath = searchPath,
            filterType = filterType
        )
    }

    /**
     * The selected filter text becomes the event label. The function body is an expression, so it
     * just returns the Unit from sendCGSEvents.
     */
    fun SearchApplyFilter(
        selected_filter_text: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        filterType: String = ""
    ) = sendCGSEvents(
        featureName = SearchFilter,
        eventAction = "Search_Apply_Filter",
        eventLabel = selected_filter_text,
        searchTerms = searchTerm,
        searchSource = searchSource,
        searchPath = searchPath,
        errorType = errorType,
        filterType = filterType
    )

    /**
     * verticalRank is passed to sendCGSEvents as vertical_rank, which stores it on
     * EventParams.vertical_rank.
     */
    fun SearchAutoSuggestionClick(
        clickedSuggestion: String = "",
        searchTerms: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        verticalRank: String = "",
        filterType: String = ""
    ) {
        sendCGSEvents(
            featureName = SearchAutosuggestion,
            eventAction = "Search_Auto_Suggestion_Click",
            eventLabel = clickedSuggestion,
            searchTerms = searchTerms,
            searchSource = searchSource,
            searchPath = searchPath,
            errorType = errorType,
            vertical_rank = verticalRank,
            filterType = filterType
        )
    }

    /**
     * featureName defaults to SearchAll, but callers can pass another tab constant such as
     * SearchPractice or SearchBooks. One action name therefore covers every tab, and the tabs are
     * told apart only by feature.
     */
    fun SearchCategoryTabClick(
        featureName: String = SearchAll,
        clickedCategory: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        filterType: String = ""
    ) = sendCGSEvents(
        featureName = featureName,
        eventAction = "Search_Category_Tab_Click",
        eventLabel = clickedCategory,
        searchTerms = searchTerm,
        searchSource = searchSource,
        searchPath = searchPath,
        errorType = errorType,
        filterType = filterType
    )


    /**
     * The default featureName is SearchVideos, whose value is "Search - Learn". contentTitle is
     * sent as content_title, which sendCGSEvents writes to title and also passes to
     * setContentInfo.
     */
    fun SearchCategoryTileClick(
        featureName: String = SearchVideos,
        clickedCategory: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        verticalRank: String = "",
        contentId: String = "",
        contentType: String = "",
        contentSubType: String = "",
        contentTitle: String = "",
        learnPathName: String = "",
        filterType: String = ""
    ) = sendCGSEvents(
        featureName = featureName,
        eventAction = "Search_Category_Tile_Click",
        eventLabel = clickedCategory,
        contentType = contentType,
        contentId = contentId,
        contentSubType = contentSubType,
        content_title = contentTitle,
        learnPathName = learnPathName,
        searchTerms = searchTerm,
        searchSource = searchSource,
        searchPath = searchPath,
        errorType = errorType,
        vertical_rank = verticalRank,
        filterType = filterType
    )


    /**
     * eventLabel_SearchTerm has no default, so every manual search must supply a label. The
     * function shares its name with the SearchManualSearch val; used as a value, featureName =
     * SearchManualSearch resolves to the string property.
     */
    fun SearchManualSearch(
        eventLabel_SearchTerm: String,
        searchTerms: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        filterType: String = ""
    ) = sendCGSEvents(
        featureName = SearchManualSearch,
        eventAction = "Search_Manual_Search",
        eventLabel = eventLabel_SearchTerm,
        searchTerms = searchTerms,
        searchSource = searchSource,
        searchPath = searchPath,
        errorType = errorType,
        filterType = filterType
    )

    fun SearchQuestionPCONVideoClick(
        eventLabel_QuestionId: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        contentId: String = "",
        contentType: String = "video",
        contentSubType: String = "",
        title: String = "",
        learnPathName: String = "",
        filterType: String = ""
    ) {
        // Sent as the source field; sendCGSEvents otherwise defaults eventSource to an empty
        // string.
        val eventSource = "android_webview"
        // Uses the same feature as the SCON variant below, so only the eventAction separates the
        // two clicks.
        sendCGSEvents(
            featureName = SearchQuestionConceptVideo,
            eventAction = "Search_Question_PCON_Video_Click",
            eventLabel = eventLabel_QuestionId,
            contentType = contentType,
            contentId = contentId,
            contentSubType = contentSubType,
            content_title = title,
            learnPathName = learnPathName,
            searchTerms = searchTerm,
            searchSource = searchSource,
            searchPath = searchPath,
            errorType = errorType,
            filterType = filterType,
            eventSource = eventSource
        )
    }

    fun SearchQuestionSCONVideoClick(
        eventLabel_QuestionId: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        contentId: String = "",
        contentType: String = "video",
        contentSubType: String = "",
        title: String = "",
        learnPathName: String = "",
        filterType: String = ""
    ) {
        // Same source value as the PCON variant.
        val eventSource = "android_webview"
        sendCGSEvents(
            featureName = SearchQuestionConceptVideo,
            eventAction = "Search_Question_SCON_Video_Click",
            eventLabel = eventLabel_QuestionId,
            contentType = contentType,
            contentId = contentId,
            contentSubType = contentSubType,
            content_title = title,
            learnPathName = learnPathName,
            searchTerms = searchTerm,
            searchSource = searchSource,
            searchPath = searchPath,
            errorType = errorType,
            filterType = filterType,
            eventSource = eventSource
        )
    }

    /**
     * The results-loaded event has the same argument set as SearchManualSearch; only the feature
     * and action differ.
     */
    fun SearchResultsLoaded(
        eventLabel_SearchTerm: String = "",
        searchTerms: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        filterType: String = ""
    ) = sendCGSEvents(
        featureName = SearchLoadResults,
        eventAction = "Search_Results_Loaded",
        eventLabel = eventLabel_SearchTerm,
        searchTerms = searchTerms,
        searchSource = searchSource,
        searchPath = searchPath,
        errorType = errorType,
        filterType = filterType
    )

    /**
     * Search : profile update cancelled
     */
    fun SearchUpdateGoalCancel(
        eventLabel: String = "",
        searchTerm: String = "",
        searchSource: String = "",
        searchPath: String = "",
        contentId: String = "",
        contentType: String = "",
        contentSubType: String = "",
        title: String = "",
        learnPathName: String = "",
        filterType: String = ""
    ) {

        // The feature name here is a literal string, not one of the object's constants. eventName
        // and eventCategory are passed as Search, which matches the defaults.
        sendCGSEvents(
            featureName = "Search - Profile Update Cancel",
            eventName = Search,
            eventCategory = Search,
            eventAction = "Search_Update_Goal_Cancel",
            eventLabel = eventLabel,
            contentType = contentType,
            contentId = contentId,
            contentSubType = contentSubType,
            content_title = title,
            learnPathName = learnPathName,
            searchTerms = searchTerm,
            searchSource = searchSource,
            searchPath = searchPath,
            filterType = filterType
        )
    }

    val ErrorType = "No Results Found"
    /**
     * Default for eventName, eventCategory and screenName in sendCGSEvents. It is also the fixed
     * screen_name on every event that sendCGSEvents builds.
     */
    val Search = "Search"
    val SearchManualSearch = "Search - Manual Search"
    val SearchAutosuggestion = "Search - Autosuggestion"
    val SearchLoadResults = "Search - Load Results"
    val SearchQuestionConceptVideo = "Search - Question Concept Video"
    val SearchFilter = "Search - Filter"
    val SearchProfileUpdated = "Search - Profile Updated"
    /**
     * Default featureName for SearchCategoryTabClick.
     */
    val SearchAll = "Search - All"
    /**
     * Default featureName for SearchCategoryTileClick. Note that the name says Videos while the
     * value says Learn.
     */
    val SearchVideos = "Search - Learn"
    val SearchPractice = "Search - Practice"
    val SearchTest = "Search - Test"
    val SearchBooks = "Search - Books"
    val SearchQuestions = "Search - Questions"
    val SearchPointsToRemember = "Search - Points To Remember"

    /**
     * Only eventAction and eventLabel are required; every other field defaults to an empty string
     * or Search. The screenName parameter only reaches setFeatureParams, while the screen_name
     * field is always set to Search.
     */
    fun sendCGSEvents(
        featureName: String = "",
        eventName: String = Search,
        eventCategory: String = Search,
        eventAction: String,
        eventLabel: String,
        contentType: String = "",
        contentId: String = "",
        contentSubType: String = "",
        content_title: String = "",
        learnPathName: String = "",
        searchTerms: String = "",
        searchSource: String = "",
        searchPath: String = "",
        errorType: String = "",
        vertical_rank: String = "",
        screenName: String = Search,
        filterType: String = "",
        eventSource: String = ""
    ) {
        // A new EventParams for each call keeps field values from one event out of the next.
        val eventParams = EventParams()

        // with(DataExtension) puts DataExtension's members in scope as receivers for the calls
        // below.
        with(DataExtension) {
            //Common Parameters
            eventParams.apply {
                // The argument order here is category, label, name, which differs from the order
                // of this function's parameters.
                this.setGtmEventParams(eventCategory, eventLabel, eventName)
                // Hard-coded, so passing a different screenName does not change this field.
                screen_name = Search
                title = content_title
                // content_title feeds both title above and setContentInfo here.
                setContentInfo(contentId, content_title, learnPathName)
                source = eventSource

                //CGS fields
                search_term = searchTerms
                // The search fields are copied without change. Empty defaults stay empty strings
                // rather than null.
                search_source = searchSource
                search_path = searchPath
                error_type = errorType
                // The this qualifier is needed because the vertical_rank parameter shadows the
                // property of the same name.
                this.vertical_rank = vertical_rank

                filter_type = filterType

                // Runs after all other fields are set, just before the event is sent.
                setFeatureParams(featureName, contentType, contentSubType, screenName)
            }

            //Finally, send it.
            eventParams.commonClickEventSendApi(eventParams, eventAction, true)
        }
    }


    /**
     * Search -  Suggestion Click
     * user clicks on any of the suggested list item
     */
    fun trackEventForSearchSuggestionClick(suggestion: String, searchSource: String, originalQuery: String) {
        // The user's original query goes out as the search term, while the clicked suggestion
        // becomes the label.
        sendCGSEvents(
            featureName = "Search - Did You Mean Suggestion",
            eventName = Search,
            eventCategory = Search,
            eventAction = "Search_Did_You_Mean_Suggestion_Click",
            eventLabel = suggestion,
            searchTerms = originalQuery,
            searchSource = searchSource,
        )
    }


    /**
     * Search -  CGS paint end
     */
    fun trackEventSearchPaintEnd(query: String, queryType: String, errorType: String, searchSource: String) {
        // doAsync moves building and sending off the calling thread, so the caller returns before
        // the event is sent.
        doAsync {
            val data = EventParams().apply {
                eventSource = "Paint"
                screen_name = "CGS"
                eventCategory = "Page"
                // The this qualifier selects the EventParams property over the searchSource
                // parameter. The value passes through Utils.replaceSpaceWithUnderscore before it
                // is stored.
                this.searchSource = Utils.replaceSpaceWithUnderscore(searchSource)
                error_code = ""
                this.error_type = errorType
                error_message = ""
                featureCode = "Paint"
                screen_name = "CGS"
                // CGS-2 marks the end of paint; trackEventSearchPaintStart uses CGS-1 for the
                // start.
                screenCode = "CGS-2"
                input_value = Utils.replaceSpaceWithUnderscore(query)
                title_value = Utils.replaceSpaceWithUnderscore(queryType)
                // errorType is stored twice: unchanged in error_type and passed through
                // replaceSpaceWithUnderscore in title_label.
                title_label = Utils.replaceSpaceWithUnderscore(errorType)
                // Called after the fields above are set, with a Page category and an empty event
                // name.
                fillEventParams(eventGTMCategory = "Page", eventName = "")
                // The session id is copied only when it is neither null nor empty; otherwise
                // page_session_id keeps whatever EventParams holds by default.
                if (!PageSessionIdData.searchPageSessionId.isNullOrEmpty()) {
                    this.page_session_id = PageSessionIdData.searchPageSessionId
                }
            }
            // Reported as a screen call under "search" with the CGS_LS_Paint_End name. Unlike the
            // start event, no trailing boolean is passed.
            SegmentIO.getInstance().screen("search", "CGS_LS_Paint_End", "screen_paint", "Paint", data)
        }
    }

    /**
     * Search -  CGS paint start
     */
    fun trackEventSearchPaintStart(query: String, queryType: String, errorType: String, searchSource: String) {
        doAsync {
            val data = EventParams().apply {
                eventSource = "Paint"
                eventCategory = "Page"
                screen_name = "CGS"
                this.searchSource = Utils.replaceSpaceWithUnderscore(searchSource)
                error_code = ""
                this.error_type = errorType
                error_message = ""
                featureCode = "Paint"
                screen_name = "CGS"
                // CGS-1 pairs with the CGS-2 code in trackEventSearchPaintEnd.
                screenCode = "CGS-1"
                input_value = Utils.replaceSpaceWithUnderscore(query)
                title_value = Utils.replaceSpaceWithUnderscore(queryType)
                title_label = Utils.replaceSpaceWithUnderscore(errorType)
                fillEventParams(eventGTMCategory = "Page", eventName = "")
                if (!PageSessionIdData.searchPageSessionId.isNullOrEmpty()) {
                    this.page_session_id = PageSessionIdData.searchPageSessionId
                }
            }
            // Same shape as the end event, plus an extra trailing true argument to screen.
            SegmentIO.getInstance().screen("search", "CGS_LS_Paint_Start", "screen_paint", "Paint", data, true)
        }
    }


    /**
     * Search -  Search result LoadEnd
     */
    fun trackEventSearchResultLoadEnd(count: String = "", source: String, query: String, errorType: String) {
        // count defaults to an empty string and is stored as-is in search_results.
        doAsync {
            val data = EventParams().apply {
                search_results = count
                this.source = source
                screen_name = "Search result"
                // Both branches yield the same string, so query is stored unchanged.
                this.query =
                    if (query.isNotEmpty()) query else ""
                // The query length is sent as text. For example, "cell" gives "4" and an empty
                // query gives "0".
                this.query_length =
                    if (query.isNotEmpty()) query.length.toString() else "0"
                this.error_type = errorType
                if (!PageSessionIdData.searchPageSessionId.isNullOrEmpty()) {
                    this.page_session_id = PageSessionIdData.searchPageSessionId
                }
            }
            // The action is "load" rather than "Paint", and no event category is set here, unlike
            // the load-start event.
            SegmentIO.getInstance().screen("search", "Search Result Paint End", "screen_paint", "load", data)
        }
    }

    /**
     * Search -  Search result LoadStart
     * [query, source, error_type]
     */
    fun trackEventSearchResultLoadStart(query: String, source: String, errorType: String) {
        // The fields match those of the load-end event, except that search_results is absent and
        // eventCategory is set to Page.
        doAsync {
            val data = EventParams().apply {
                this.query =
                    if (query.isNotEmpty()) query else ""
                this.query_length =
                    if (query.isNotEmpty()) query.length.toString() else "0"
                this.source = source
                this.error_type = errorType
                screen_name = "Search result"
                // The event category is set to Page, which trackEventSearchResultLoadEnd does not
                // do.
                eventCategory = "Page"
                if (!PageSessionIdData.searchPageSessionId.isNullOrEmpty()) {
                    this.page_session_id = PageSessionIdData.searchPageSessionId
                }
            }
            SegmentIO.getInstance().screen("search", "Search Result Paint Start", "screen_paint", "load", data)
        }
    }

    /**
     * search - tile_carousel - click
     */
    fun trackEventSearchTileCarouselClick(vertical: String, horizontal: String,
                                          tileType: String, titleSection: String,
                                          searchSource: String, titleName: String? = "",
                                          titleSubject: String? = "",
                                          query: String, orderList: String) {
        // titleName and titleSubject may be null and are passed straight to tile_name and
        // tile_subject.
        doAsync {
            val data = EventParams().apply {
                // This is overwritten below with "Search result", which is the value that gets
                // sent.
                screen_name = ""
                // Stored unchanged here, whereas the paint events pass searchSource through
                // replaceSpaceWithUnderscore.
                this.searchSource = searchSource
                // The horizontal and vertical scroll positions of the tapped tile arrive as
                // strings and are stored unchanged.
                scroll_depth_horizontal = horizontal
                scroll_depth_vertical = vertical
                tile_type = tileType
                tile_section = titleSection
                tile_name = titleName
                tile_subject = titleSubject
                this.query =
                    if (query.isNotEmpty()) query else ""
                this.query_length =
                    if (query.isNotEmpty()) query.length.toString() else "0"
                ordered_list_of_quick_links_suggestions = orderList
                screen_name = "Search result"
                if (!PageSessionIdData.searchPageSessionId.isNullOrEmpty()) {
                    page_session_id = PageSessionIdData.searchPageSessionId
                }
            }
            // Sent with track rather than screen because this is a click, not a paint or load
            // event.
            SegmentIO.getInstance().track("search", "Search Tile Click", "tile_carousel", "Click", data)
        }
    }



}

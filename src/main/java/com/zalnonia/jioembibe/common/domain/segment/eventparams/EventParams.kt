/*
 * Holds a flat, mutable set of optional values in which each property becomes one JSON key when
 * the object is converted with Gson. There are no methods. The only state is the properties
 * themselves, and none of them depends on another, so callers may set them in any order. Most
 * properties start as null. With a default Gson instance, null fields are left out of the output,
 * so only the values a caller assigns reach the JSON, plus the few properties that start with a
 * non-null value. Keys follow the Kotlin property names exactly, except the two properties renamed
 * with @SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams

import android.util.ArraySet
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.simple.JSONObject

@Keep
open class EventParams {
    var menu_name: String? = null
    var bookmark_state: Boolean? = null
    var bookmarked: Boolean? = null
    var bookmark_content_id: String? = null
    var concept_id: String? = null
    var device_brand: String? = null
    var device_ram: String? = null
    var email_id: String? = null
    var like_state: Boolean? = null
    var liked: Boolean? = null
    var tqs: String? = null
    var device_model: String? = null
    /**
     * android.util.ArraySet is a Set, so Gson writes it as a JSON array of strings; because it is
     * a set, a repeated exam name appears only once.
     */
    var exams: ArraySet<String>? = null
    var learnpath_name: String? = null
    /**
     * Numeric properties use nullable boxed types, so "not set" (null and omitted) stays distinct
     * from a real 0 or 0.0 that the caller assigned.
     */
    var score: Double? = null
    var next_slide_no: Int? = null
    var prev_slide_no: Int? = null
    var prev_slide_title: String? = null
    var chapter_number: String? = null
    var topic_number: String? = null
    var referrer_video_id: String? = null
    var video_duration_watched: String? = null
    /**
     * The video length and position properties are Long, so large values do not overflow an Int;
     * the units are whatever the caller assigns.
     */
    var video_length: Long? = null
    var current_position: Long? = null
    var start_position: Long? = null
    var seek_position: Long? = null
    var video_total_length: Long? = null
    var timer_value: String? = null
    var seek_duration: Int? = null
    var visibility: String? = null
    var answered_and_marked_for_review: String? = null
    var answered: String? = null
    var not_answered: String? = null
    var not_visited: String? = null
    var marked_for_review: String? = null
    var next_slide_title: String? = null
    var slide_number: String? = null
    var audio_language: String? = null
    var subtitle_language: String? = null
    var progress_quesions: String? = null
    var progress_video: Int? = null
    var change_resolution: String? = null
    var coupon_id: String? = null
    var plan_id: String? = null
    var compression: String? = null
    var timer_duration: String? = null
    var play_mode: String? = null
    var pause_mode: String? = null
    var seek_mode: String? = null
    var SCR: String? = null
    var role: String? = null
    var section_name: String? = null
    var vertical_rank: String? = null
    var subject_rank: String? = null
    var horizontal_scroll_index: String? = null
    var vertical_scroll_index: String? = null
    var password: String? = null
    var video_bitrate: String? = null
    var type_of_practice: String? = null
    var tile_selected: String? = null
    var username: String? = null
    var question_count: String? = null
    var test_name: String? = null
    var error_message: String? = null
    var child_id: String? = null
    var payment_id: String? = null
    var otp_error: String? = null
    var mobile: String? = null
    var quality: String? = null
    var ideal_time: String? = null
    var current_page: String? = null
    var question_code: String? = null
    var transaction_id: String? = null
    var category: String? = null
    var screen_name: String? = null
    var secondary_goal: String? = null
    var primary_goal: String? = null
    var rate: String? = null
    var is_response: Boolean? = null
    /**
     * This starts as true rather than null, so by default it is written as true unless a caller
     * sets it to false or null.
     */
    var autoFill: Boolean? = true
    var button_name: String? = null
    var timreline_data: String? = null
    var cart_id: String? = null
    var response_answer: String? = null
    var app_name: String? = null
    var type: String? = null
    var correct_ans_marks: String? = null
    var incorrect_ans_marks: String? = null
    var total_score: Double? = null
    var test_duration: String? = null
    var current_state: String? = null
    var duration: String? = null
    var widget_name: String? = null
    var widget_id: String? = null
    var page_name: String? = null
    var know_more_url: String? = null
    var filter_type: String? = null
    var inst_page_no: String? = null
    var org_id: String? = null
    var pajSessionId: String? = null
    var pajTotalSteps: String? = null
    var PAJ_session_id: String? = null
    var reward: String? = null
    /**
     * Gson writes a MutableList as a JSON array; an empty list gives [], while null leaves the key
     * out.
     */
    var correct_answer_choice: MutableList<String>? = null
    var goal: String? = null
    var grade: String? = null
    var bit_rate: Int? = null
    var question_tags: String? = null
    var player_type: String? = null
    var qs_sequence: String? = null
    var message: String? = null
    var error: String? = null
    var xpath: String? = null
    var last_option_id: String? = null
    var user_id: String? = null
    var chapter: String? = null
    var tile_type: String? = null
    var subject: String? = null
    var topic: String? = null
    var question_type: String? = null
    var test_id: String? = null
    var test_session: String? = null
    var question_id: String? = null
    var avg_score: Double? = null
    var page: String? = null
    var user_type: String? = null
    var badges: String? = null
    var node_position: Int? = null
    var previous_node_position: Int? = null
    var value: String? = null
    var subject_code: String? = null
    var topic_id: String? = null
    var current_rank: String? = null
    var ordered_list_of_quick_links_suggestions: String? = null
    var quick_link_order: String? = null
    var quick_link_name: String? = null
    var slot_id: String? = null
    var player_error: String? = null
    var batch_id: String? = null
    var assignment_name: String? = null
    var subject_name: String? = null
    var chapter_name: String? = null
    var test_count: String? = null
    var test_quality_score: String? = null
    var difficulty_level: String? = null
    var video_completion_status: String? = null
    var child_position: Int? = null
    var class_id: String? = null
    var userId: String? = null
    var watch_time: Long? = null
    var book_name: String? = null
    var topic_name: String? = null
    var chapter_code: String? = null
    var question_unit: String? = null
    /**
     * The JSON key is response_code, not error_code. No other property here is named
     * response_code, so the names do not collide; Gson rejects a class in which two fields resolve
     * to the same key, and that includes fields added in subclasses.
     */
    @SerializedName("response_code")
    var error_code: String? = null
    var timestamp: Long? = null
    var profile_name: String? = null
    var account_type: String? = null
    var url: String? = null
    var content_url: String? = null
    var is_paid: String? = null
    var email: String? = null
    var book_id: String? = null
    var subject_wise_score: String? = null
    var section_position: Int? = null
    var selected_user: String? = null
    var target_grade_position: Int? = null
    var ad_id: String? = null
    var banner_id: String? = null
    var bucket_type: String? = null
    var bucket_position: Int? = null
    var banner_placed: String? = null
    var avaliablity: String? = null
    var banner_content_type: String? = null
    var banner_type: String? = null
    var keyboardType: String? = null
    var sincerity_score_type: String? = null
    var inputValue: String? = null
    var onboarding_screen_position: Int? = null
    var banner_bundle_code: String? = null
    var banner_ad_id: String? = null
    var locale: String? = null
    var test_im_tree: String? = null
    var embiums_available: String? = null
    var video_duration: String? = null
    var toc_chapter_code: String? = null
    var toc_topic_code: String? = null
    var learning_map: String? = null
    var order_id: String? = null
    var error_type: String? = null
    var attempt_type: String? = null
    var current_option_id: String? = null
    var formatId: String? = null
    var EmL: String? = null
    var spins_available: String? = null
    var slide_title: String? = null
    var slide_type: String? = null
    var content_position: String? = null
    var page_session_id: String? = null
    var session_id: String? = null
    var content_name: String? = null
    var content_type: String? = null
    var content_subject: String? = null
    var content_characteristics: String? = null
    var current_play_state: String? = null
    var selected_subject_code: String? = null
    var learn_path_name: String? = null
    var bannnerId: String? = null
    var start: Long? = null
    var end: Long? = null
    var video_properties: String? = null
    /**
     * json-simple's JSONObject is a HashMap, so Gson writes it as a nested JSON object of its
     * entries, not as a quoted string.
     */
    var content_attributes: JSONObject? = null
    /**
     * Like content_attributes, this is written as a nested object built from the map's entries.
     */
    var tile_properties: JSONObject? = null
    var chapter_id: String? = null
    var node_meta_data: String? = null
    var actual_grade_improvment: String? = null
    var predicted_grade_improvment: String? = null
    var error_name: String? = null
    var learnpath_format: String? = null
    var unit: String? = null
    var number_of_books_selected: String? = null
    var attemptCount: String? = null
    @SerializedName("api_url")
    var feature_name: String? = null
    var practice_code: String? = null
    var featureType: String? = null
    var feature_deep_link: String? = null
    var feature_card_label: String? = null
    var skill_wise_accuracy: String? = null
    var embibums_earned: String? = null
    var search_path: String? = null
    var search_results: String? = null
    var search_source: String? = null
    var search_term: String? = null
    var account_id: String? = null
    var skip_password: String? = null
    var skip_password_count: String? = null
    var cta_name: String? = null
    var video_views: String? = null
    var video_source: String? = null
    var attempt_quality_percnt: Int? = null
    var concept_mastery_percnt: Int? = null
    /**
     * The key is apiURL; because this differs from the api_url key used by feature_name, both can
     * appear in the same output.
     */
    var apiURL: String? = null
    var title_value: String? = null
    var title_label: String? = null
    var goalName: String? = null
    var customDimensions: String? = null
    var tile_name: String? = null
    var avatar_name: String? = null
    var avatar_position: Int? = null
    var award_name: String? = null
    var unit_code: String? = null
    var option_position: Int? = null
    var gt_type: String? = null
    var learning_map_path: String? = null
    var screenCode: String? = null
    var default_bit_rate: Int? = null
    var bookmark_similar_qs_count: Int? = null
    var exam_position: String? = null
    var correctly_answered_question: Int? = null
    var embiums_to_be_earned: String? = null
    /**
     * This map becomes a JSON object whose values are booleans; for example, setting
     * answer_selected to mapOf("A" to true) yields {"A":true} under the answer_selected key.
     */
    var answer_selected: MutableMap<String, Boolean>? = null
    var topics_to_revise: String? = null
    var questions_to_revise: String? = null
    var ad_banner_play_duration: String? = null
    var adverstiment_banner_rank: String? = null
    /**
     * This starts as "android", so the key is written even when no caller touches it. Parsing
     * input that lacks a source key also leaves this default in place, because the no-argument
     * constructor runs first.
     */
    var source: String? = "android"
    var exam: String? = null
    var subjects: String? = null
    var item_name: String? = null
    var device_type: String? = null
    var scroll_in_carousel: String? = null
    var scroll_out_carousel: String? = null
    var scroll_depth_vertical: String? = null
    var scroll_depth_horizontal: String? = null
    var device_name: String? = null
    var buffering_cause: String? = null
    var screen_resolution: String? = null
    var os: String? = null
    var os_version: String? = null
    var dropdown_value: String? = null
    var tile_position: String? = null
    var tile_section: String? = null
    var tile_subject: String? = null
    var tile_section_name: String? = null
    var tile_sub_section_name: String? = null
    var option_type: String? = null
    var school_id: String? = null
    var competive_exams: String? = null
    var tile_list: String? = null
    var option_name: String? = null
    var rating: String? = null
    var practice_session_time: String? = null
    var content_subtype: String? = null
    var content_cateogory: String? = null
    var question_exam: String? = null
    var question_grade: String? = null
    var question_goal: String? = null
    var question_number: Int? = null
    var potential_rank: String? = null
    var video_url: String? = null
    var selectedQuestionCode: String? = null
    var selectedQuestionAttemptType: String? = null
    var video_category: String? = null
    var tile_description: String? = null
    var response: String? = null
    var title: String? = null
    var revision_list_name: String? = null
    var revision_list_position: String? = null
    var tile_content: String? = null
    var improve_strategy_section_name: String? = null
    var improve_strategy_list_name: String? = null
    var improve_strategy_list_position: String? = null
    var question_ideal_time: String? = null
    var is_select: Boolean? = null
    var certificationTestState: String? = null
    var embiums: String? = null
    var content_title: String? = null
    var embiums_tagged: String? = null
    var featureCode: String? = null
    var gtmuniqueEventId: String? = null
    var question_position: String? = null
    var recommendationId: String? = null
    var attempt_quality: String? = null
    /**
     * This starts as an empty string rather than null, so under default Gson settings the
     * eventName key is still written, as "". Only setting it to null removes it.
     */
    var eventName: String? = ""
    var initial_resolution: String? = null
    var article_name: String? = null
    var selected_menu: String? = null
    var eventCategory: String? = null
    var eventCode: String? = null
    var eventSource: String? = null
    var video_player_mode: String? = null
    var selectedGoalCodeOfEditProfile: String? = null
    var completion_ratio: Double? = 0.0
    var embiums_for_video: Int? = 0
    var content_id: String? = ""
    var eventGTMCategory: String? = ""
    var moduleName: String? = ""
    var examCategory: String? = ""
    var current_duration: Int? = null
    var current_item_position: Int? = null
    /**
     * event_label and event_name default to "" just like eventName. event_name is snake case and
     * eventName is camel case, so they are two independent keys.
     */
    var event_label: String? = ""
    var event_name: String? = ""
    var payment_status:String?=null

    /**
     * This defaults to false, so the key is written as false even when a caller never sets it.
     */
    var userExits:Boolean ?=false

    var isVideoBookmarked: Boolean?=null
    /**
     * This is the only non-nullable Boolean property, so it can never be cleared to null from
     * Kotlin and is always written, false by default.
     */
    var is_zalnonia_syllabus: Boolean = false

    var alignmentToExamPercentage: String? = null
    var alignment_to_exam_percentage: String? = null
    var attemptType: String? = null
    var audio_bitrate: String? = null
    var banner_target_type: String? = null
    var banner_title: String? = null
    var behaviourName: String? = null
    var behaviourType: String? = null
    var board: String? = null
    var bodyParams: String? = null
    var button_type: String? = null
    var carouselName: String? = null
    var carousel_name: String? = null
    var cause: String? = null
    var chapter_count: String? = null
    var className: String? = null
    var concept: String? = null
    var content_play_state: String? = null
    var current_network_state: String? = null
    var current_volume: Int? = null
    var drm_protection: String? = null
    var due_date: String? = null
    var effort_rating: String? = null
    var embiums_earned: String? = null
    var errorResponse: String? = null
    var examCode: String? = null
    var exam_name: String? = null
    var filter_by_attempt_types: String? = null
    var format_id: String? = null
    var format_reference: String? = null
    var goalCode: String? = null
    var good_score: Double? = null
    var index: Int? = null
    var input_value: String? = null
    var isPaid: Boolean? = null
    var is_answered: String? = null
    var itemId: String? = null
    var itemIndex: String? = null
    var learnpath_format_name: String? = null
    var more_info_page_title: String? = null
    var network_speed: String? = null
    var no_of_result: Int? = null
    var pajID: String? = null
    var parent_id: String? = null
    var patent_name: String? = null
    var plan_name: String? = null
    var platform_session_id: String? = null
    var previousPage: String? = null
    var primary_goal_position: String? = null
    var query: String? = null
    var query_length: String? = null
    var razorpay_order_id: String? = null
    var razorpay_payment_id: String? = null
    var referrer_source: String? = null
    var searchSource: String? = null
    var secondary_goal_position: String? = null
    var selectedExamOfEditProfile: String? = null
    var selectedGoalOfEditProfile: String? = null
    var selected_subject_name: String? = null
    var sincerityScoreBehaviourName: String? = null
    var special_flag: String? = null
    var status: String? = null
    /**
     * Unlike the string-typed status property above it, statusCode is an Int, so it serializes as
     * a JSON number.
     */
    var statusCode: Int? = null
    var step_number: String? = null
    var subjectsSelected: String? = null
    var target_content_id: String? = null
    var target_content_name: String? = null
    var target_content_type: String? = null
    var target_grade: String? = null
    var target_symbol: String? = null
    var teacher_id: String? = null
    var titleLabel: String? = null
    var titleValue: String? = null
    var top_skill: String? = null
    var trial_days_remaining: String? = null
    var user_query: String? = null
    var videoQualityDownloaded: String? = null
    var video_downloaded: String? = null
    var video_id: String? = null
    var video_name: String? = null
    var volume: String? = null
    var volume_change: String? = null
    var widget_position: String? = null
    var widget_value: String? = null
    /**
     * This is non-nullable and starts as an empty list, so Gson always writes the key, as [] when
     * nothing has been added.
     */
    var childs: List<String> = emptyList()
    /**
     * This defaults to "", so event_action is written as an empty string unless it is set,
     * matching the other empty-string defaults above.
     */
    var event_action: String? = ""
}

package com.zalnonia.jioembibe.test.view

import android.os.Bundle
import android.view.View
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import binding.BaseTestFeedbackBinding
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * Feedback detail screen. Attempt-count buttons open a shared attempts page, where the page title
 * comes from setTopicName. Chapter/topic buttons either show a menu here or open a list page.
 */
class TestFBDetailFragment :
    BaseViewModelFragment<BaseTestFeedbackBinding, TestFeedbackViewModel>(),
    NavigationListener, ChapterSelectionListener, View.OnClickListener {

    /**
     * These counts gate the attempt buttons. Each one must be above zero before its button
     * navigates, and its value is passed on as "CountValue".
     */
    var allAttemptsCount = 0
    var perfectAttemptsCount = 0
    var incorrectAttemptsCount = 0
    var overtimeCorrectCount = 0
    var overtimeIncorrectCount = 0
    var overtimeUnattemptedCount = 0
    var intimeUnattemptedCount = 0
    var tooFastCorrectCount = 0
    var subjectCount = 0
    /**
     * Sent as "version" to the chapter list page and may still be null at that point.
     */
    var subjectName: String? = null
    var isChapter: Boolean = false
    /**
     * While true, the chapter/topic buttons show the selected menu on this screen instead of
     * opening a list page.
     */
    var isDataReady: Boolean = false
    var hasSubjectSelection = false
    /**
     * Applied as the chapter label on every chapter/topic tap, and may be null.
     */
    var allSubjectsLabel: String? = null
    var pageTag: String? = null

    // Attempt buttons open the attempts detail page when their count is positive;
    // chapter/topic buttons either show the selected menu or open the matching list page.
    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {

            R.id.btn_all_attempts -> {
                // Counts start at 0, so every attempt button falls through to analytics tracking
                // until its count is assigned. Negative values take the same path, since only a
                // strictly positive count navigates.
                if (allAttemptsCount > 0) {
                    viewModel?.setTopicName(getString(R.string.all_attempts))
                    // The count is written into the fragment's own arguments Bundle, and that same
                    // Bundle is handed to the next page. The value stays there, and the next
                    // button tap overwrites "CountValue". If arguments is null, this tap neither
                    // navigates nor tracks anything.
                    arguments?.apply {
                        this.putInt("CountValue", allAttemptsCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    // Tracking needs a context, so a tap while the fragment has none is neither
                    // tracked nor navigated.
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_perfect_analysis -> {
                if (perfectAttemptsCount > 0) {
                    viewModel?.setTopicName(getString(R.string.perfect_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", perfectAttemptsCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_overtime_correct -> {
                if (overtimeCorrectCount > 0) {
                    viewModel?.setTopicName(getString(R.string.overtime_correct_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", overtimeCorrectCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_too_fast_correct -> {
                if (tooFastCorrectCount > 0) {
                    viewModel?.setTopicName(getString(R.string.too_fast_correct_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", tooFastCorrectCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_incorrect_attempts -> {
                if (incorrectAttemptsCount > 0) {
                    viewModel?.setTopicName(getString(R.string.incorrect_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", incorrectAttemptsCount)
                    }
                    // Both blocks act on the same arguments Bundle, so splitting the put from the
                    // navigation behaves like the single block the other attempt buttons use. A
                    // null arguments skips both.
                    arguments?.apply {
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_overtime_incorrect -> {
                if (overtimeIncorrectCount > 0) {
                    viewModel?.setTopicName(getString(R.string.overtime_incorrect_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", overtimeIncorrectCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_wasted_attempts -> {
                // This button is gated on subjectCount, and that same value is passed on as
                // "CountValue".
                if (subjectCount > 0) {
                    viewModel?.setTopicName(getString(R.string.wasted_attempts))
                    arguments?.apply {
                        this.putInt("CountValue", subjectCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_unattempted -> {
                if (intimeUnattemptedCount > 0) {
                    viewModel?.setTopicName(getString(R.string.intime_unattempted))
                    arguments?.apply {
                        this.putInt("CountValue", intimeUnattemptedCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_overtime_unattempted -> {
                if (overtimeUnattemptedCount > 0) {
                    viewModel?.setTopicName(getString(R.string.overtime_unattempted))
                    arguments?.apply {
                        this.putInt("CountValue", overtimeUnattemptedCount)
                        this@TestFBDetailFragment.navigateToPage(
                            "test_feedback_attempts_detail",
                            this
                        )
                    }
                } else {
                    context?.let { Utils.AnalyticsTracker.track(v, it) }
                }
            }

            R.id.btn_chap_you_got_right -> {
                // Every chapter/topic tap resets the chapter label to allSubjectsLabel first,
                // before choosing between the topic and chapter variants.
                viewModel?.setChapterLabel(allSubjectsLabel)
                // isChapter picks the topic variant, which opens page "test_twa", over the chapter
                // variant, which opens page "test_cwa". Both variants share the isDataReady
                // shortcut.
                if (isChapter) {
                    viewModel?.setSelectedTopic("Topics You Got Right In This Test")
                    viewModel?.setSectionLabel(getString(R.string.topic_you_got_right))
                    // With data ready, the menu is shown in place instead of opening a page. It
                    // reads the section label set just above, so that setter must run before this
                    // check.
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        // Topic lists get a fresh Bundle, so the fragment's arguments are not
                        // forwarded to "test_twa". This path navigates even when arguments is
                        // null.
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSelectedTopic("Chapters You Got Right In This Test")
                    viewModel?.setSectionLabel(getString(R.string.chapters_you_got_right))
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        // Chapter lists reuse the fragment's arguments with "version" set to
                        // subjectName, which may be null. With no arguments, the tap only updates
                        // the view model labels and opens nothing.
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_cwa",
                                this
                            )
                        }
                    }


                }

                // This runs after either outcome, including right after navigateToPage, whenever a
                // section label is present. A null label skips both the in-place menu and this
                // check.
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_chap_you_got_wrong -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    viewModel?.setSelectedTopic("Topics You Got Wrong In This Test")
                    viewModel?.setSectionLabel(getString(R.string.topics_you_got_wrong))
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSelectedTopic("Chapters You Got Wrong In This Test")
                    viewModel?.setSectionLabel(getString(R.string.chapters_you_got_wrong))
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage("test_cwa", this)
                        }
                    }
                }

                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_chap_you_did_not_attempt -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    viewModel?.setSelectedTopic("Topics You Did Not Attempt In This Test")
                    viewModel?.setSectionLabel(getString(R.string.topic_you_did_not_attempt))
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSelectedTopic("Chapters You Did Not Attempt In This Test")
                    viewModel?.setSectionLabel(getString(R.string.chapters_you_did_not_attempt))
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage("test_cwa", this)
                        }
                    }

                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_your_strong_chap_you_got_wrong -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    // In the strong and weak cases, the section label is set before the selected
                    // topic. Both setters finish before the label is read below, so this order has
                    // no effect on the menu shown.
                    viewModel?.setSectionLabel(getString(R.string.your_strong_topic_you_got_wrong))
                    viewModel?.setSelectedTopic("Overall Strong Topics You Got Wrong")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSectionLabel(getString(R.string.your_strong_chapters_you_got_wrong))
                    viewModel?.setSelectedTopic("Overall Strong Chapters You Got Wrong")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_your_strong_chap_you_did_not_attempt -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    viewModel?.setSectionLabel(getString(R.string.your_strong_topic_you_did_not_attempt))
                    viewModel?.setSelectedTopic("Overall Strong Topics You Did Not Attempt")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSectionLabel(getString(R.string.your_strong_chapters_you_did_not_attempt))
                    viewModel?.setSelectedTopic("Overall Strong Chapters You Did Not Attempt")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

            R.id.btn_weak_chap_you_got_right -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    viewModel?.setSectionLabel(getString(R.string.weak_topics_you_got_right))
                    viewModel?.setSelectedTopic("Overall Weak Topics You Got Right")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSectionLabel(getString(R.string.weak_chapters_you_got_right))
                    viewModel?.setSelectedTopic("Overall Weak Chapters You Got Right")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }


            R.id.btn_weak_chap_you_did_not_attempt -> {
                viewModel?.setChapterLabel(allSubjectsLabel)
                if (isChapter) {
                    viewModel?.setSectionLabel(getString(R.string.weak_topics_you_did_not_attempt))
                    viewModel?.setSelectedTopic("Overall Weak Topics You Did Not Attempt")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        Bundle().apply {
                            this.putBoolean("is_chapter", isChapter)
                            putTopicsList(this)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_twa",
                                this
                            )
                        }
                    }
                } else {
                    viewModel?.setSectionLabel(getString(R.string.weak_chapters_you_did_not_attempt))
                    viewModel?.setSelectedTopic("Overall Weak Chapters You Did Not Attempt")
                    if (isDataReady) {
                        viewModel?.sectionLabel?.let { this.showSelectedMenu(it) }
                    } else {
                        arguments?.apply {
                            this.putString("version", subjectName)
                            this@TestFBDetailFragment.navigateToPage(
                                "test_cwa",
                                this
                            )
                        }
                    }
                }
                if (viewModel?.sectionLabel != null) {
                    this.checkSelectedSubject()
                }
            }

        }
    }

}

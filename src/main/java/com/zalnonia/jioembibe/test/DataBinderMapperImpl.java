/*
 * Maps every data-binding layout of this module to the ViewDataBinding class that wraps a view
 * inflated from it, for the AndroidX data binding library. The static layoutIds table turns an
 * R.layout id into a dense local id from 1 to 141. getDataBinder looks that id up, reads the root
 * view's tag, switches on ids 1 to 50 itself and hands higher ids to one of two helpers split at
 * 100. Within a case the tag names the resource directory the view came from, such as layout,
 * layout-land or layout-sw600dp, and each directory maps to its own binding class. An unregistered
 * layout gives null, a registered one whose view lacks a tag throws RuntimeException, and an
 * unmatched tag throws IllegalArgumentException, while collectDependencies lists the mappers of
 * other modules that the library consults as well.
 */
package com.zalnonia.jioembibe.test;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.AccuracyPercentageBinding;
import app.databinding7.AchieveInstructionsBinding;
import app.databinding7.ActivityTestBinding;
import app.databinding7.AlertDialogBinding;
import app.databinding7.AqJarBinding;
import app.databinding7.AqJarBinding2;
import app.databinding7.AttemptCircleCardBinding;
import app.databinding7.AttemptFilterBinding;
import app.databinding7.AttemptMetricsBinding;
import app.databinding7.AttemptMetricsBinding3;
import app.databinding7.AttemptOverviewItemBinding;
import app.databinding7.AttemptStatsBinding2;
import app.databinding7.AttemptSummaryBindingImpl;
import app.databinding7.AttemptsListBindingImpl;
import app.databinding7.BackButtonBinding;
import app.databinding7.BehaviorBinding2;
import app.databinding7.BehaviourFeedbackBinding;
import app.databinding7.ChapterAccuracyBinding;
import app.databinding7.ChapterAnalysisBinding;
import app.databinding7.ChapterListBinding;
import app.databinding7.ChapterListBinding2;
import app.databinding7.ChapterPerformanceBinding2;
import app.databinding7.ChapterPerformanceBinding3;
import app.databinding7.ChapterSelectionBinding;
import app.databinding7.ChapterSelectionBinding2;
import app.databinding7.ChapterSelectionBinding3;
import app.databinding7.ChapterSummaryBinding2;
import app.databinding7.ChaptersBinding;
import app.databinding7.ChartBinding;
import app.databinding7.ChartBindingImpl;
import app.databinding7.ChartKeyBinding;
import app.databinding7.ChartPopupBinding;
import app.databinding7.ChatBinding;
import app.databinding7.ChatMessageSentBinding;
import app.databinding7.CheckBoxItemBinding2Impl;
import app.databinding7.CheckBoxItemBindingImpl;
import app.databinding7.CheckBoxOnlyBindingImpl;
import app.databinding7.CheckableImageItemBinding;
import app.databinding7.CheckableItemBinding2;
import app.databinding7.CheckableItemBinding3;
import app.databinding7.CheckableItemBinding5;
import app.databinding7.ConceptPerformanceBindingImpl;
import app.databinding7.CorrectAnswerCounterBinding;
import app.databinding7.CreateTestBinding;
import app.databinding7.CreateTestBinding2;
import app.databinding7.CreateTestBindingImpl;
import app.databinding7.CreateTestProgressBinding;
import app.databinding7.DiagnosticFeedbackBinding;
import app.databinding7.ExtendJourneyBinding;
import app.databinding7.FeedbackDialogBindingImpl;
import app.databinding7.FilterSectionsBindingImpl;
import app.databinding7.FourJarsBinding;
import app.databinding7.FragmentContainerBinding;
import app.databinding7.HeaderTextBinding;
import app.databinding7.HeroBannerBinding;
import app.databinding7.HeroBannerBinding2;
import app.databinding7.IncorrectAnswerCounterBinding;
import app.databinding7.InstructionBinding;
import app.databinding7.InstructionBinding2;
import app.databinding7.InstructionBinding3;
import app.databinding7.InstructionBinding4;
import app.databinding7.InstructionEmbiBinding;
import app.databinding7.InstructionPagerBinding;
import app.databinding7.InstructionTabBinding;
import app.databinding7.InstructionTabsBindingImpl;
import app.databinding7.InstructionsBinding;
import app.databinding7.InstructionsBinding2;
import app.databinding7.InstructionsBinding3;
import app.databinding7.JarBinding;
import app.databinding7.LabelCardBinding;
import app.databinding7.LabelValueBindingImpl;
import app.databinding7.LanguageListBinding;
import app.databinding7.LockScreenBinding;
import app.databinding7.MarksSummaryBindingImpl;
import app.databinding7.MessageOptionBinding;
import app.databinding7.MessageReceiveBinding;
import app.databinding7.NoNetworkBinding;
import app.databinding7.OnboardingBindingImpl;
import app.databinding7.OnboardingItemBinding;
import app.databinding7.PaperAnalysisBinding;
import app.databinding7.PaperReadingBinding;
import app.databinding7.PasswordLockBinding;
import app.databinding7.PerformanceChartBinding;
import app.databinding7.PerformanceGraphBinding;
import app.databinding7.PerformanceItemBinding;
import app.databinding7.PictureHeadingBinding;
import app.databinding7.PopupOverlayBinding;
import app.databinding7.ProfileItemBindingImpl;
import bindings.ProgressBinding;
import app.databinding7.QuestionBinding2;
import app.databinding7.QuestionBinding3;
import app.databinding7.QuestionDetailBinding;
import app.databinding7.QuestionFilterBinding;
import app.databinding7.QuestionItemBindingImpl;
import app.databinding7.QuestionListBinding;
import app.databinding7.QuestionNumberBinding;
import app.databinding7.QuestionPaletteBinding;
import app.databinding7.QuestionPaletteBinding2;
import app.databinding7.QuestionPaperBinding;
import app.databinding7.QuestionStateBinding;
import app.databinding7.QuestionStateBinding2;
import app.databinding7.QuestionSummaryBinding;
import app.databinding7.QuestionSummaryBinding3;
import app.databinding7.QuestionSummaryBinding5;
import app.databinding7.QuestionSummaryBinding6;
import app.databinding7.QuestionSummaryBinding7;
import app.databinding7.QuestionTestBinding;
import app.databinding7.QuestionTextBinding;
import app.databinding7.QuestionTextBinding2;
import app.databinding7.QuestionsCardBinding;
import app.databinding7.QuestionsFilterBinding;
import app.databinding7.RecyclerBinding;
import app.databinding7.RecyclerTypesBinding;
import app.databinding7.ResultFeedbackBinding;
import app.databinding7.ResultJarsBinding;
import app.databinding7.ResultSummaryBinding3;
import app.databinding7.ResultTitleBindingImpl;
import app.databinding7.ResumePopupBinding;
import app.databinding7.RevisionItemBinding;
import app.databinding7.ScatterChartBinding;
import app.databinding7.ScoreAnalysisBinding;
import app.databinding7.ScoreBarBinding;
import app.databinding7.ScoreProgressBinding;
import app.databinding7.ScoreProgressBinding2;
import app.databinding7.ScoreProgressBindingImpl;
import app.databinding7.ScoreReportBinding;
import app.databinding7.ScoreSummaryBinding2;
import app.databinding7.ScoreSummaryBinding4;
import app.databinding7.SectionInstructionBinding;
import app.databinding7.SectionItemBinding;
import app.databinding7.SectionQuestionsBinding;
import app.databinding7.SectionSummaryBinding;
import app.databinding7.SelectedChapterBinding;
import app.databinding7.SincerityScoreBinding;
import app.databinding7.SincerityScoreBinding2;
import app.databinding7.SincerityScoreBinding3;
import app.databinding7.SincerityScoreBinding4;
import app.databinding7.SincerityScoreTitleBinding;
import app.databinding7.SingleViewBinding;
import app.databinding7.SkillsBarsBinding;
import app.databinding7.StepperItemBinding;
import app.databinding7.SubjectCardBinding;
import app.databinding7.SubjectChapterBinding;
import app.databinding7.SubjectChapterBinding2;
import app.databinding7.SubjectChapterBinding3;
import app.databinding7.SubjectItemBinding;
import app.databinding7.SubjectItemBinding2;
import app.databinding7.SubjectReportBinding;
import app.databinding7.SubjectSelectBinding;
import app.databinding7.SubjectSelectionBinding;
import app.databinding7.SubjectSelectionBinding2;
import app.databinding7.SubjectsBinding;
import app.databinding7.SummaryBinding2;
import app.databinding7.SummaryBinding4;
import app.databinding7.SummaryBinding5;
import app.databinding7.SummaryBindingImpl;
import app.databinding7.SummaryBreakdownBinding;
import app.databinding7.TabInstructionBinding;
import app.databinding7.TestActivityBinding;
import app.databinding7.TestAnalysisBinding;
import app.databinding7.TestAttemptTypeBinding;
import app.databinding7.TestCardBinding;
import app.databinding7.TestCardBindingImpl;
import app.databinding7.TestDetailAltBindingImpl;
import app.databinding7.TestDetailBinding;
import app.databinding7.TestDetailBindingImpl;
import app.databinding7.TestDetailsBinding;
import app.databinding7.TestFeedbackBinding;
import app.databinding7.TestFeedbackBinding2;
import app.databinding7.TestFeedbackBinding3;
import app.databinding7.TestFeedbackBinding4;
import app.databinding7.TestFeedbackFragmentBindingImpl;
import app.databinding7.TestHeaderBinding;
import app.databinding7.TestInstructionBinding;
import app.databinding7.TestInstructionBinding2;
import app.databinding7.TestInstructionsBinding;
import app.databinding7.TestInstructionsBinding2;
import app.databinding7.TestInstructionsBinding3;
import app.databinding7.TestInstructionsBinding4;
import app.databinding7.TestInstructionsBindingImpl;
import app.databinding7.TestListBinding;
import app.databinding7.TestListBinding2;
import app.databinding7.TestListBindingImpl;
import app.databinding7.TestOverallSummaryBinding;
import app.databinding7.TestPaperBinding;
import app.databinding7.TestPaperBinding2;
import app.databinding7.TestQualityBinding;
import app.databinding7.TestQuestionBinding;
import app.databinding7.TestResultBinding;
import app.databinding7.TestResultBinding2;
import app.databinding7.TestScoreBinding;
import app.databinding7.TestSectionBinding;
import app.databinding7.TestSectionItemBinding;
import app.databinding7.TestSectionItemBinding2;
import app.databinding7.TestSectionItemBindingImpl;
import bindings.TestSectionLightBinding;
import app.databinding7.TestSectionLockedBinding;
import app.databinding7.TestSummaryBinding;
import app.databinding7.TestSummaryBinding3;
import app.databinding7.TestSummaryBinding4;
import app.databinding7.TestSummaryBinding5;
import app.databinding7.TestSummaryBinding6;
import app.databinding7.TestSummaryBinding7;
import app.databinding7.TestSummaryBinding9;
import app.databinding7.TestSummaryBindingImpl;
import app.databinding7.TestSummaryBindingImpl2;
import app.databinding7.TestSummaryCardBinding;
import app.databinding7.TestSummaryHeaderBinding;
import app.databinding7.TestWebViewBinding;
import app.databinding7.TextJarBindingImpl;
import app.databinding7.TextJarItemBinding;
import app.databinding7.TextMessageBinding;
import app.databinding7.TimeTestBinding;
import app.databinding7.TitleDividerBinding;
import app.databinding7.ToolbarProgressBinding;
import app.databinding7.TopSkillBinding;
import app.databinding7.TopSkillBinding2;
import app.databinding7.TopicCardBinding;
import app.databinding7.TopicItemBinding;
import app.databinding7.TopicsBinding;
import app.databinding7.VideoCardBindingImpl;
import app.databinding7.WastedAttemptsBinding;
import app.databinding7.WastedAttemptsBinding2;
import app.databinding7.WebViewLayoutBindingImpl;

import util.MessageFormatter;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance fields, so one instance behaves exactly like any other and each method works
 * only from its arguments and the static layoutIds table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 141 with no gaps and no zero. The first switch in getDataBinder
   * handles any id that has a case in it; for every other id the tests against 100 and 50 decide
   * which helper is called, so renumbering a constant can require moving its case.
   */
  private static final int LAYOUT_ABOUTTHETESTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKSCATTER = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKV2 = 4;

  /**
   * Example used below: R.layout.activity_test looks up to 5, which the first switch in
   * getDataBinder resolves by tag into one of three binding classes.
   */
  private static final int LAYOUT_ACTIVITYTEST = 5;

  private static final int LAYOUT_ACTIVITYTESTLIGHTMODE = 6;

  private static final int LAYOUT_ACTIVITYTESTOVERVIEW = 7;

  private static final int LAYOUT_CARDTESTATTEMPTQUALITY = 8;

  private static final int LAYOUT_CARDTESTATTEMPTSCORE = 9;

  private static final int LAYOUT_CARDTESTSUMMARYHEROBANNER = 10;

  private static final int LAYOUT_CARDTESTSUMMARYSINCERITYSCORE = 11;

  private static final int LAYOUT_CARDTESTSUMMARYSINCERITYSCORENEGATIVE = 12;

  private static final int LAYOUT_COMPONENTANALYSISCHART = 13;

  private static final int LAYOUT_COMPONENTATTEMPTMETRICS = 14;

  private static final int LAYOUT_COMPONENTCHAPTERPERFORMANCE = 15;

  private static final int LAYOUT_COMPONENTCHAPTERWISEACCURACY = 16;

  private static final int LAYOUT_COMPONENTCHART = 17;

  private static final int LAYOUT_COMPONENTCHARTPOPUP = 18;

  private static final int LAYOUT_COMPONENTCONCEPTPERFORMANCE = 19;

  private static final int LAYOUT_COMPONENTEMBIUMS = 20;

  private static final int LAYOUT_COMPONENTFEEDBACKBEHAVIOR = 21;

  private static final int LAYOUT_COMPONENTQUESTIONSUMMARY = 22;

  private static final int LAYOUT_COMPONENTSCOREANDPERCENTAGE = 23;

  private static final int LAYOUT_COMPONENTSUMMARYCHART = 24;

  private static final int LAYOUT_COMPONENTTESTINSTRUCTION = 25;

  private static final int LAYOUT_COMPONENTVIEWQUESTIONS = 26;

  private static final int LAYOUT_COUNTERVIEWCORRECTANSWERS = 27;

  private static final int LAYOUT_COUNTERVIEWINCORRECTANS = 28;

  private static final int LAYOUT_CUSTOMCHARTMARKER = 29;

  private static final int LAYOUT_EMBIBEGUIDEHEADER = 30;

  private static final int LAYOUT_FRAGMENTACHIEVEEXTENDJOURNEY = 31;

  private static final int LAYOUT_FRAGMENTACHIEVEJOURNEYONBOARD = 32;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONS = 33;

  private static final int LAYOUT_FRAGMENTCWA = 34;

  private static final int LAYOUT_FRAGMENTEMBIBEGUIDE = 35;

  private static final int LAYOUT_FRAGMENTGENERATETEST = 36;

  private static final int LAYOUT_FRAGMENTIMPROVEMENTSTRATEGY = 37;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 38;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONABOUT = 39;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONMARKINGSCHEME = 40;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONNAVIGATION = 41;

  private static final int LAYOUT_FRAGMENTLIGHTPARENTOVERVIEW = 42;

  private static final int LAYOUT_FRAGMENTLIGHTTESTOVERVIEW = 43;

  private static final int LAYOUT_FRAGMENTLIGHTTESTQUESTION = 44;

  private static final int LAYOUT_FRAGMENTLIGHTVIEWINSTRUCTION = 45;

  private static final int LAYOUT_FRAGMENTLIGHTVIEWPAPER = 46;

  private static final int LAYOUT_FRAGMENTLIMITCROSSEDALERTMSG = 47;

  private static final int LAYOUT_FRAGMENTMYSKILLREADINESS = 48;

  private static final int LAYOUT_FRAGMENTOTHERIMPINSTRUCTION = 49;

  /**
   * 50 is the highest id whose case sits in getDataBinder's own switch. 50 passes neither the
   * above-100 nor the above-50 test, so if its case moved out of that switch no code would build
   * its binding and the call would return null.
   */
  private static final int LAYOUT_FRAGMENTOVERALLSUMMARY = 50;

  /**
   * 51 is the lowest id sent to createBindingForIds51To100, because the test in getDataBinder is
   * strictly greater than 50.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONSUMMARY = 51;

  private static final int LAYOUT_FRAGMENTSCATTERTESTFEEDBACK = 52;

  private static final int LAYOUT_FRAGMENTSCATTERTESTFEEDBACKSMALL = 53;

  private static final int LAYOUT_FRAGMENTSELECTCHAPTERS = 54;

  private static final int LAYOUT_FRAGMENTSELECTSUBJECTS = 55;

  private static final int LAYOUT_FRAGMENTSINCERITYSCORENEGATIVE = 56;

  private static final int LAYOUT_FRAGMENTTEST = 57;

  private static final int LAYOUT_FRAGMENTTESTANALYSIS = 58;

  private static final int LAYOUT_FRAGMENTTESTATTEMPTFILTER = 59;

  private static final int LAYOUT_FRAGMENTTESTFBDETAIL = 60;

  private static final int LAYOUT_FRAGMENTTESTFBQUESTIONS = 61;

  private static final int LAYOUT_FRAGMENTTESTFBQUESTIONDETAIL = 62;

  private static final int LAYOUT_FRAGMENTTESTFEEDBACK = 63;

  private static final int LAYOUT_FRAGMENTTESTFEEDBACKNEW = 64;

  private static final int LAYOUT_FRAGMENTTESTINSTRUCTION = 65;

  private static final int LAYOUT_FRAGMENTTESTINSTRUCTIONOTHER = 66;

  private static final int LAYOUT_FRAGMENTTESTOVERVIEW = 67;

  private static final int LAYOUT_FRAGMENTTESTQUESTION = 68;

  private static final int LAYOUT_FRAGMENTTESTQUESTIONPAPER = 69;

  private static final int LAYOUT_FRAGMENTTESTSUMMARY = 70;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 71;

  private static final int LAYOUT_FRAGMENTVIEWPAPER = 72;

  private static final int LAYOUT_INSTRUCTIONTESTDIALOGLAYOUT = 73;

  private static final int LAYOUT_ITEMABOUTINSTRUCTIONS = 74;

  private static final int LAYOUT_ITEMACHIEVEJOURNEYONBOARDMOBILE = 75;

  private static final int LAYOUT_ITEMACHIEVEJOURNEYONBOARDTABLET = 76;

  private static final int LAYOUT_ITEMATTEMPTFILTER = 77;

  private static final int LAYOUT_ITEMATTEMPTMETRIC = 78;

  private static final int LAYOUT_ITEMATTEMPTS = 79;

  private static final int LAYOUT_ITEMATTEMPTSLIGHT = 80;

  private static final int LAYOUT_ITEMBAR = 81;

  private static final int LAYOUT_ITEMCHAPTOPICDETAIL = 82;

  private static final int LAYOUT_ITEMCHAPTERPERFORMANCE = 83;

  private static final int LAYOUT_ITEMCHAPTERWISEACCURACY = 84;

  private static final int LAYOUT_ITEMCHARTLEGEND = 85;

  private static final int LAYOUT_ITEMCHILDCHAPTERACCURACY = 86;

  private static final int LAYOUT_ITEMCHILDCHAPTERPERFORMANCE = 87;

  private static final int LAYOUT_ITEMCHILDREVISIONLIST = 88;

  private static final int LAYOUT_ITEMCWA = 89;

  private static final int LAYOUT_ITEMEXTENDJOURNEY = 90;

  private static final int LAYOUT_ITEMHEADER = 91;

  private static final int LAYOUT_ITEMIMPROVEMENTSTRATEGY = 92;

  private static final int LAYOUT_ITEMINSTRUCTION = 93;

  private static final int LAYOUT_ITEMJAR = 94;

  private static final int LAYOUT_ITEMPARENTREVISIONLIST = 95;

  private static final int LAYOUT_ITEMQUESTIONTYPE = 96;

  private static final int LAYOUT_ITEMQUESTIONTYPELIGHT = 97;

  private static final int LAYOUT_ITEMSECTIONINSTRUCTIONS = 98;

  private static final int LAYOUT_ITEMSUBTOPICDETAIL = 99;

  /**
   * 100 fails the above-100 test but passes the above-50 one, so its case has to live in
   * createBindingForIds51To100.
   */
  private static final int LAYOUT_ITEMSUBJECTSOVERVIEW = 100;

  /**
   * 101 is the first id routed to createBindingForIds101To140, since it is the smallest value that
   * passes the above-100 test.
   */
  private static final int LAYOUT_ITEMSUBJECTSOVERVIEWLIGHT = 101;

  private static final int LAYOUT_ITEMTESTLANGUAGE = 102;

  private static final int LAYOUT_ITEMTOPSKILLBAR = 103;

  private static final int LAYOUT_ITEMTOPICDETAIL = 104;

  private static final int LAYOUT_ITEMTOPICSUMMARY = 105;

  private static final int LAYOUT_LAYOUTJAR = 106;

  private static final int LAYOUT_LAYOUTJARATTEMPTQUALITY = 107;

  private static final int LAYOUT_LAYOUTSERVERTESTDOWN = 108;

  private static final int LAYOUT_LAYOUTSPINNERLANGUAGE = 109;

  private static final int LAYOUT_LAYOUTTESTANALYSIS = 110;

  private static final int LAYOUT_LIGHTITEMATTEMPTFILTER = 111;

  private static final int LAYOUT_NEXTQUESTIONTESTNOINTENETDIALOG = 112;

  private static final int LAYOUT_RESUMEPOPUPLAYOUT = 113;

  private static final int LAYOUT_ROWITEMEMBIBETYPINGPROGRESS = 114;

  private static final int LAYOUT_ROWITEMMESSAGEEMBIBE = 115;

  private static final int LAYOUT_ROWITEMMESSAGEOPTION = 116;

  private static final int LAYOUT_ROWITEMMESSAGEUSER = 117;

  private static final int LAYOUT_ROWITEMMESSAGEWIDGET = 118;

  private static final int LAYOUT_ROWITEMQUESSUMMARY = 119;

  private static final int LAYOUT_ROWITEMQUESSUMMARYLIGHT = 120;

  private static final int LAYOUT_ROWITEMQUESTION = 121;

  private static final int LAYOUT_ROWITEMQUESTIONPAPER = 122;

  private static final int LAYOUT_ROWITEMSECTIONSUMMARY = 123;

  private static final int LAYOUT_ROWITEMTESTSECTION = 124;

  private static final int LAYOUT_ROWITEMTESTSECTIONLIGHT = 125;

  private static final int LAYOUT_ROWITEMTIMETAKEN = 126;

  private static final int LAYOUT_ROWSUBJECT = 127;

  private static final int LAYOUT_ROWSUBJECTWITHCHAPTERCOUNT = 128;

  private static final int LAYOUT_SCORETESTFBLAYOUT = 129;

  private static final int LAYOUT_SUBMITTESTDIALOGLAYOUT = 130;

  private static final int LAYOUT_SUBMITTESTDIALOGLIGHTLAYOUT = 131;

  private static final int LAYOUT_SUBMITTEDTESTDIALOGLAYOUT = 132;

  private static final int LAYOUT_SUBMITTEDTESTDIALOGLIGHTLAYOUT = 133;

  private static final int LAYOUT_TESTFBCWALAYOUT = 134;

  private static final int LAYOUT_TESTFBQUESTIONSLAYOUT = 135;

  private static final int LAYOUT_TESTFBTIMETAKENLAYOUT = 136;

  private static final int LAYOUT_TESTPASSWORDPOPUP = 137;

  private static final int LAYOUT_TESTPASSWORDPOPUPLIGHT = 138;

  private static final int LAYOUT_TEXTVIEWATTEMPTS = 139;

  private static final int LAYOUT_TOPSKILLTESTFBLAYOUT = 140;

  /**
   * 141 is above 100, so getDataBinder routes it to createBindingForIds101To140, where its case
   * sits last; a case for it in createBindingForIds51To100 would never run.
   */
  private static final int LAYOUT_FRAGMENTTESTFEEDBACKSCREEN = 141;

  /**
   * Keyed by R.layout resource id, with the local id as value. SparseIntArray.get returns 0 for a
   * key it lacks, which is why no local id is 0. The 140 is only an initial capacity; the array
   * grows as all 141 entries are put.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(140);

  static {
    // Runs once when the class is initialised, before any method can read the table. Adding a
    // layout takes three edits that must agree: a constant, a put here, and a case in the switch
    // that its number selects.
    layoutIds.put(R.layout.about_the_test_layout, LAYOUT_ABOUTTHETESTLAYOUT);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_feedback_scatter, LAYOUT_ACTIVITYFEEDBACKSCATTER);
    layoutIds.put(R.layout.activity_feedback_v2, LAYOUT_ACTIVITYFEEDBACKV2);
    // Example: layoutIds.get(R.layout.activity_test) returns 5, so getDataBinder enters its
    // LAYOUT_ACTIVITYTEST case.
    layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutIds.put(R.layout.activity_test_light_mode, LAYOUT_ACTIVITYTESTLIGHTMODE);
    layoutIds.put(R.layout.activity_test_overview, LAYOUT_ACTIVITYTESTOVERVIEW);
    layoutIds.put(R.layout.card_test_attempt_quality, LAYOUT_CARDTESTATTEMPTQUALITY);
    layoutIds.put(R.layout.card_test_attempt_score, LAYOUT_CARDTESTATTEMPTSCORE);
    layoutIds.put(R.layout.card_test_summary_hero_banner, LAYOUT_CARDTESTSUMMARYHEROBANNER);
    layoutIds.put(R.layout.card_test_summary_sincerity_score, LAYOUT_CARDTESTSUMMARYSINCERITYSCORE);
    layoutIds.put(R.layout.card_test_summary_sincerity_score_negative, LAYOUT_CARDTESTSUMMARYSINCERITYSCORENEGATIVE);
    layoutIds.put(R.layout.component_analysis_chart, LAYOUT_COMPONENTANALYSISCHART);
    layoutIds.put(R.layout.component_attempt_metrics, LAYOUT_COMPONENTATTEMPTMETRICS);
    layoutIds.put(R.layout.component_chapter_performance, LAYOUT_COMPONENTCHAPTERPERFORMANCE);
    layoutIds.put(R.layout.component_chapter_wise_accuracy, LAYOUT_COMPONENTCHAPTERWISEACCURACY);
    layoutIds.put(R.layout.component_chart, LAYOUT_COMPONENTCHART);
    layoutIds.put(R.layout.component_chart_pop_up, LAYOUT_COMPONENTCHARTPOPUP);
    layoutIds.put(R.layout.component_concept_performance, LAYOUT_COMPONENTCONCEPTPERFORMANCE);
    layoutIds.put(R.layout.component_embiums, LAYOUT_COMPONENTEMBIUMS);
    layoutIds.put(R.layout.component_feedback_behavior, LAYOUT_COMPONENTFEEDBACKBEHAVIOR);
    layoutIds.put(R.layout.component_question_summary, LAYOUT_COMPONENTQUESTIONSUMMARY);
    layoutIds.put(R.layout.component_score_and_percentage, LAYOUT_COMPONENTSCOREANDPERCENTAGE);
    layoutIds.put(R.layout.component_summary_chart, LAYOUT_COMPONENTSUMMARYCHART);
    layoutIds.put(R.layout.component_test_instruction, LAYOUT_COMPONENTTESTINSTRUCTION);
    layoutIds.put(R.layout.component_view_questions, LAYOUT_COMPONENTVIEWQUESTIONS);
    layoutIds.put(R.layout.counter_view_correct_answers, LAYOUT_COUNTERVIEWCORRECTANSWERS);
    layoutIds.put(R.layout.counter_view_incorrect_ans, LAYOUT_COUNTERVIEWINCORRECTANS);
    layoutIds.put(R.layout.custom_chart_marker, LAYOUT_CUSTOMCHARTMARKER);
    layoutIds.put(R.layout.embibeguide_header, LAYOUT_EMBIBEGUIDEHEADER);
    layoutIds.put(R.layout.fragment_achieve_extend_journey, LAYOUT_FRAGMENTACHIEVEEXTENDJOURNEY);
    layoutIds.put(R.layout.fragment_achieve_journey_onboard, LAYOUT_FRAGMENTACHIEVEJOURNEYONBOARD);
    layoutIds.put(R.layout.fragment_configurations, LAYOUT_FRAGMENTCONFIGURATIONS);
    layoutIds.put(R.layout.fragment_cwa, LAYOUT_FRAGMENTCWA);
    layoutIds.put(R.layout.fragment_zalnonia_guide, LAYOUT_FRAGMENTEMBIBEGUIDE);
    layoutIds.put(R.layout.fragment_generate_test, LAYOUT_FRAGMENTGENERATETEST);
    layoutIds.put(R.layout.fragment_improvement_strategy, LAYOUT_FRAGMENTIMPROVEMENTSTRATEGY);
    layoutIds.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    layoutIds.put(R.layout.fragment_instruction_about, LAYOUT_FRAGMENTINSTRUCTIONABOUT);
    layoutIds.put(R.layout.fragment_instruction_marking_scheme, LAYOUT_FRAGMENTINSTRUCTIONMARKINGSCHEME);
    layoutIds.put(R.layout.fragment_instruction_navigation, LAYOUT_FRAGMENTINSTRUCTIONNAVIGATION);
    layoutIds.put(R.layout.fragment_light_parent_overview, LAYOUT_FRAGMENTLIGHTPARENTOVERVIEW);
    layoutIds.put(R.layout.fragment_light_test_overview, LAYOUT_FRAGMENTLIGHTTESTOVERVIEW);
    layoutIds.put(R.layout.fragment_light_test_question, LAYOUT_FRAGMENTLIGHTTESTQUESTION);
    layoutIds.put(R.layout.fragment_light_view_instruction, LAYOUT_FRAGMENTLIGHTVIEWINSTRUCTION);
    layoutIds.put(R.layout.fragment_light_view_paper, LAYOUT_FRAGMENTLIGHTVIEWPAPER);
    layoutIds.put(R.layout.fragment_limit_crossed_alert_msg, LAYOUT_FRAGMENTLIMITCROSSEDALERTMSG);
    layoutIds.put(R.layout.fragment_my_skill_readiness, LAYOUT_FRAGMENTMYSKILLREADINESS);
    layoutIds.put(R.layout.fragment_other_imp_instruction, LAYOUT_FRAGMENTOTHERIMPINSTRUCTION);
    layoutIds.put(R.layout.fragment_overall_summary, LAYOUT_FRAGMENTOVERALLSUMMARY);
    layoutIds.put(R.layout.fragment_question_summary, LAYOUT_FRAGMENTQUESTIONSUMMARY);
    layoutIds.put(R.layout.fragment_scatter_test_feedback, LAYOUT_FRAGMENTSCATTERTESTFEEDBACK);
    layoutIds.put(R.layout.fragment_scatter_test_feedback_small, LAYOUT_FRAGMENTSCATTERTESTFEEDBACKSMALL);
    layoutIds.put(R.layout.fragment_select_chapters, LAYOUT_FRAGMENTSELECTCHAPTERS);
    layoutIds.put(R.layout.fragment_select_subjects, LAYOUT_FRAGMENTSELECTSUBJECTS);
    layoutIds.put(R.layout.fragment_sincerity_score_negative, LAYOUT_FRAGMENTSINCERITYSCORENEGATIVE);
    layoutIds.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    layoutIds.put(R.layout.fragment_test_analysis, LAYOUT_FRAGMENTTESTANALYSIS);
    layoutIds.put(R.layout.fragment_test_attempt_filter, LAYOUT_FRAGMENTTESTATTEMPTFILTER);
    // fragment_test_f_b_detail and fragment_test_fb_question_detail spell the fb part differently;
    // the tag strings compared in createBindingForIds51To100 must match each resource name letter
    // for letter.
    layoutIds.put(R.layout.fragment_test_f_b_detail, LAYOUT_FRAGMENTTESTFBDETAIL);
    layoutIds.put(R.layout.fragment_test_f_b_questions, LAYOUT_FRAGMENTTESTFBQUESTIONS);
    layoutIds.put(R.layout.fragment_test_fb_question_detail, LAYOUT_FRAGMENTTESTFBQUESTIONDETAIL);
    layoutIds.put(R.layout.fragment_test_feedback, LAYOUT_FRAGMENTTESTFEEDBACK);
    layoutIds.put(R.layout.fragment_test_feedback_new, LAYOUT_FRAGMENTTESTFEEDBACKNEW);
    layoutIds.put(R.layout.fragment_test_instruction, LAYOUT_FRAGMENTTESTINSTRUCTION);
    layoutIds.put(R.layout.fragment_test_instruction_other, LAYOUT_FRAGMENTTESTINSTRUCTIONOTHER);
    layoutIds.put(R.layout.fragment_test_overview, LAYOUT_FRAGMENTTESTOVERVIEW);
    layoutIds.put(R.layout.fragment_test_question, LAYOUT_FRAGMENTTESTQUESTION);
    layoutIds.put(R.layout.fragment_test_question_paper, LAYOUT_FRAGMENTTESTQUESTIONPAPER);
    layoutIds.put(R.layout.fragment_test_summary, LAYOUT_FRAGMENTTESTSUMMARY);
    layoutIds.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    layoutIds.put(R.layout.fragment_view_paper, LAYOUT_FRAGMENTVIEWPAPER);
    layoutIds.put(R.layout.instruction_test_dialog_layout, LAYOUT_INSTRUCTIONTESTDIALOGLAYOUT);
    layoutIds.put(R.layout.item_about_instructions, LAYOUT_ITEMABOUTINSTRUCTIONS);
    layoutIds.put(R.layout.item_achieve_journey_onboard_mobile, LAYOUT_ITEMACHIEVEJOURNEYONBOARDMOBILE);
    layoutIds.put(R.layout.item_achieve_journey_onboard_tablet, LAYOUT_ITEMACHIEVEJOURNEYONBOARDTABLET);
    layoutIds.put(R.layout.item_attempt_filter, LAYOUT_ITEMATTEMPTFILTER);
    layoutIds.put(R.layout.item_attempt_metric, LAYOUT_ITEMATTEMPTMETRIC);
    layoutIds.put(R.layout.item_attempts, LAYOUT_ITEMATTEMPTS);
    layoutIds.put(R.layout.item_attempts_light, LAYOUT_ITEMATTEMPTSLIGHT);
    layoutIds.put(R.layout.item_bar, LAYOUT_ITEMBAR);
    layoutIds.put(R.layout.item_chap_topic_detail, LAYOUT_ITEMCHAPTOPICDETAIL);
    layoutIds.put(R.layout.item_chapter_performance, LAYOUT_ITEMCHAPTERPERFORMANCE);
    layoutIds.put(R.layout.item_chapter_wise_accuracy, LAYOUT_ITEMCHAPTERWISEACCURACY);
    layoutIds.put(R.layout.item_chart_legend, LAYOUT_ITEMCHARTLEGEND);
    layoutIds.put(R.layout.item_child_chapter_accuracy, LAYOUT_ITEMCHILDCHAPTERACCURACY);
    layoutIds.put(R.layout.item_child_chapter_performance, LAYOUT_ITEMCHILDCHAPTERPERFORMANCE);
    layoutIds.put(R.layout.item_child_revision_list, LAYOUT_ITEMCHILDREVISIONLIST);
    layoutIds.put(R.layout.item_cwa, LAYOUT_ITEMCWA);
    layoutIds.put(R.layout.item_extend_journey, LAYOUT_ITEMEXTENDJOURNEY);
    layoutIds.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    layoutIds.put(R.layout.item_improvement_strategy, LAYOUT_ITEMIMPROVEMENTSTRATEGY);
    layoutIds.put(R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    layoutIds.put(R.layout.item_jar, LAYOUT_ITEMJAR);
    layoutIds.put(R.layout.item_parent_revision_list, LAYOUT_ITEMPARENTREVISIONLIST);
    layoutIds.put(R.layout.item_question_type, LAYOUT_ITEMQUESTIONTYPE);
    layoutIds.put(R.layout.item_question_type_light, LAYOUT_ITEMQUESTIONTYPELIGHT);
    layoutIds.put(R.layout.item_section_instructions, LAYOUT_ITEMSECTIONINSTRUCTIONS);
    layoutIds.put(R.layout.item_sub_topic_detail, LAYOUT_ITEMSUBTOPICDETAIL);
    layoutIds.put(R.layout.item_subjects_overview, LAYOUT_ITEMSUBJECTSOVERVIEW);
    layoutIds.put(R.layout.item_subjects_overview_light, LAYOUT_ITEMSUBJECTSOVERVIEWLIGHT);
    layoutIds.put(R.layout.item_test_language, LAYOUT_ITEMTESTLANGUAGE);
    layoutIds.put(R.layout.item_top_skill_bar, LAYOUT_ITEMTOPSKILLBAR);
    layoutIds.put(R.layout.item_topic_detail, LAYOUT_ITEMTOPICDETAIL);
    layoutIds.put(R.layout.item_topic_summary, LAYOUT_ITEMTOPICSUMMARY);
    layoutIds.put(R.layout.layout_jar, LAYOUT_LAYOUTJAR);
    layoutIds.put(R.layout.layout_jar_attempt_quality, LAYOUT_LAYOUTJARATTEMPTQUALITY);
    layoutIds.put(R.layout.layout_server_test_down, LAYOUT_LAYOUTSERVERTESTDOWN);
    layoutIds.put(R.layout.layout_spinner_language, LAYOUT_LAYOUTSPINNERLANGUAGE);
    layoutIds.put(R.layout.layout_test_analysis, LAYOUT_LAYOUTTESTANALYSIS);
    layoutIds.put(R.layout.light_item_attempt_filter, LAYOUT_LIGHTITEMATTEMPTFILTER);
    layoutIds.put(R.layout.next_question_test_no__intenet_dialog, LAYOUT_NEXTQUESTIONTESTNOINTENETDIALOG);
    layoutIds.put(R.layout.resume_popup_layout, LAYOUT_RESUMEPOPUPLAYOUT);
    layoutIds.put(R.layout.row_item_zalnonia_typing_progress, LAYOUT_ROWITEMEMBIBETYPINGPROGRESS);
    layoutIds.put(R.layout.row_item_message_zalnonia, LAYOUT_ROWITEMMESSAGEEMBIBE);
    layoutIds.put(R.layout.row_item_message_option, LAYOUT_ROWITEMMESSAGEOPTION);
    layoutIds.put(R.layout.row_item_message_user, LAYOUT_ROWITEMMESSAGEUSER);
    layoutIds.put(R.layout.row_item_message_widget, LAYOUT_ROWITEMMESSAGEWIDGET);
    layoutIds.put(R.layout.row_item_ques_summary, LAYOUT_ROWITEMQUESSUMMARY);
    layoutIds.put(R.layout.row_item_ques_summary_light, LAYOUT_ROWITEMQUESSUMMARYLIGHT);
    layoutIds.put(R.layout.row_item_question, LAYOUT_ROWITEMQUESTION);
    layoutIds.put(R.layout.row_item_question_paper, LAYOUT_ROWITEMQUESTIONPAPER);
    layoutIds.put(R.layout.row_item_section_summary, LAYOUT_ROWITEMSECTIONSUMMARY);
    layoutIds.put(R.layout.row_item_test_section, LAYOUT_ROWITEMTESTSECTION);
    layoutIds.put(R.layout.row_item_test_section_light, LAYOUT_ROWITEMTESTSECTIONLIGHT);
    layoutIds.put(R.layout.row_item_time_taken, LAYOUT_ROWITEMTIMETAKEN);
    layoutIds.put(R.layout.row_subject, LAYOUT_ROWSUBJECT);
    layoutIds.put(R.layout.row_subject_with_chapter_count, LAYOUT_ROWSUBJECTWITHCHAPTERCOUNT);
    layoutIds.put(R.layout.score_test_fb_layout, LAYOUT_SCORETESTFBLAYOUT);
    layoutIds.put(R.layout.submit_test_dialog_layout, LAYOUT_SUBMITTESTDIALOGLAYOUT);
    layoutIds.put(R.layout.submit_test_dialog_light_layout, LAYOUT_SUBMITTESTDIALOGLIGHTLAYOUT);
    layoutIds.put(R.layout.submitted_test_dialog_layout, LAYOUT_SUBMITTEDTESTDIALOGLAYOUT);
    layoutIds.put(R.layout.submitted_test_dialog_light_layout, LAYOUT_SUBMITTEDTESTDIALOGLIGHTLAYOUT);
    layoutIds.put(R.layout.test_fb_cwa_layout, LAYOUT_TESTFBCWALAYOUT);
    layoutIds.put(R.layout.test_fb_questions_layout, LAYOUT_TESTFBQUESTIONSLAYOUT);
    layoutIds.put(R.layout.test_fb_time_taken_layout, LAYOUT_TESTFBTIMETAKENLAYOUT);
    layoutIds.put(R.layout.test_password_popup, LAYOUT_TESTPASSWORDPOPUP);
    layoutIds.put(R.layout.test_password_popup_light, LAYOUT_TESTPASSWORDPOPUPLIGHT);
    layoutIds.put(R.layout.text_view_attempts, LAYOUT_TEXTVIEWATTEMPTS);
    layoutIds.put(R.layout.top_skill_test_fb_layout, LAYOUT_TOPSKILLTESTFBLAYOUT);
    // Listed after the alphabetical run, which changes nothing: SparseIntArray keeps its keys
    // sorted itself, so put order has no effect on lookups.
    layoutIds.put(R.layout.fragment_test_feedback_screen, LAYOUT_FRAGMENTTESTFEEDBACKSCREEN);
  }

  /**
   * Lets one lookup cover layouts of other modules, since layoutIds only knows this module's
   * R.layout ids; the mappers returned here are the ones the library can turn to for layouts this
   * mapper answers null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls below, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call creates new mapper instances. The first is the data binding library's
    // base-adapters mapper; the remaining four come from com.zalnonia packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.videoplayer.DataBinderMapperImpl());
    // The caller gets its own mutable list; nothing in this class keeps a reference to it.
    return result;
  }

  /**
   * Resolves a layout with one root view in three steps: table lookup, tag check, then a switch on
   * the local id, with ids 1 to 50 built here and higher ids in the helpers. Every registered id
   * has a case somewhere, so a registered layout yields a binding or an exception, and null comes
   * back only for a layoutId absent from layoutIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId not in layoutIds, such as one from another module, yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Guards the tag read, so views of unregistered layouts are never required to carry a tag.
    if(localizedLayoutId > 0) {
      // Read once and passed to whichever helper handles the id, so a call fetches the tag a
      // single time.
      final Object tag = view.getTag();
      if(tag == null) {
        // Every branch below chooses by tag, so without one no binding class can be picked; the
        // call fails before any case runs rather than reporting the layout as unknown.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so control leaves this switch only for ids above 50,
      // which the helper calls after it take.
      switch(localizedLayoutId) {
        // Tags are matched by exact string equality, so the order of the three tests cannot change
        // the result; for example "layout-sw720dp/about_the_test_layout_0" fails the first test
        // and returns TestSummaryCardBinding.
        case  LAYOUT_ABOUTTHETESTLAYOUT: {
          if ("layout-sw600dp/about_the_test_layout_0".equals(tag)) {
            return new TestCardBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/about_the_test_layout_0".equals(tag)) {
            return new TestSummaryCardBinding(bindingComponent, view);
          }
          if ("layout/about_the_test_layout_0".equals(tag)) {
            return new TestQualityBinding(bindingComponent, view);
          }
          // Reached for any tag without a branch, for example one from layout-land, and for a tag
          // that is not a String, since equals on a string constant is then false.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for about_the_test_layout is invalid. Received: ", tag));
        }
        // A single accepted tag, from the unqualified layout directory; a view whose tag names any
        // qualified directory ends in the exception below.
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new SingleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_feedback is invalid. Received: ", tag));
        }
        // Also one accepted tag; giving this layout a qualified copy would need a branch here, or
        // views inflated from that copy would throw.
        case  LAYOUT_ACTIVITYFEEDBACKSCATTER: {
          if ("layout/activity_feedback_scatter_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_feedback_scatter is invalid. Received: ", tag));
        }
        // The plain-directory tag is the only one that yields PopupOverlayBinding; any other
        // throws.
        case  LAYOUT_ACTIVITYFEEDBACKV2: {
          if ("layout/activity_feedback_v2_0".equals(tag)) {
            return new PopupOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_feedback_v2 is invalid. Received: ", tag));
        }
        // sw600dp means a smallest width of at least 600dp and sw720dp at least 720dp; the system
        // picks one directory per configuration and the tag records it. On a 700dp device the
        // sw600dp file is used, its tag passes the first test, and TestQuestionBinding is
        // returned.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout-sw600dp/activity_test_0".equals(tag)) {
            return new TestQuestionBinding(bindingComponent, view);
          }
          if ("layout/activity_test_0".equals(tag)) {
            return new TestActivityBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/activity_test_0".equals(tag)) {
            return new ActivityTestBinding(bindingComponent, view);
          }
          // A tag from, say, layout-land lands here, since this case has branches only for the
          // plain, sw600dp and sw720dp directories.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_test is invalid. Received: ", tag));
        }
        // Same three directories as activity_test, checked in another order; the order is harmless
        // because a tag can equal only one of the constants.
        case  LAYOUT_ACTIVITYTESTLIGHTMODE: {
          if ("layout-sw720dp/activity_test_light_mode_0".equals(tag)) {
            return new TestPaperBinding2(bindingComponent, view);
          }
          if ("layout-sw600dp/activity_test_light_mode_0".equals(tag)) {
            return new TestPaperBinding(bindingComponent, view);
          }
          if ("layout/activity_test_light_mode_0".equals(tag)) {
            return new QuestionTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_test_light_mode is invalid. Received: ", tag));
        }
        // Only the plain directory's tag is bound, as TestHeaderBinding.
        case  LAYOUT_ACTIVITYTESTOVERVIEW: {
          if ("layout/activity_test_overview_0".equals(tag)) {
            return new TestHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_test_overview is invalid. Received: ", tag));
        }
        // Two directories are accepted, sw720dp and plain; a tag naming layout-sw600dp fails both
        // tests and reaches the throw.
        case  LAYOUT_CARDTESTATTEMPTQUALITY: {
          if ("layout-sw720dp/card_test_attempt_quality_0".equals(tag)) {
            return new FourJarsBinding(bindingComponent, view);
          }
          if ("layout/card_test_attempt_quality_0".equals(tag)) {
            return new ResultJarsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_test_attempt_quality is invalid. Received: ", tag));
        }
        // Example: a view inflated from the sw600dp copy carries
        // "layout-sw600dp/card_test_attempt_score_0", which fails the plain test, matches the
        // second and returns TopicItemBinding.
        case  LAYOUT_CARDTESTATTEMPTSCORE: {
          if ("layout/card_test_attempt_score_0".equals(tag)) {
            return new TestSummaryHeaderBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/card_test_attempt_score_0".equals(tag)) {
            return new TopicItemBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/card_test_attempt_score_0".equals(tag)) {
            return new TopicCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_test_attempt_score is invalid. Received: ", tag));
        }
        // layout-land is the landscape variant; a portrait view comes from the plain directory and
        // gets HeroBannerBinding, so rotating the screen can change the binding class for the same
        // layout id.
        case  LAYOUT_CARDTESTSUMMARYHEROBANNER: {
          if ("layout-land/card_test_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBinding2(bindingComponent, view);
          }
          if ("layout/card_test_summary_hero_banner_0".equals(tag)) {
            return new HeroBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_test_summary_hero_banner is invalid. Received: ", tag));
        }
        // Three sizes map to three classes: plain gives SincerityScoreBinding, sw600dp gives
        // SincerityScoreBinding2 and sw720dp gives SincerityScoreBinding3.
        case  LAYOUT_CARDTESTSUMMARYSINCERITYSCORE: {
          if ("layout/card_test_summary_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/card_test_summary_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBinding2(bindingComponent, view);
          }
          if ("layout-sw720dp/card_test_summary_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_test_summary_sincerity_score is invalid. Received: ", tag));
        }
        // Two directories only, so a view from a sw720dp copy would throw. The class for each
        // directory is fixed by its branch and cannot be read off the layout name.
        case  LAYOUT_CARDTESTSUMMARYSINCERITYSCORENEGATIVE: {
          if ("layout-sw600dp/card_test_summary_sincerity_score_negative_0".equals(tag)) {
            return new BehaviourFeedbackBinding(bindingComponent, view);
          }
          if ("layout/card_test_summary_sincerity_score_negative_0".equals(tag)) {
            return new SincerityScoreBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_test_summary_sincerity_score_negative is invalid. Received: ", tag));
        }
        // One accepted tag, bound as PerformanceChartBinding.
        case  LAYOUT_COMPONENTANALYSISCHART: {
          if ("layout/component_analysis_chart_0".equals(tag)) {
            return new PerformanceChartBinding(bindingComponent, view);
          }
          // The message handed to MessageFormatter names the layout and carries the tag received,
          // so a log shows which directory produced the unexpected view.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_analysis_chart is invalid. Received: ", tag));
        }
        // Plain directory only; the binding is AttemptMetricsBinding.
        case  LAYOUT_COMPONENTATTEMPTMETRICS: {
          if ("layout/component_attempt_metrics_0".equals(tag)) {
            return new AttemptMetricsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_attempt_metrics is invalid. Received: ", tag));
        }
        // Layout component_chapter_performance, id 15, binds as ChapterPerformanceBinding3; the
        // item layout with a similar name, id 83, uses ChapterPerformanceBinding2 in the 51 to 100
        // helper.
        case  LAYOUT_COMPONENTCHAPTERPERFORMANCE: {
          if ("layout/component_chapter_performance_0".equals(tag)) {
            return new ChapterPerformanceBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_chapter_performance is invalid. Received: ", tag));
        }
        // Only the plain tag is accepted, giving ChapterAccuracyBinding.
        case  LAYOUT_COMPONENTCHAPTERWISEACCURACY: {
          if ("layout/component_chapter_wise_accuracy_0".equals(tag)) {
            return new ChapterAccuracyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_chapter_wise_accuracy is invalid. Received: ", tag));
        }
        // component_chart binds as ChartPopupBinding while component_chart_pop_up, the next case,
        // binds as AttemptCircleCardBinding; trace screens by these branches rather than by class
        // names.
        case  LAYOUT_COMPONENTCHART: {
          if ("layout/component_chart_0".equals(tag)) {
            return new ChartPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_chart is invalid. Received: ", tag));
        }
        // One accepted tag; any other ends in the exception below with this layout's name in the
        // message.
        case  LAYOUT_COMPONENTCHARTPOPUP: {
          if ("layout/component_chart_pop_up_0".equals(tag)) {
            return new AttemptCircleCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_chart_pop_up is invalid. Received: ", tag));
        }
        // Returns ConceptPerformanceBindingImpl for the plain-directory tag only.
        case  LAYOUT_COMPONENTCONCEPTPERFORMANCE: {
          if ("layout/component_concept_performance_0".equals(tag)) {
            return new ConceptPerformanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_concept_performance is invalid. Received: ", tag));
        }
        // Single-directory layout bound as TestResultBinding.
        case  LAYOUT_COMPONENTEMBIUMS: {
          if ("layout/component_embiums_0".equals(tag)) {
            return new TestResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_embiums is invalid. Received: ", tag));
        }
        // Plain-directory tag only, giving BehaviorBinding2.
        case  LAYOUT_COMPONENTFEEDBACKBEHAVIOR: {
          if ("layout/component_feedback_behavior_0".equals(tag)) {
            return new BehaviorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_feedback_behavior is invalid. Received: ", tag));
        }
        // component_question_summary, id 22, maps to AttemptStatsBinding2;
        // fragment_question_summary, id 51, is handled in the next helper with a different class.
        case  LAYOUT_COMPONENTQUESTIONSUMMARY: {
          if ("layout/component_question_summary_0".equals(tag)) {
            return new AttemptStatsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_question_summary is invalid. Received: ", tag));
        }
        // Only the plain tag yields ScoreSummaryBinding2.
        case  LAYOUT_COMPONENTSCOREANDPERCENTAGE: {
          if ("layout/component_score_and_percentage_0".equals(tag)) {
            return new ScoreSummaryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_score_and_percentage is invalid. Received: ", tag));
        }
        // Plain directory only, bound as ChartBinding; fragment_my_skill_readiness below uses
        // ChartBindingImpl, a separate class.
        case  LAYOUT_COMPONENTSUMMARYCHART: {
          if ("layout/component_summary_chart_0".equals(tag)) {
            return new ChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_summary_chart is invalid. Received: ", tag));
        }
        // One accepted tag; the binding is InstructionsBinding2.
        case  LAYOUT_COMPONENTTESTINSTRUCTION: {
          if ("layout/component_test_instruction_0".equals(tag)) {
            return new InstructionsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_test_instruction is invalid. Received: ", tag));
        }
        // Single-directory layout, bound as QuestionsCardBinding.
        case  LAYOUT_COMPONENTVIEWQUESTIONS: {
          if ("layout/component_view_questions_0".equals(tag)) {
            return new QuestionsCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_view_questions is invalid. Received: ", tag));
        }
        // Only the plain tag is accepted for the correct-answers counter.
        case  LAYOUT_COUNTERVIEWCORRECTANSWERS: {
          if ("layout/counter_view_correct_answers_0".equals(tag)) {
            return new CorrectAnswerCounterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for counter_view_correct_answers is invalid. Received: ", tag));
        }
        // Same shape as the previous case, with IncorrectAnswerCounterBinding as the result.
        case  LAYOUT_COUNTERVIEWINCORRECTANS: {
          if ("layout/counter_view_incorrect_ans_0".equals(tag)) {
            return new IncorrectAnswerCounterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for counter_view_incorrect_ans is invalid. Received: ", tag));
        }
        // One accepted tag, giving AccuracyPercentageBinding.
        case  LAYOUT_CUSTOMCHARTMARKER: {
          if ("layout/custom_chart_marker_0".equals(tag)) {
            return new AccuracyPercentageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for custom_chart_marker is invalid. Received: ", tag));
        }
        // Plain directory only; returns BackButtonBinding.
        case  LAYOUT_EMBIBEGUIDEHEADER: {
          if ("layout/embibeguide_header_0".equals(tag)) {
            return new BackButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for embibeguide_header is invalid. Received: ", tag));
        }
        // Single accepted tag, bound as ExtendJourneyBinding.
        case  LAYOUT_FRAGMENTACHIEVEEXTENDJOURNEY: {
          if ("layout/fragment_achieve_extend_journey_0".equals(tag)) {
            return new ExtendJourneyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_extend_journey is invalid. Received: ", tag));
        }
        // Plain-directory tag only, giving OnboardingBindingImpl; the onboarding item layouts are
        // separate ids, 75 and 76.
        case  LAYOUT_FRAGMENTACHIEVEJOURNEYONBOARD: {
          if ("layout/fragment_achieve_journey_onboard_0".equals(tag)) {
            return new OnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_achieve_journey_onboard is invalid. Received: ", tag));
        }
        // Three directories, three classes: plain gives CreateTestBinding, sw600dp gives
        // CreateTestBindingImpl and sw720dp gives CreateTestBinding2.
        case  LAYOUT_FRAGMENTCONFIGURATIONS: {
          if ("layout/fragment_configurations_0".equals(tag)) {
            return new CreateTestBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_configurations_0".equals(tag)) {
            return new CreateTestBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_configurations_0".equals(tag)) {
            return new CreateTestBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_configurations is invalid. Received: ", tag));
        }
        // One accepted tag; the binding is ChapterListBinding, while item_chapter_wise_accuracy
        // uses ChapterListBinding2.
        case  LAYOUT_FRAGMENTCWA: {
          if ("layout/fragment_cwa_0".equals(tag)) {
            return new ChapterListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_cwa is invalid. Received: ", tag));
        }
        // Plain directory only, bound as ChatBinding.
        case  LAYOUT_FRAGMENTEMBIBEGUIDE: {
          if ("layout/fragment_zalnonia_guide_0".equals(tag)) {
            return new ChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_zalnonia_guide is invalid. Received: ", tag));
        }
        // "layout-sw600dp-land" and "layout-sw600dp" are distinct strings; a 600dp tablet in
        // landscape inflates the -land file, whose tag matches only the first test and yields
        // ToolbarProgressBinding, while the same tablet in portrait gets
        // CreateTestProgressBinding.
        case  LAYOUT_FRAGMENTGENERATETEST: {
          if ("layout-sw600dp-land/fragment_generate_test_0".equals(tag)) {
            return new ToolbarProgressBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_generate_test_0".equals(tag)) {
            return new CreateTestProgressBinding(bindingComponent, view);
          }
          if ("layout/fragment_generate_test_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_generate_test is invalid. Received: ", tag));
        }
        // One accepted tag, giving ChaptersBinding.
        case  LAYOUT_FRAGMENTIMPROVEMENTSTRATEGY: {
          if ("layout/fragment_improvement_strategy_0".equals(tag)) {
            return new ChaptersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_improvement_strategy is invalid. Received: ", tag));
        }
        // Phones get InstructionPagerBinding, 600dp devices TabInstructionBinding and 720dp
        // devices InstructionTabsBindingImpl, each chosen by the directory in the tag.
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout-sw600dp/fragment_instruction_0".equals(tag)) {
            return new TabInstructionBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_instruction_0".equals(tag)) {
            return new InstructionTabsBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new InstructionPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_instruction is invalid. Received: ", tag));
        }
        // Three sizes: sw600dp gives TestDetailAltBindingImpl, plain gives TestDetailBindingImpl
        // and sw720dp gives TestDetailBinding.
        case  LAYOUT_FRAGMENTINSTRUCTIONABOUT: {
          if ("layout-sw600dp/fragment_instruction_about_0".equals(tag)) {
            return new TestDetailAltBindingImpl(bindingComponent, view);
          }
          if ("layout/fragment_instruction_about_0".equals(tag)) {
            return new TestDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_instruction_about_0".equals(tag)) {
            return new TestDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_instruction_about is invalid. Received: ", tag));
        }
        // Four variants, the most in this switch: sw600dp, sw600dp-land, sw720dp and plain each
        // map to a different class, so a tag from layout-land alone would still throw.
        case  LAYOUT_FRAGMENTINSTRUCTIONMARKINGSCHEME: {
          if ("layout-sw600dp/fragment_instruction_marking_scheme_0".equals(tag)) {
            return new TestDetailsBinding(bindingComponent, view);
          }
          if ("layout-sw600dp-land/fragment_instruction_marking_scheme_0".equals(tag)) {
            return new TestInstructionsBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_instruction_marking_scheme_0".equals(tag)) {
            return new TestInstructionsBinding4(bindingComponent, view);
          }
          if ("layout/fragment_instruction_marking_scheme_0".equals(tag)) {
            return new TestInstructionsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_instruction_marking_scheme is invalid. Received: ", tag));
        }
        // Plain gives QuestionPaletteBinding, sw600dp QuestionPaletteBinding2 and sw720dp
        // InstructionsBinding.
        case  LAYOUT_FRAGMENTINSTRUCTIONNAVIGATION: {
          if ("layout/fragment_instruction_navigation_0".equals(tag)) {
            return new QuestionPaletteBinding(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_instruction_navigation_0".equals(tag)) {
            return new QuestionPaletteBinding2(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_instruction_navigation_0".equals(tag)) {
            return new InstructionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_instruction_navigation is invalid. Received: ", tag));
        }
        // Single accepted tag; returns InstructionTabBinding.
        case  LAYOUT_FRAGMENTLIGHTPARENTOVERVIEW: {
          if ("layout/fragment_light_parent_overview_0".equals(tag)) {
            return new InstructionTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_light_parent_overview is invalid. Received: ", tag));
        }
        // Plain directory only, bound as RecyclerTypesBinding.
        case  LAYOUT_FRAGMENTLIGHTTESTOVERVIEW: {
          if ("layout/fragment_light_test_overview_0".equals(tag)) {
            return new RecyclerTypesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_light_test_overview is invalid. Received: ", tag));
        }
        // One accepted tag, giving TestWebViewBinding.
        case  LAYOUT_FRAGMENTLIGHTTESTQUESTION: {
          if ("layout/fragment_light_test_question_0".equals(tag)) {
            return new TestWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_light_test_question is invalid. Received: ", tag));
        }
        // Three sizes: sw720dp gives InstructionBinding2, sw600dp gives TestInstructionBinding2
        // and plain gives TestInstructionBinding.
        case  LAYOUT_FRAGMENTLIGHTVIEWINSTRUCTION: {
          if ("layout-sw720dp/fragment_light_view_instruction_0".equals(tag)) {
            return new InstructionBinding2(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_light_view_instruction_0".equals(tag)) {
            return new TestInstructionBinding2(bindingComponent, view);
          }
          if ("layout/fragment_light_view_instruction_0".equals(tag)) {
            return new TestInstructionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_light_view_instruction is invalid. Received: ", tag));
        }
        // sw600dp gives QuestionFilterBinding, plain gives FilterSectionsBindingImpl and sw720dp
        // gives SectionQuestionsBinding.
        case  LAYOUT_FRAGMENTLIGHTVIEWPAPER: {
          if ("layout-sw600dp/fragment_light_view_paper_0".equals(tag)) {
            return new QuestionFilterBinding(bindingComponent, view);
          }
          if ("layout/fragment_light_view_paper_0".equals(tag)) {
            return new FilterSectionsBindingImpl(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_light_view_paper_0".equals(tag)) {
            return new SectionQuestionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_light_view_paper is invalid. Received: ", tag));
        }
        // Only the plain tag is accepted, giving AlertDialogBinding.
        case  LAYOUT_FRAGMENTLIMITCROSSEDALERTMSG: {
          if ("layout/fragment_limit_crossed_alert_msg_0".equals(tag)) {
            return new AlertDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_limit_crossed_alert_msg is invalid. Received: ", tag));
        }
        // Single-directory layout bound as ChartBindingImpl.
        case  LAYOUT_FRAGMENTMYSKILLREADINESS: {
          if ("layout/fragment_my_skill_readiness_0".equals(tag)) {
            return new ChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_my_skill_readiness is invalid. Received: ", tag));
        }
        // One accepted tag, returning TestInstructionsBinding3.
        case  LAYOUT_FRAGMENTOTHERIMPINSTRUCTION: {
          if ("layout/fragment_other_imp_instruction_0".equals(tag)) {
            return new TestInstructionsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_other_imp_instruction is invalid. Received: ", tag));
        }
        // Id 50, the last case in this switch; only the plain tag yields
        // TestOverallSummaryBinding.
        case  LAYOUT_FRAGMENTOVERALLSUMMARY: {
          if ("layout/fragment_overall_summary_0".equals(tag)) {
            return new TestOverallSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_overall_summary is invalid. Received: ", tag));
        }
      }
      // Ids 51 and up are split over two helpers in blocks of 50
      if (localizedLayoutId > 100) {
        // Tested before the above-50 check: an id such as 120 passes both thresholds, and checking
        // 100 first sends it to the helper that holds its case.
        return createBindingForIds101To140(bindingComponent, view, localizedLayoutId, tag);
      }
      if (localizedLayoutId > 50) {
        // Reached for 51 to 100 only, since every higher id returned on the line above.
        return createBindingForIds51To100(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutIds has no entry for layoutId; null tells a merged lookup to try
    // other mappers.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. It returns null for a null or empty array
   * and throws only when a registered layout's first view has no tag; no branch builds a binding,
   * so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw for an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Called by getDataBinder with the local id and a tag already checked for null. Every case
   * returns or throws, so the final null comes back only when a caller passes an id outside 51 to
   * 100. A direct caller passing a null tag fails every equals test and gets
   * IllegalArgumentException, not the RuntimeException getDataBinder throws.
   */
  public final ViewDataBinding createBindingForIds51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Same dispatch pattern as getDataBinder's switch: one case per local id, each comparing the
    // tag with one string per resource directory.
    switch(localizedLayoutId) {
      // Id 51, the lowest this helper handles; only the plain directory's tag yields
      // QuestionSummaryBinding.
      case  LAYOUT_FRAGMENTQUESTIONSUMMARY: {
        if ("layout/fragment_question_summary_0".equals(tag)) {
          return new QuestionSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_question_summary is invalid. Received: ", tag));
      }
      // Id 52; one accepted tag, bound as PerformanceGraphBinding.
      case  LAYOUT_FRAGMENTSCATTERTESTFEEDBACK: {
        if ("layout/fragment_scatter_test_feedback_0".equals(tag)) {
          return new PerformanceGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_scatter_test_feedback is invalid. Received: ", tag));
      }
      // The small variant is a separate resource with its own id, 53, and its own class,
      // ScatterChartBinding; it is not a size qualifier of id 52.
      case  LAYOUT_FRAGMENTSCATTERTESTFEEDBACKSMALL: {
        if ("layout/fragment_scatter_test_feedback_small_0".equals(tag)) {
          return new ScatterChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_scatter_test_feedback_small is invalid. Received: ", tag));
      }
      // sw600dp-land is checked apart from sw600dp: a 600dp tablet in landscape gets
      // ChapterSelectionBinding3, the same tablet in portrait ChapterSelectionBinding2, and a
      // phone ChapterSelectionBinding.
      case  LAYOUT_FRAGMENTSELECTCHAPTERS: {
        if ("layout-sw600dp/fragment_select_chapters_0".equals(tag)) {
          return new ChapterSelectionBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp-land/fragment_select_chapters_0".equals(tag)) {
          return new ChapterSelectionBinding3(bindingComponent, view);
        }
        if ("layout/fragment_select_chapters_0".equals(tag)) {
          return new ChapterSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_select_chapters is invalid. Received: ", tag));
      }
      // Same three directories as fragment_select_chapters: sw600dp gives SubjectSelectBinding,
      // sw600dp-land SubjectSelectionBinding2 and plain SubjectSelectionBinding.
      case  LAYOUT_FRAGMENTSELECTSUBJECTS: {
        if ("layout-sw600dp/fragment_select_subjects_0".equals(tag)) {
          return new SubjectSelectBinding(bindingComponent, view);
        }
        if ("layout-sw600dp-land/fragment_select_subjects_0".equals(tag)) {
          return new SubjectSelectionBinding2(bindingComponent, view);
        }
        if ("layout/fragment_select_subjects_0".equals(tag)) {
          return new SubjectSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_select_subjects is invalid. Received: ", tag));
      }
      // Two directories: plain gives ResultTitleBindingImpl and sw600dp gives
      // SincerityScoreTitleBinding; a sw720dp tag would throw.
      case  LAYOUT_FRAGMENTSINCERITYSCORENEGATIVE: {
        if ("layout/fragment_sincerity_score_negative_0".equals(tag)) {
          return new ResultTitleBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_sincerity_score_negative_0".equals(tag)) {
          return new SincerityScoreTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_sincerity_score_negative is invalid. Received: ", tag));
      }
      // Example: R.layout.fragment_test maps to 57, which is above 50 but not above 100, so it
      // arrives here; a tag of "layout-sw720dp/fragment_test_0" fails the first test and returns
      // TestListBindingImpl.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout-sw600dp/fragment_test_0".equals(tag)) {
          return new TestListBinding2(bindingComponent, view);
        }
        if ("layout-sw720dp/fragment_test_0".equals(tag)) {
          return new TestListBindingImpl(bindingComponent, view);
        }
        if ("layout/fragment_test_0".equals(tag)) {
          return new TestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test is invalid. Received: ", tag));
      }
      // Id 58; only the plain tag is accepted, giving TestAnalysisBinding.
      case  LAYOUT_FRAGMENTTESTANALYSIS: {
        if ("layout/fragment_test_analysis_0".equals(tag)) {
          return new TestAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_analysis is invalid. Received: ", tag));
      }
      // One accepted tag, returning AttemptsListBindingImpl.
      case  LAYOUT_FRAGMENTTESTATTEMPTFILTER: {
        if ("layout/fragment_test_attempt_filter_0".equals(tag)) {
          return new AttemptsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_attempt_filter is invalid. Received: ", tag));
      }
      // Two directories: sw600dp gives TestFeedbackBinding2 and plain gives TestFeedbackBinding.
      case  LAYOUT_FRAGMENTTESTFBDETAIL: {
        if ("layout-sw600dp/fragment_test_f_b_detail_0".equals(tag)) {
          return new TestFeedbackBinding2(bindingComponent, view);
        }
        if ("layout/fragment_test_f_b_detail_0".equals(tag)) {
          return new TestFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_f_b_detail is invalid. Received: ", tag));
      }
      // Plain gives WastedAttemptsBinding and sw600dp gives WastedAttemptsBinding2; any other
      // directory throws.
      case  LAYOUT_FRAGMENTTESTFBQUESTIONS: {
        if ("layout/fragment_test_f_b_questions_0".equals(tag)) {
          return new WastedAttemptsBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_test_f_b_questions_0".equals(tag)) {
          return new WastedAttemptsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_f_b_questions is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as QuestionDetailBinding.
      case  LAYOUT_FRAGMENTTESTFBQUESTIONDETAIL: {
        if ("layout/fragment_test_fb_question_detail_0".equals(tag)) {
          return new QuestionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_fb_question_detail is invalid. Received: ", tag));
      }
      // Three sizes: plain gives TestScoreBinding, sw720dp ScoreSummaryBinding4 and sw600dp
      // TestResultBinding2.
      case  LAYOUT_FRAGMENTTESTFEEDBACK: {
        if ("layout/fragment_test_feedback_0".equals(tag)) {
          return new TestScoreBinding(bindingComponent, view);
        }
        if ("layout-sw720dp/fragment_test_feedback_0".equals(tag)) {
          return new ScoreSummaryBinding4(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_test_feedback_0".equals(tag)) {
          return new TestResultBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_feedback is invalid. Received: ", tag));
      }
      // sw600dp gives TestFeedbackBinding3 and plain gives DiagnosticFeedbackBinding.
      case  LAYOUT_FRAGMENTTESTFEEDBACKNEW: {
        if ("layout-sw600dp/fragment_test_feedback_new_0".equals(tag)) {
          return new TestFeedbackBinding3(bindingComponent, view);
        }
        if ("layout/fragment_test_feedback_new_0".equals(tag)) {
          return new DiagnosticFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_feedback_new is invalid. Received: ", tag));
      }
      // One accepted tag, giving TestInstructionsBinding.
      case  LAYOUT_FRAGMENTTESTINSTRUCTION: {
        if ("layout/fragment_test_instruction_0".equals(tag)) {
          return new TestInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_instruction is invalid. Received: ", tag));
      }
      // Plain directory only; returns InstructionsBinding3.
      case  LAYOUT_FRAGMENTTESTINSTRUCTIONOTHER: {
        if ("layout/fragment_test_instruction_other_0".equals(tag)) {
          return new InstructionsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_instruction_other is invalid. Received: ", tag));
      }
      // fragment_test_overview, id 67, is a different layout from activity_test_overview, id 7,
      // and binds as SubjectsBinding rather than TestHeaderBinding.
      case  LAYOUT_FRAGMENTTESTOVERVIEW: {
        if ("layout/fragment_test_overview_0".equals(tag)) {
          return new SubjectsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_overview is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as WebViewLayoutBindingImpl.
      case  LAYOUT_FRAGMENTTESTQUESTION: {
        if ("layout/fragment_test_question_0".equals(tag)) {
          return new WebViewLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_question is invalid. Received: ", tag));
      }
      // One accepted tag, giving QuestionPaperBinding.
      case  LAYOUT_FRAGMENTTESTQUESTIONPAPER: {
        if ("layout/fragment_test_question_paper_0".equals(tag)) {
          return new QuestionPaperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_question_paper is invalid. Received: ", tag));
      }
      // Three sizes: sw600dp gives TestSummaryBindingImpl, sw720dp TestSummaryBinding and plain
      // TestSummaryBinding9.
      case  LAYOUT_FRAGMENTTESTSUMMARY: {
        if ("layout-sw600dp/fragment_test_summary_0".equals(tag)) {
          return new TestSummaryBindingImpl(bindingComponent, view);
        }
        if ("layout-sw720dp/fragment_test_summary_0".equals(tag)) {
          return new TestSummaryBinding(bindingComponent, view);
        }
        if ("layout/fragment_test_summary_0".equals(tag)) {
          return new TestSummaryBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_summary is invalid. Received: ", tag));
      }
      // Plain directory only, bound as TopicsBinding.
      case  LAYOUT_FRAGMENTTOPICLIST: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new TopicsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_topic_list is invalid. Received: ", tag));
      }
      // sw720dp gives SubjectReportBinding, sw600dp QuestionListBinding and plain
      // QuestionsFilterBinding.
      case  LAYOUT_FRAGMENTVIEWPAPER: {
        if ("layout-sw720dp/fragment_view_paper_0".equals(tag)) {
          return new SubjectReportBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment_view_paper_0".equals(tag)) {
          return new QuestionListBinding(bindingComponent, view);
        }
        if ("layout/fragment_view_paper_0".equals(tag)) {
          return new QuestionsFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_view_paper is invalid. Received: ", tag));
      }
      // Two directories: sw720dp gives InstructionBinding and plain gives
      // AchieveInstructionsBinding, so a 650dp device using the plain file gets
      // AchieveInstructionsBinding.
      case  LAYOUT_INSTRUCTIONTESTDIALOGLAYOUT: {
        if ("layout-sw720dp/instruction_test_dialog_layout_0".equals(tag)) {
          return new InstructionBinding(bindingComponent, view);
        }
        if ("layout/instruction_test_dialog_layout_0".equals(tag)) {
          return new AchieveInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for instruction_test_dialog_layout is invalid. Received: ", tag));
      }
      // w720dp-land means an available width of at least 720dp in landscape, a different qualifier
      // from sw720dp; rotating a device can therefore switch this view between InstructionBinding3
      // and InstructionEmbiBinding.
      case  LAYOUT_ITEMABOUTINSTRUCTIONS: {
        if ("layout-w720dp-land/item_about_instructions_0".equals(tag)) {
          return new InstructionBinding3(bindingComponent, view);
        }
        if ("layout/item_about_instructions_0".equals(tag)) {
          return new InstructionEmbiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_about_instructions is invalid. Received: ", tag));
      }
      // Id 75; one accepted tag, giving OnboardingItemBinding.
      case  LAYOUT_ITEMACHIEVEJOURNEYONBOARDMOBILE: {
        if ("layout/item_achieve_journey_onboard_mobile_0".equals(tag)) {
          return new OnboardingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_achieve_journey_onboard_mobile is invalid. Received: ", tag));
      }
      // The tablet item is told apart by resource, not by qualifier: it has its own id, 76, and a
      // plain-directory tag that yields PictureHeadingBinding.
      case  LAYOUT_ITEMACHIEVEJOURNEYONBOARDTABLET: {
        if ("layout/item_achieve_journey_onboard_tablet_0".equals(tag)) {
          return new PictureHeadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_achieve_journey_onboard_tablet is invalid. Received: ", tag));
      }
      // Three sizes: plain gives CheckableItemBinding5, sw720dp CheckBoxItemBinding2Impl and
      // sw600dp CheckBoxItemBindingImpl; the light variant is a separate id, 111.
      case  LAYOUT_ITEMATTEMPTFILTER: {
        if ("layout/item_attempt_filter_0".equals(tag)) {
          return new CheckableItemBinding5(bindingComponent, view);
        }
        if ("layout-sw720dp/item_attempt_filter_0".equals(tag)) {
          return new CheckBoxItemBinding2Impl(bindingComponent, view);
        }
        if ("layout-sw600dp/item_attempt_filter_0".equals(tag)) {
          return new CheckBoxItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_attempt_filter is invalid. Received: ", tag));
      }
      // One accepted tag, returning AttemptMetricsBinding3.
      case  LAYOUT_ITEMATTEMPTMETRIC: {
        if ("layout/item_attempt_metric_0".equals(tag)) {
          return new AttemptMetricsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_attempt_metric is invalid. Received: ", tag));
      }
      // Id 79; plain tag only, bound as QuestionStateBinding2.
      case  LAYOUT_ITEMATTEMPTS: {
        if ("layout/item_attempts_0".equals(tag)) {
          return new QuestionStateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_attempts is invalid. Received: ", tag));
      }
      // The light layout, id 80, gets QuestionStateBinding, distinct from id 79's class.
      case  LAYOUT_ITEMATTEMPTSLIGHT: {
        if ("layout/item_attempts_light_0".equals(tag)) {
          return new QuestionStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_attempts_light is invalid. Received: ", tag));
      }
      // Single accepted tag, giving ScoreBarBinding.
      case  LAYOUT_ITEMBAR: {
        if ("layout/item_bar_0".equals(tag)) {
          return new ScoreBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_bar is invalid. Received: ", tag));
      }
      // Plain directory only, bound as SectionItemBinding.
      case  LAYOUT_ITEMCHAPTOPICDETAIL: {
        if ("layout/item_chap_topic_detail_0".equals(tag)) {
          return new SectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_chap_topic_detail is invalid. Received: ", tag));
      }
      // One accepted tag; returns ChapterPerformanceBinding2.
      case  LAYOUT_ITEMCHAPTERPERFORMANCE: {
        if ("layout/item_chapter_performance_0".equals(tag)) {
          return new ChapterPerformanceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_chapter_performance is invalid. Received: ", tag));
      }
      // Plain tag only, giving ChapterListBinding2.
      case  LAYOUT_ITEMCHAPTERWISEACCURACY: {
        if ("layout/item_chapter_wise_accuracy_0".equals(tag)) {
          return new ChapterListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_chapter_wise_accuracy is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as ChartKeyBinding.
      case  LAYOUT_ITEMCHARTLEGEND: {
        if ("layout/item_chart_legend_0".equals(tag)) {
          return new ChartKeyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_chart_legend is invalid. Received: ", tag));
      }
      // One accepted tag, returning PerformanceItemBinding.
      case  LAYOUT_ITEMCHILDCHAPTERACCURACY: {
        if ("layout/item_child_chapter_accuracy_0".equals(tag)) {
          return new PerformanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_child_chapter_accuracy is invalid. Received: ", tag));
      }
      // Plain directory only; the binding is ChapterSummaryBinding2.
      case  LAYOUT_ITEMCHILDCHAPTERPERFORMANCE: {
        if ("layout/item_child_chapter_performance_0".equals(tag)) {
          return new ChapterSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_child_chapter_performance is invalid. Received: ", tag));
      }
      // Single accepted tag, giving StepperItemBinding.
      case  LAYOUT_ITEMCHILDREVISIONLIST: {
        if ("layout/item_child_revision_list_0".equals(tag)) {
          return new StepperItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_child_revision_list is invalid. Received: ", tag));
      }
      // Plain tag only, bound as AttemptOverviewItemBinding.
      case  LAYOUT_ITEMCWA: {
        if ("layout/item_cwa_0".equals(tag)) {
          return new AttemptOverviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_cwa is invalid. Received: ", tag));
      }
      // One accepted tag, returning CheckBoxOnlyBindingImpl.
      case  LAYOUT_ITEMEXTENDJOURNEY: {
        if ("layout/item_extend_journey_0".equals(tag)) {
          return new CheckBoxOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_extend_journey is invalid. Received: ", tag));
      }
      // Single accepted tag, giving HeaderTextBinding.
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new HeaderTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_header is invalid. Received: ", tag));
      }
      // Plain directory only, bound as VideoCardBindingImpl.
      case  LAYOUT_ITEMIMPROVEMENTSTRATEGY: {
        if ("layout/item_improvement_strategy_0".equals(tag)) {
          return new VideoCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_improvement_strategy is invalid. Received: ", tag));
      }
      // One accepted tag; returns InstructionBinding4.
      case  LAYOUT_ITEMINSTRUCTION: {
        if ("layout/item_instruction_0".equals(tag)) {
          return new InstructionBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_instruction is invalid. Received: ", tag));
      }
      // Two directories: plain gives TextJarBindingImpl and sw600dp TextJarItemBinding; a sw720dp
      // device with no sw720dp copy would inflate the sw600dp file and still match.
      case  LAYOUT_ITEMJAR: {
        if ("layout/item_jar_0".equals(tag)) {
          return new TextJarBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/item_jar_0".equals(tag)) {
          return new TextJarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_jar is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as RevisionItemBinding.
      case  LAYOUT_ITEMPARENTREVISIONLIST: {
        if ("layout/item_parent_revision_list_0".equals(tag)) {
          return new RevisionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_parent_revision_list is invalid. Received: ", tag));
      }
      // Id 96; plain tag only, giving QuestionSummaryBinding3.
      case  LAYOUT_ITEMQUESTIONTYPE: {
        if ("layout/item_question_type_0".equals(tag)) {
          return new QuestionSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_question_type is invalid. Received: ", tag));
      }
      // The light layout, id 97, gets QuestionSummaryBinding5.
      case  LAYOUT_ITEMQUESTIONTYPELIGHT: {
        if ("layout/item_question_type_light_0".equals(tag)) {
          return new QuestionSummaryBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_question_type_light is invalid. Received: ", tag));
      }
      // Four directories: plain gives TimeTestBinding, sw600dp TestSummaryBinding3, sw600dp-land
      // TestSummaryBinding4 and sw720dp TestSummaryBinding5, so a tablet rotating at 600dp
      // switches between the middle two.
      case  LAYOUT_ITEMSECTIONINSTRUCTIONS: {
        if ("layout/item_section_instructions_0".equals(tag)) {
          return new TimeTestBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/item_section_instructions_0".equals(tag)) {
          return new TestSummaryBinding3(bindingComponent, view);
        }
        if ("layout-sw600dp-land/item_section_instructions_0".equals(tag)) {
          return new TestSummaryBinding4(bindingComponent, view);
        }
        if ("layout-sw720dp/item_section_instructions_0".equals(tag)) {
          return new TestSummaryBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_section_instructions is invalid. Received: ", tag));
      }
      // One accepted tag, returning SubjectCardBinding.
      case  LAYOUT_ITEMSUBTOPICDETAIL: {
        if ("layout/item_sub_topic_detail_0".equals(tag)) {
          return new SubjectCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_sub_topic_detail is invalid. Received: ", tag));
      }
      // Id 100, the last in this helper; plain tag only, bound as SectionSummaryBinding.
      case  LAYOUT_ITEMSUBJECTSOVERVIEW: {
        if ("layout/item_subjects_overview_0".equals(tag)) {
          return new SectionSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_subjects_overview is invalid. Received: ", tag));
      }
    }
    // Reached only for an id with no case above, which getDataBinder never passes.
    return null;
  }

  /**
   * Same contract as createBindingForIds51To100, but covering 101 to 141: getDataBinder sends any
   * id above 100 here, so 141 is handled in this method too. A null tag from a direct caller ends
   * in IllegalArgumentException.
   */
  public final ViewDataBinding createBindingForIds101To140(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case returns or throws, so a registered id never reaches the final null.
    switch(localizedLayoutId) {
      // Id 101, the first here; only the plain tag yields QuestionSummaryBinding6.
      case  LAYOUT_ITEMSUBJECTSOVERVIEWLIGHT: {
        if ("layout/item_subjects_overview_light_0".equals(tag)) {
          return new QuestionSummaryBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_subjects_overview_light is invalid. Received: ", tag));
      }
      // One accepted tag, giving TitleDividerBinding.
      case  LAYOUT_ITEMTESTLANGUAGE: {
        if ("layout/item_test_language_0".equals(tag)) {
          return new TitleDividerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_test_language is invalid. Received: ", tag));
      }
      // sw600dp gives SkillsBarsBinding and plain gives MarksSummaryBindingImpl.
      case  LAYOUT_ITEMTOPSKILLBAR: {
        if ("layout-sw600dp/item_top_skill_bar_0".equals(tag)) {
          return new SkillsBarsBinding(bindingComponent, view);
        }
        if ("layout/item_top_skill_bar_0".equals(tag)) {
          return new MarksSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_top_skill_bar is invalid. Received: ", tag));
      }
      // Plain directory only, bound as TestCardBindingImpl, a separate class from the
      // TestCardBinding of about_the_test_layout.
      case  LAYOUT_ITEMTOPICDETAIL: {
        if ("layout/item_topic_detail_0".equals(tag)) {
          return new TestCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_topic_detail is invalid. Received: ", tag));
      }
      // Single accepted tag, returning AttemptSummaryBindingImpl.
      case  LAYOUT_ITEMTOPICSUMMARY: {
        if ("layout/item_topic_summary_0".equals(tag)) {
          return new AttemptSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_topic_summary is invalid. Received: ", tag));
      }
      // sw600dp gives RecyclerBinding and plain gives JarBinding.
      case  LAYOUT_LAYOUTJAR: {
        if ("layout-sw600dp/layout_jar_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        if ("layout/layout_jar_0".equals(tag)) {
          return new JarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_jar is invalid. Received: ", tag));
      }
      // Plain gives AqJarBinding and sw600dp AqJarBinding2.
      case  LAYOUT_LAYOUTJARATTEMPTQUALITY: {
        if ("layout/layout_jar_attempt_quality_0".equals(tag)) {
          return new AqJarBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_jar_attempt_quality_0".equals(tag)) {
          return new AqJarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_jar_attempt_quality is invalid. Received: ", tag));
      }
      // One accepted tag, bound as NoNetworkBinding.
      case  LAYOUT_LAYOUTSERVERTESTDOWN: {
        if ("layout/layout_server_test_down_0".equals(tag)) {
          return new NoNetworkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_server_test_down is invalid. Received: ", tag));
      }
      // Plain directory only; returns LanguageListBinding.
      case  LAYOUT_LAYOUTSPINNERLANGUAGE: {
        if ("layout/layout_spinner_language_0".equals(tag)) {
          return new LanguageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_spinner_language is invalid. Received: ", tag));
      }
      // Three sizes: sw720dp gives ScoreProgressBindingImpl, sw600dp ScoreProgressBinding2 and
      // plain ScoreProgressBinding.
      case  LAYOUT_LAYOUTTESTANALYSIS: {
        if ("layout-sw720dp/layout_test_analysis_0".equals(tag)) {
          return new ScoreProgressBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/layout_test_analysis_0".equals(tag)) {
          return new ScoreProgressBinding2(bindingComponent, view);
        }
        if ("layout/layout_test_analysis_0".equals(tag)) {
          return new ScoreProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_test_analysis is invalid. Received: ", tag));
      }
      // Id 111, the light counterpart of id 77: sw720dp gives CheckableImageItemBinding, sw600dp
      // CheckableItemBinding3 and plain CheckableItemBinding2.
      case  LAYOUT_LIGHTITEMATTEMPTFILTER: {
        if ("layout-sw720dp/light_item_attempt_filter_0".equals(tag)) {
          return new CheckableImageItemBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/light_item_attempt_filter_0".equals(tag)) {
          return new CheckableItemBinding3(bindingComponent, view);
        }
        if ("layout/light_item_attempt_filter_0".equals(tag)) {
          return new CheckableItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for light_item_attempt_filter is invalid. Received: ", tag));
      }
      // One accepted tag, giving FeedbackDialogBindingImpl; the double underscore in the tag
      // matches the resource name exactly.
      case  LAYOUT_NEXTQUESTIONTESTNOINTENETDIALOG: {
        if ("layout/next_question_test_no__intenet_dialog_0".equals(tag)) {
          return new FeedbackDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for next_question_test_no__intenet_dialog is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as ResumePopupBinding.
      case  LAYOUT_RESUMEPOPUPLAYOUT: {
        if ("layout/resume_popup_layout_0".equals(tag)) {
          return new ResumePopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for resume_popup_layout is invalid. Received: ", tag));
      }
      // Plain tag only, returning ProfileItemBindingImpl.
      case  LAYOUT_ROWITEMEMBIBETYPINGPROGRESS: {
        if ("layout/row_item_zalnonia_typing_progress_0".equals(tag)) {
          return new ProfileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_zalnonia_typing_progress is invalid. Received: ", tag));
      }
      // One accepted tag, giving MessageReceiveBinding.
      case  LAYOUT_ROWITEMMESSAGEEMBIBE: {
        if ("layout/row_item_message_zalnonia_0".equals(tag)) {
          return new MessageReceiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_message_zalnonia is invalid. Received: ", tag));
      }
      // Plain directory only, bound as MessageOptionBinding.
      case  LAYOUT_ROWITEMMESSAGEOPTION: {
        if ("layout/row_item_message_option_0".equals(tag)) {
          return new MessageOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_message_option is invalid. Received: ", tag));
      }
      // Single accepted tag; returns ChatMessageSentBinding.
      case  LAYOUT_ROWITEMMESSAGEUSER: {
        if ("layout/row_item_message_user_0".equals(tag)) {
          return new ChatMessageSentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_message_user is invalid. Received: ", tag));
      }
      // One accepted tag, giving TextMessageBinding.
      case  LAYOUT_ROWITEMMESSAGEWIDGET: {
        if ("layout/row_item_message_widget_0".equals(tag)) {
          return new TextMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_message_widget is invalid. Received: ", tag));
      }
      // Example: R.layout.row_item_ques_summary maps to 119, passes the above-100 test and lands
      // here; a sw600dp tag returns QuestionBinding2, a plain one QuestionTextBinding.
      case  LAYOUT_ROWITEMQUESSUMMARY: {
        if ("layout-sw600dp/row_item_ques_summary_0".equals(tag)) {
          return new QuestionBinding2(bindingComponent, view);
        }
        if ("layout/row_item_ques_summary_0".equals(tag)) {
          return new QuestionTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_ques_summary is invalid. Received: ", tag));
      }
      // Light variant, id 120: sw600dp gives QuestionTextBinding2 and plain QuestionBinding3.
      case  LAYOUT_ROWITEMQUESSUMMARYLIGHT: {
        if ("layout-sw600dp/row_item_ques_summary_light_0".equals(tag)) {
          return new QuestionTextBinding2(bindingComponent, view);
        }
        if ("layout/row_item_ques_summary_light_0".equals(tag)) {
          return new QuestionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_ques_summary_light is invalid. Received: ", tag));
      }
      // Single accepted tag, bound as QuestionNumberBinding.
      case  LAYOUT_ROWITEMQUESTION: {
        if ("layout/row_item_question_0".equals(tag)) {
          return new QuestionNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_question is invalid. Received: ", tag));
      }
      // One accepted tag, returning QuestionItemBindingImpl.
      case  LAYOUT_ROWITEMQUESTIONPAPER: {
        if ("layout/row_item_question_paper_0".equals(tag)) {
          return new QuestionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_question_paper is invalid. Received: ", tag));
      }
      // Plain directory only; the binding is SectionInstructionBinding.
      case  LAYOUT_ROWITEMSECTIONSUMMARY: {
        if ("layout/row_item_section_summary_0".equals(tag)) {
          return new SectionInstructionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_section_summary is invalid. Received: ", tag));
      }
      // Three sizes: sw720dp gives TestSectionItemBinding2, sw600dp TestSectionLockedBinding and
      // plain TestSectionItemBinding.
      case  LAYOUT_ROWITEMTESTSECTION: {
        if ("layout-sw720dp/row_item_test_section_0".equals(tag)) {
          return new TestSectionItemBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/row_item_test_section_0".equals(tag)) {
          return new TestSectionLockedBinding(bindingComponent, view);
        }
        if ("layout/row_item_test_section_0".equals(tag)) {
          return new TestSectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_test_section is invalid. Received: ", tag));
      }
      // Light variant, id 125: sw600dp gives TestSectionBinding, sw720dp
      // TestSectionItemBindingImpl and plain TestSectionLightBinding.
      case  LAYOUT_ROWITEMTESTSECTIONLIGHT: {
        if ("layout-sw600dp/row_item_test_section_light_0".equals(tag)) {
          return new TestSectionBinding(bindingComponent, view);
        }
        if ("layout-sw720dp/row_item_test_section_light_0".equals(tag)) {
          return new TestSectionItemBindingImpl(bindingComponent, view);
        }
        if ("layout/row_item_test_section_light_0".equals(tag)) {
          return new TestSectionLightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_test_section_light is invalid. Received: ", tag));
      }
      // Plain gives LabelCardBinding and sw600dp LabelValueBindingImpl.
      case  LAYOUT_ROWITEMTIMETAKEN: {
        if ("layout/row_item_time_taken_0".equals(tag)) {
          return new LabelCardBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/row_item_time_taken_0".equals(tag)) {
          return new LabelValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_time_taken is invalid. Received: ", tag));
      }
      // Orientation only: portrait views from the plain directory get SubjectItemBinding,
      // landscape views from layout-land get SubjectItemBinding2.
      case  LAYOUT_ROWSUBJECT: {
        if ("layout/row_subject_0".equals(tag)) {
          return new SubjectItemBinding(bindingComponent, view);
        }
        if ("layout-land/row_subject_0".equals(tag)) {
          return new SubjectItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_subject is invalid. Received: ", tag));
      }
      // Three directories: plain gives SubjectChapterBinding2, sw600dp SubjectChapterBinding3 and
      // sw600dp-land SelectedChapterBinding.
      case  LAYOUT_ROWSUBJECTWITHCHAPTERCOUNT: {
        if ("layout/row_subject_with_chapter_count_0".equals(tag)) {
          return new SubjectChapterBinding2(bindingComponent, view);
        }
        if ("layout-sw600dp/row_subject_with_chapter_count_0".equals(tag)) {
          return new SubjectChapterBinding3(bindingComponent, view);
        }
        if ("layout-sw600dp-land/row_subject_with_chapter_count_0".equals(tag)) {
          return new SelectedChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for row_subject_with_chapter_count is invalid. Received: ", tag));
      }
      // sw600dp gives ScoreAnalysisBinding and plain gives ScoreReportBinding.
      case  LAYOUT_SCORETESTFBLAYOUT: {
        if ("layout-sw600dp/score_test_fb_layout_0".equals(tag)) {
          return new ScoreAnalysisBinding(bindingComponent, view);
        }
        if ("layout/score_test_fb_layout_0".equals(tag)) {
          return new ScoreReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for score_test_fb_layout is invalid. Received: ", tag));
      }
      // Portrait gives SummaryBinding2 and landscape, from layout-land, gives TestSummaryBinding6.
      case  LAYOUT_SUBMITTESTDIALOGLAYOUT: {
        if ("layout/submit_test_dialog_layout_0".equals(tag)) {
          return new SummaryBinding2(bindingComponent, view);
        }
        if ("layout-land/submit_test_dialog_layout_0".equals(tag)) {
          return new TestSummaryBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for submit_test_dialog_layout is invalid. Received: ", tag));
      }
      // Light variant: portrait gives TestSummaryBinding7 and landscape SummaryBinding4.
      case  LAYOUT_SUBMITTESTDIALOGLIGHTLAYOUT: {
        if ("layout/submit_test_dialog_light_layout_0".equals(tag)) {
          return new TestSummaryBinding7(bindingComponent, view);
        }
        if ("layout-land/submit_test_dialog_light_layout_0".equals(tag)) {
          return new SummaryBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for submit_test_dialog_light_layout is invalid. Received: ", tag));
      }
      // Four directories: a landscape phone inflates layout-land and gets ResultFeedbackBinding;
      // for a landscape tablet the directory the system picks is recorded in the tag, and
      // w720dp-land and sw600dp-land each have their own branch.
      case  LAYOUT_SUBMITTEDTESTDIALOGLAYOUT: {
        if ("layout/submitted_test_dialog_layout_0".equals(tag)) {
          return new ResultSummaryBinding3(bindingComponent, view);
        }
        if ("layout-land/submitted_test_dialog_layout_0".equals(tag)) {
          return new ResultFeedbackBinding(bindingComponent, view);
        }
        if ("layout-w720dp-land/submitted_test_dialog_layout_0".equals(tag)) {
          return new QuestionSummaryBinding7(bindingComponent, view);
        }
        if ("layout-sw600dp-land/submitted_test_dialog_layout_0".equals(tag)) {
          return new SummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for submitted_test_dialog_layout is invalid. Received: ", tag));
      }
      // Same four directories as the previous case, in another order, each mapped to its own
      // light-mode class; a tag from layout-sw600dp without -land would throw.
      case  LAYOUT_SUBMITTEDTESTDIALOGLIGHTLAYOUT: {
        if ("layout-sw600dp-land/submitted_test_dialog_light_layout_0".equals(tag)) {
          return new SummaryBreakdownBinding(bindingComponent, view);
        }
        if ("layout-w720dp-land/submitted_test_dialog_light_layout_0".equals(tag)) {
          return new SummaryBinding5(bindingComponent, view);
        }
        if ("layout/submitted_test_dialog_light_layout_0".equals(tag)) {
          return new TestFeedbackBinding4(bindingComponent, view);
        }
        if ("layout-land/submitted_test_dialog_light_layout_0".equals(tag)) {
          return new TestSummaryBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for submitted_test_dialog_light_layout is invalid. Received: ", tag));
      }
      // Plain gives SubjectChapterBinding and sw600dp ChapterAnalysisBinding.
      case  LAYOUT_TESTFBCWALAYOUT: {
        if ("layout/test_fb_cwa_layout_0".equals(tag)) {
          return new SubjectChapterBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/test_fb_cwa_layout_0".equals(tag)) {
          return new ChapterAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for test_fb_cwa_layout is invalid. Received: ", tag));
      }
      // One accepted tag, bound as AttemptFilterBinding.
      case  LAYOUT_TESTFBQUESTIONSLAYOUT: {
        if ("layout/test_fb_questions_layout_0".equals(tag)) {
          return new AttemptFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for test_fb_questions_layout is invalid. Received: ", tag));
      }
      // Plain gives PaperAnalysisBinding and sw600dp PaperReadingBinding.
      case  LAYOUT_TESTFBTIMETAKENLAYOUT: {
        if ("layout/test_fb_time_taken_layout_0".equals(tag)) {
          return new PaperAnalysisBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/test_fb_time_taken_layout_0".equals(tag)) {
          return new PaperReadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for test_fb_time_taken_layout is invalid. Received: ", tag));
      }
      // Single accepted tag, returning PasswordLockBinding.
      case  LAYOUT_TESTPASSWORDPOPUP: {
        if ("layout/test_password_popup_0".equals(tag)) {
          return new PasswordLockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for test_password_popup is invalid. Received: ", tag));
      }
      // Light variant, id 138, bound as LockScreenBinding.
      case  LAYOUT_TESTPASSWORDPOPUPLIGHT: {
        if ("layout/test_password_popup_light_0".equals(tag)) {
          return new LockScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for test_password_popup_light is invalid. Received: ", tag));
      }
      // One accepted tag, giving TestAttemptTypeBinding.
      case  LAYOUT_TEXTVIEWATTEMPTS: {
        if ("layout/text_view_attempts_0".equals(tag)) {
          return new TestAttemptTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for text_view_attempts is invalid. Received: ", tag));
      }
      // Plain gives TopSkillBinding and sw600dp TopSkillBinding2.
      case  LAYOUT_TOPSKILLTESTFBLAYOUT: {
        if ("layout/top_skill_test_fb_layout_0".equals(tag)) {
          return new TopSkillBinding(bindingComponent, view);
        }
        if ("layout-sw600dp/top_skill_test_fb_layout_0".equals(tag)) {
          return new TopSkillBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for top_skill_test_fb_layout is invalid. Received: ", tag));
      }
      // Id 141, the highest local id; it reaches this method because getDataBinder sends every id
      // above 100 here, and only the plain tag yields TestFeedbackFragmentBindingImpl.
      case  LAYOUT_FRAGMENTTESTFEEDBACKSCREEN: {
        if ("layout/fragment_test_feedback_screen_0".equals(tag)) {
          return new TestFeedbackFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_test_feedback_screen is invalid. Received: ", tag));
      }
    }
    // Reached only for an id outside 101 to 141.
    return null;
  }

  /**
   * Answers 0 for every tag, the same value layoutIds.get gives for an unknown key, so no tag is
   * turned into a layout id through this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id; this mapper supplies no names for binding-variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

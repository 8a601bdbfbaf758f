/*
 * Maps a layout id and the tag on an inflated root view to the data-binding class that wraps that
 * view. getDataBinder first turns the incoming layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, which the static block fills once. Local numbers 51 to 100 are then
 * routed to getDataBinderForSecondBlock, and all others stay in the main switch. Inside a case,
 * the view's tag string names the resource folder and layout, and that picks exactly one binding
 * class; a tag that matches nothing throws. Layout ids that are not in the table yield null, and
 * collectDependencies lists three further mappers that are consulted alongside this one.
 */
package com.zalnonia.jioembibe.stylekit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding6.CoobBannerBinding;
import app.databinding6.AdHocPracticeBinding;
import app.databinding6.HeroBannerScrollBinding;
import app.databinding6.SubjectAdBinding;
import app.databinding6.SubjectAdCardBinding;
import app.databinding6.EarnCoinsBinding;
import app.databinding6.ContainerBannerBinding;
import app.databinding6.ProgressMilestonesBinding;
import app.databinding6.HomeHeroBannerBinding;
import app.databinding6.UserRingProfileBinding;
import app.databinding6.LiveClassUnavailableBinding;
import app.databinding6.SubjectCardBinding;
import app.databinding6.ChapterItemBinding;
import app.databinding6.SingleCardBinding;
import app.databinding6.ExpandableSectionBinding;
import app.databinding6.LiveClassWebViewBinding;
import app.databinding6.AlertDialogBinding;
import app.databinding6.NextVideoOverlayBinding;
import app.databinding6.HeroBannerSubjectBinding;
import app.databinding6.UserRingAvatarBinding;
import app.databinding6.SubjectCardBinding2;
import app.databinding6.SelectedChapterBinding;
import app.databinding6.SimpleCardBinding;
import app.databinding6.SummaryBannerBinding;
import app.databinding6.QuestionCardBinding;
import app.databinding6.AlertDialogBinding2;
import app.databinding6.HeroBannerBinding;
import app.databinding6.FloatingPlanBinding;
import app.databinding6.PlotGridBinding;
import app.databinding6.AdBannerVideoBinding;
import app.databinding6.NoNetworkDialogBinding;
import app.databinding6.ContinueLearningBinding;
import app.databinding6.SubjectItemBinding;
import app.databinding6.ContentDetailBinding;
import app.databinding6.UserProfileBinding;
import app.databinding6.VideoPlayerBinding2;
import app.databinding6.AdBannerPlayerBinding;
import app.databinding6.SincerityScoreBinding;
import app.databinding6.KgGraphBinding;
import app.databinding6.SubjectItemBinding2;
import app.databinding6.SectionDropDownBinding;
import app.databinding6.UserInfoBinding;
import app.databinding6.SubjectCardBinding4;
import app.databinding6.AdBannerBinding;
import app.databinding6.SincerityScoreDetailBinding;
import app.databinding6.RootedWarningBinding;
import app.databinding6.ParticipationAnalysisBinding;
import app.databinding6.NotificationsBinding;
import app.databinding6.AdCardBinding;
import app.databinding6.CustomTestTitleBinding;
import app.databinding6.UserProfileBinding2;
import app.databinding6.VideoItemBinding;
import app.databinding6.ContentDetailBinding2;
import app.databinding6.SincerityScoreBinding2;
import app.databinding6.CheatSheetBinding;
import app.databinding6.DropDownBinding;
import app.databinding6.PracticeTileBinding;
import app.databinding6.AssignmentSuccessBinding;
import app.databinding6.EditHeaderBinding;
import app.databinding6.AlertMessageBinding;
import app.databinding6.CopyLinkBinding;
import app.databinding6.CreateProfileFormBinding;
import app.databinding6.ToolbarBinding2;
import app.databinding6.VideoBannerCardBinding;
import app.databinding6.AchieveJourneyCardBinding;
import app.databinding6.VideoLibraryItemBinding;
import app.databinding6.HeadingSectionBinding;
import app.databinding6.ReportItemBinding;
import app.databinding6.MessageBinding;
import app.databinding6.FrameBinding;
import app.databinding6.AdBannerBinding2;
import app.databinding6.AdCardBinding2;
import app.databinding6.TaskCardBinding;
import app.databinding6.HeadingCardBinding;
import app.databinding6.GradeChangeBinding;
import app.databinding6.AlertDialogBinding4;
import app.databinding6.SignOutDialogBinding;
import app.databinding6.CheatSheetTileBinding;
import app.databinding6.ChapterDetailsBinding;
import app.databinding6.DiagnosticJourneyBinding;
import app.databinding6.AdBannerBinding3;
import app.databinding6.LockedAdBinding;
import app.databinding6.CardHeaderBinding;
import app.databinding6.AlertDialogBinding5;
import app.databinding6.ProgressHeaderBinding;
import app.databinding6.CheatSheetTileBinding2;
import app.databinding6.NoNetworkDialogBinding2;
import app.databinding6.ContentCardBinding2;
import app.databinding6.HeroBannerBinding2;
import app.databinding6.RewardStateBinding;
import app.databinding6.HeroBannerShareBinding;
import app.databinding6.AlertQuitBinding;
import app.databinding6.AlertResumeBinding;
import app.databinding6.SubjectProgressBinding;
import app.databinding6.NoNetworkBinding;
import app.databinding6.SubjectCoverageBinding;
import app.databinding6.PercentageCardBinding;
import app.databinding6.SearchBarBinding;
import app.databinding6.AdBannerBinding4;
import app.databinding6.ErrorMessageWithCtaBinding;
import app.databinding6.DidYouMeanBinding;
import app.databinding6.TestBannerBinding;
import app.databinding6.EarnCoinsBinding2;
import app.databinding6.HomeHeroBannerBinding2;
import app.databinding6.RadioGroupBinding2;
import app.databinding6.AlertDialogBinding6;
import app.databinding6.ItemInfoBinding;
import app.databinding6.QuestionCardBinding2;
import app.databinding6.ChapterDetailsBinding2;
import app.databinding6.GradeResultBinding;
import app.databinding6.SummaryTestBinding;
import app.databinding6.DropDownBinding2;
import app.databinding6.SubjectItemBinding3;
import app.databinding6.RadioGroupBinding3;
import app.databinding6.AlertDialogBinding7;
import app.databinding6.ScoreItemBinding;
import app.databinding6.NoWifiBinding;
import app.databinding6.SearchBarBinding2;
import app.databinding6.TestBannerBinding2;
import app.databinding6.BookChapterNameBinding;
import app.databinding6.CheatSheetTileBinding3;
import app.databinding6.RadioGroupBinding4;
import app.databinding6.TelnoLioBinding;
import app.databinding6.TextOnlyBinding;
import app.databinding6.ResumeCardBinding;
import app.databinding6.BookChapterBinding2;
import app.databinding6.CheatSheetBinding2;
import app.databinding6.UpdateDialogBinding;
import app.databinding6.AssignmentCardBinding;
import app.databinding6.SingleTextBinding2;
import app.databinding6.TelnoLioBinding2;
import app.databinding6.SubjectBannerBinding2;
import app.databinding6.SummaryBannerBinding2;
import app.databinding6.LiveClassCardBinding;
import app.databinding6.NoNetworkBinding2;
import app.databinding6.TextOnlyBinding2;
import app.databinding6.GoalNameBinding;
import app.databinding6.CheatSheetCardBinding;
import app.databinding6.JourneyCompletedBinding;
import app.databinding6.SummaryBannerBinding3;
import app.databinding6.VideoBannerBinding;
import app.databinding6.NameInputBinding;
import app.databinding6.PlaybackSpeedBinding;
import app.databinding6.LiveClassCardBinding2;
import app.databinding6.SubjectCardBinding5;
import app.databinding6.JourneyCompletedBinding2;
import app.databinding6.VideoBannerCardBinding2;
import app.databinding6.EmptyStateBinding2;
import app.databinding6.ActivitiesBinding;
import app.databinding6.ScreenTitleBinding;
import app.databinding6.NoNetworkBinding3;
import app.databinding6.LocationAccessBinding;
import app.databinding6.TopicChapterBinding;
import app.databinding6.ToolbarBinding3;
import app.databinding6.BackTitleBinding;
import app.databinding6.NotificationItemBinding;
import app.databinding6.ScreenTitleBinding2;
import app.databinding6.SuggestionBinding;
import app.databinding6.CalendarHeaderBinding;
import app.databinding6.TagBinding;
import app.databinding6.TopicChapterListBinding;
import app.databinding6.ExamSearchBinding;
import app.databinding6.ContinueQuitBinding;
import app.databinding6.TestEnvironmentBinding;
import app.databinding6.TextJarBinding;
import app.databinding6.CustomTitleBinding;
import app.databinding6.HeroBannerBinding4;
import app.databinding6.PracticeCardBinding;
import app.databinding6.IntentCardsBinding;
import app.databinding6.CustomTestBannerBindingImpl;
import app.databinding6.StepsBinding;
import app.databinding6.CustomTestBinding;
import app.databinding6.VideoBannerBinding2;
import app.databinding6.SearchResultsBinding;
import app.databinding6.WebViewBinding2;
import app.databinding6.HeroBannerBinding5;
import app.databinding6.PracticeCardBinding2;
import app.databinding6.IntentCardBinding;
import app.databinding6.ViewMoreResultsBinding;
import app.databinding6.AdBinding;
import app.databinding6.StepsBindingImpl;
import app.databinding6.AdBannerBindingImpl;
import app.databinding6.ToolbarBindingImpl;
import app.databinding6.BatchesBindingImpl;
import app.databinding6.HeroBannerBindingImpl;
import app.databinding6.PracticeTileBindingImpl;
import app.databinding6.IntentCardBindingImpl;
import app.databinding6.VideoCardBindingImpl;
import app.databinding6.ContentCardBinding4;
import app.databinding6.VideoCardBinding2;

import util.MessageFormatter;

/**
 * Has no instance fields, so any two instances answer every call the same way. The only shared
 * state is the static lookup table, which is written during class initialisation and only read
 * afterwards. Lookups that succeed build a new ViewDataBinding subtype each time; nothing is
 * cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 143 with no gaps or repeats. Zero is never assigned, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a layout of
   * this mapper". Any new constant must therefore be positive, unique and registered with a put in
   * the static block.
   */
  private static final int LAYOUT_ACHIEVECREATEJOURNEYCARD = 1;

  private static final int LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD1 = 2;

  private static final int LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD2 = 3;

  private static final int LAYOUT_ACHIEVEDIAGNOSTICCARD = 4;

  private static final int LAYOUT_ACHIEVEDIAGNOSTICHOMECARD = 5;

  private static final int LAYOUT_ACHIEVEDIAGNOSTICTESTCARD = 6;

  private static final int LAYOUT_ACHIEVEITEMMARK = 7;

  private static final int LAYOUT_ACHIEVEJOURNEYCARD = 8;

  private static final int LAYOUT_ACHIEVEJOURNEYPROGRESS = 9;

  private static final int LAYOUT_ACHIEVELAYOUTDATE = 10;

  private static final int LAYOUT_ACHIEVESTEPPER = 11;

  private static final int LAYOUT_ACTIVITYCOOBO = 12;

  private static final int LAYOUT_ACTIVITYLIVECLASSWEBVIEW = 13;

  private static final int LAYOUT_ADBANNERVIEW = 14;

  private static final int LAYOUT_ASSIGNMENTSUBMITSUCCESSDIALOG = 15;

  private static final int LAYOUT_ASSIGNMENTVIEW = 16;

  private static final int LAYOUT_ASSIGNMENTVIEWZEROSTATE = 17;

  private static final int LAYOUT_ASSIGNMENTVIEWZEROSTATEINVITE = 18;

  private static final int LAYOUT_BOOKCHAPTERVIEW = 19;

  private static final int LAYOUT_BOOKSEARCHTABLETVIEW = 20;

  private static final int LAYOUT_BOOKTOPICVIEW = 21;

  private static final int LAYOUT_BOOKVIEW = 22;

  private static final int LAYOUT_BOOKMARKVIEW = 23;

  private static final int LAYOUT_BOOKMARKEDQUESTIONSVIEW = 24;

  private static final int LAYOUT_CARDSINCERITYSCORE = 25;

  private static final int LAYOUT_CARDVIEW = 26;

  private static final int LAYOUT_CHAPTERSEARCHTABLEVIEW = 27;

  private static final int LAYOUT_CHAPTERVIEW = 28;

  private static final int LAYOUT_CHEATSHEETLAYOUT = 29;

  private static final int LAYOUT_CHILDPROFILEUPDATEDIALOG = 30;

  private static final int LAYOUT_CUSTOMAPPBAR = 31;

  private static final int LAYOUT_CUSTOMAPPBARTITLE = 32;

  private static final int LAYOUT_CUSTOMBOOKAPPBAR = 33;

  private static final int LAYOUT_CUSTOMPROGRESSBAR = 34;

  private static final int LAYOUT_DEVICELANGUAGESETTINGSALERT = 35;

  private static final int LAYOUT_DIALOGIMMERSIVEKG = 36;

  private static final int LAYOUT_DIALOGROOTEDDEVICE = 37;

  private static final int LAYOUT_DOWNLOADSACTAPPBAR = 38;

  private static final int LAYOUT_EDITGOALEXAMDIALOG = 39;

  private static final int LAYOUT_ELCBATCHESHEROBANNER = 40;

  private static final int LAYOUT_ELCHOMEHEROBANNER = 41;

  private static final int LAYOUT_ELCLAYOUTCHEATSHEET = 42;

  /**
   * Registered in the static block against a layout resource whose name differs from this
   * constant's name. The case for this id matches tags and builds its error text from the resource
   * name, so it is the put key, not the constant's spelling, that the tag literal has to agree
   * with.
   */
  private static final int LAYOUT_EMBIBELIVECLASSESVIEW = 43;

  private static final int LAYOUT_EMPTYSTATELAYOUTP = 44;

  private static final int LAYOUT_EXAMSEARCHHEADERLAYOUT = 45;

  private static final int LAYOUT_FILTERVIEW = 46;

  private static final int LAYOUT_FRAGMENTANNOTATION = 47;

  private static final int LAYOUT_FRAGMENTAPPCLOSEALERTMSG = 48;

  private static final int LAYOUT_FRAGMENTAUTHORIZATIONERROR = 49;

  /**
   * Last id of the first range: (50 - 1) / 50 is 0, not 1, so getDataBinder dispatches it in its
   * own main switch.
   */
  private static final int LAYOUT_FRAGMENTCLASSPERFORMANCE = 50;

  /**
   * First id of the second range: (51 - 1) / 50 is 1, so getDataBinder hands it to
   * getDataBinderForSecondBlock. A case for this id placed in the main switch would never be
   * reached.
   */
  private static final int LAYOUT_FRAGMENTCLOSEPRACTICEALERTMSG = 51;

  private static final int LAYOUT_FRAGMENTCLOSEVIDEOALERTMSG = 52;

  private static final int LAYOUT_FRAGMENTDOWLOADQUALITY = 53;

  private static final int LAYOUT_FRAGMENTEMBIPUZZLED = 54;

  private static final int LAYOUT_FRAGMENTEMBIBELIVECLASSESDETAIL = 55;

  private static final int LAYOUT_FRAGMENTLEAVELIVECLASS = 56;

  private static final int LAYOUT_FRAGMENTLIVECLASSBATCHES = 57;

  private static final int LAYOUT_FRAGMENTNEXTPAJALERT = 58;

  private static final int LAYOUT_FRAGMENTNOMORESCREEN = 59;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 60;

  private static final int LAYOUT_FRAGMENTSHAREBOTTOMSHEETDIALOG = 61;

  private static final int LAYOUT_FRAGMENTSIGNOUTALERTMSG = 62;

  private static final int LAYOUT_FRAGMENTSTARTVIDEOALERTMSG = 63;

  private static final int LAYOUT_FRAGMENTSUBMITASSIGNMENTALERTMSG = 64;

  private static final int LAYOUT_FRAGMENTVERSIONCHECKMSG = 65;

  private static final int LAYOUT_FRAGMENTVIDEOSETTINGS = 66;

  /**
   * Another constant whose name differs from the layout resource it is registered with. Its case
   * in getDataBinderForSecondBlock matches the resource name taken from the put call.
   */
  private static final int LAYOUT_GOALEXAMCUSTOMAPPBAR = 67;

  private static final int LAYOUT_HEROBANNERVIEW = 68;

  private static final int LAYOUT_HOMEHEROBANNER = 69;

  private static final int LAYOUT_ITEMAPP = 70;

  private static final int LAYOUT_ITEMELCCHEETSHEET = 71;

  private static final int LAYOUT_ITEMELCPERFORMANCE = 72;

  private static final int LAYOUT_ITEMELCPROGRESS = 73;

  private static final int LAYOUT_ITEMFUTURESUCCESS2 = 74;

  private static final int LAYOUT_ITEMMORELIST = 75;

  private static final int LAYOUT_ITEMMYASSIGNMENTELC = 76;

  private static final int LAYOUT_ITEMMYCLASSES = 77;

  private static final int LAYOUT_ITEMNOTIFICATION = 78;

  private static final int LAYOUT_ITEMPRACTICEFORCHAPTER = 79;

  private static final int LAYOUT_ITEMPROFILESELECT = 80;

  private static final int LAYOUT_ITEMSUBJECTLIST = 81;

  private static final int LAYOUT_ITEMTOPICVIEW = 82;

  private static final int LAYOUT_LAYOUTADDACCOUNTDETAILS = 83;

  private static final int LAYOUT_LAYOUTCHEATSHEET = 84;

  private static final int LAYOUT_LAYOUTCOMMONEXCEPTIONWITHEMBI = 85;

  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 86;

  private static final int LAYOUT_LAYOUTFNTONBBUTTONCTA = 87;

  private static final int LAYOUT_LAYOUTFNTONBOARDINGTOP = 88;

  private static final int LAYOUT_LAYOUTINTENTMENUITEM = 89;

  private static final int LAYOUT_LAYOUTLIVECLASSNOTAVAILABLE = 90;

  private static final int LAYOUT_LAYOUTMONETISATIONFLOATINGBUTTON = 91;

  private static final int LAYOUT_LAYOUTNEWEXAMS = 92;

  private static final int LAYOUT_LAYOUTNEWGOALEXAM = 93;

  private static final int LAYOUT_LAYOUTNOCONTENTEXCEPTIONWITHEMBI = 94;

  private static final int LAYOUT_LAYOUTNOINTERNET = 95;

  private static final int LAYOUT_LAYOUTQUESTION = 96;

  private static final int LAYOUT_LAYOUTRVSELECTEXAMITEM = 97;

  private static final int LAYOUT_LAYOUTSERVERDOWN = 98;

  private static final int LAYOUT_LAYOUTTESTENVIRONMENT = 99;

  /**
   * Last id sent to the second method: (100 - 1) / 50 is 1. Every id from 51 up to this one needs
   * its case in getDataBinderForSecondBlock.
   */
  private static final int LAYOUT_LAYOUTVIEWMORE = 100;

  /**
   * (101 - 1) / 50 is 2, which is not 1, so ids from here to 143 go back to the main switch in
   * getDataBinder even though they come after the second range in numbering.
   */
  private static final int LAYOUT_LEARNCHAPTERVIEW = 101;

  private static final int LAYOUT_LEARNCHAPTERVIEWSEARCHTABLET = 102;

  private static final int LAYOUT_MORETESTSTAKEN = 103;

  private static final int LAYOUT_MYDOWNLOADSAPPBAR = 104;

  private static final int LAYOUT_MYPROGRESSCHAPTERWISELAYOUT = 105;

  private static final int LAYOUT_MYPROGRESSCOVERAGERVCELL = 106;

  private static final int LAYOUT_MYPROGRESSTOPICWISELAYOUT = 107;

  private static final int LAYOUT_ONBOARDINGEMBIBEBUTTON = 108;

  private static final int LAYOUT_POINTSTOREMEMBERSEARCHTABLEVIEW = 109;

  private static final int LAYOUT_POPUPLOCATIONACCESS = 110;

  private static final int LAYOUT_QOAJARLISTCELL = 111;

  private static final int LAYOUT_RECOMMCHAPTERVIEW = 112;

  private static final int LAYOUT_RECOMMENDATIONVIDEOLEARNVIEW = 113;

  private static final int LAYOUT_ROWACHIEVESELECTCHAPTERS = 114;

  private static final int LAYOUT_ROWACHIEVESELECTSUBJECT = 115;

  private static final int LAYOUT_ROWITEMSTUDENTSELECT = 116;

  private static final int LAYOUT_SEARCHBOOKVIEW = 117;

  private static final int LAYOUT_SEARCHCARDVIEW = 118;

  private static final int LAYOUT_SEARCHCHAPTERVIEW = 119;

  private static final int LAYOUT_SEARCHDIDYOUMEANITEM = 120;

  private static final int LAYOUT_SEARCHHEADERLAYOUT = 121;

  private static final int LAYOUT_SEARCHLEARNCHAPTERVIEW = 122;

  private static final int LAYOUT_SEARCHPOINTSTOREMEMBERVIEW = 123;

  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 124;

  private static final int LAYOUT_SEARCHTESTVIEW = 125;

  private static final int LAYOUT_SEARCHVIDEOVIEW = 126;

  private static final int LAYOUT_SECTION = 127;

  private static final int LAYOUT_SPEEDANDACCURACYLAYOUT = 128;

  private static final int LAYOUT_SUBJECTVIEW = 129;

  private static final int LAYOUT_SUMMARYITEMPRACTICEFORCHAPTER = 130;

  private static final int LAYOUT_SUMMARYITEMTOPICLANDSCAPEVIEW = 131;

  private static final int LAYOUT_SUMMARYTESTLANDSCAPEVIEW = 132;

  private static final int LAYOUT_SUMMARYVIDEOVIEW = 133;

  private static final int LAYOUT_TAGITEM = 134;

  private static final int LAYOUT_TESTVIEW = 135;

  private static final int LAYOUT_TESTVIEWSEARCHTABLET = 136;

  private static final int LAYOUT_TOCCARDVIEW = 137;

  private static final int LAYOUT_TOCSUMMARYVIDEOVIEW = 138;

  private static final int LAYOUT_VIDEOPLAYERDIALOG = 139;

  private static final int LAYOUT_VIDEOSEARCHTABLETVIEW = 140;

  private static final int LAYOUT_VIDEOVIEW = 141;

  private static final int LAYOUT_WLSEARCHHEADERLAYOUT = 142;

  /**
   * Highest id; (143 - 1) / 50 is 2, so it is handled in the main switch. A new id 144 would also
   * give 2 and 151 would give 3; both would land in the main switch, so only the band 51 to 100
   * ever needs the second method.
   */
  private static final int LAYOUT_WLSECTION = 143;

  /**
   * Keys are the incoming layoutId values and values are the local ids declared above. The initial
   * capacity of 143 equals the number of put calls, so filling it needs no growth. Entries are
   * added only in the static block, and both getDataBinder overloads depend on the table holding
   * exactly these pairs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(143);

  static {
    // The static block runs once when the class initialises, before any method can read the table,
    // so every lookup sees all 143 pairs. Each put pairs one R.layout key with one local id.
    // SparseIntArray.put replaces the value for a repeated key, so listing the same layout twice
    // would keep only the later id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_create_journey_card, LAYOUT_ACHIEVECREATEJOURNEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_diagnostic_bottom_card1, LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_diagnostic_bottom_card2, LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_diagnostic_card, LAYOUT_ACHIEVEDIAGNOSTICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_diagnostic_home_card, LAYOUT_ACHIEVEDIAGNOSTICHOMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_diagnostic_test_card, LAYOUT_ACHIEVEDIAGNOSTICTESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_item_mark, LAYOUT_ACHIEVEITEMMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_journey_card, LAYOUT_ACHIEVEJOURNEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_journey_progress, LAYOUT_ACHIEVEJOURNEYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_layout_date, LAYOUT_ACHIEVELAYOUTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achieve_stepper, LAYOUT_ACHIEVESTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coobo, LAYOUT_ACTIVITYCOOBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_class_web_view, LAYOUT_ACTIVITYLIVECLASSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adbanner_view, LAYOUT_ADBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_submit_success_dialog, LAYOUT_ASSIGNMENTSUBMITSUCCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_view, LAYOUT_ASSIGNMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_view_zero_state, LAYOUT_ASSIGNMENTVIEWZEROSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_view_zero_state_invite, LAYOUT_ASSIGNMENTVIEWZEROSTATEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_chapter_view, LAYOUT_BOOKCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_search_tablet_view, LAYOUT_BOOKSEARCHTABLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_topic_view, LAYOUT_BOOKTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_view, LAYOUT_BOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_view, LAYOUT_BOOKMARKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarked_questions_view, LAYOUT_BOOKMARKEDQUESTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sincerity_score, LAYOUT_CARDSINCERITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview, LAYOUT_CARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_search_table_view, LAYOUT_CHAPTERSEARCHTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_view, LAYOUT_CHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cheat_sheet_layout, LAYOUT_CHEATSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_profile_update_dialog, LAYOUT_CHILDPROFILEUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_bar, LAYOUT_CUSTOMAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_app_bar_title, LAYOUT_CUSTOMAPPBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_book_app_bar, LAYOUT_CUSTOMBOOKAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_bar, LAYOUT_CUSTOMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_language_settings_alert, LAYOUT_DEVICELANGUAGESETTINGSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_immersive_kg, LAYOUT_DIALOGIMMERSIVEKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rooted_device, LAYOUT_DIALOGROOTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloads_act_app_bar, LAYOUT_DOWNLOADSACTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_goal_exam_dialog, LAYOUT_EDITGOALEXAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elc_batches_hero_banner, LAYOUT_ELCBATCHESHEROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elc_home_hero_banner, LAYOUT_ELCHOMEHEROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.elc_layout_cheat_sheet, LAYOUT_ELCLAYOUTCHEATSHEET);
    // The resource name here does not match the constant's name. The switch case for this id
    // compares tags built from this resource name, so renaming the resource means updating the tag
    // literal and the error text in that case as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zalnonia_live_classes_view, LAYOUT_EMBIBELIVECLASSESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state_layoutp, LAYOUT_EMPTYSTATELAYOUTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_search_header_layout, LAYOUT_EXAMSEARCHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view, LAYOUT_FILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annotation, LAYOUT_FRAGMENTANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_close_alert_msg, LAYOUT_FRAGMENTAPPCLOSEALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization_error, LAYOUT_FRAGMENTAUTHORIZATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_performance, LAYOUT_FRAGMENTCLASSPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_practice_alert_msg, LAYOUT_FRAGMENTCLOSEPRACTICEALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_video_alert_msg, LAYOUT_FRAGMENTCLOSEVIDEOALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dowload_quality, LAYOUT_FRAGMENTDOWLOADQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_embi_puzzled, LAYOUT_FRAGMENTEMBIPUZZLED);
    // Same pattern as above: the resource key and the constant name differ. The matching case in
    // getDataBinderForSecondBlock uses the resource name in its tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zalnonia_live_classes_detail, LAYOUT_FRAGMENTEMBIBELIVECLASSESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_live_class, LAYOUT_FRAGMENTLEAVELIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_class_batches, LAYOUT_FRAGMENTLIVECLASSBATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_p_a_j_alert, LAYOUT_FRAGMENTNEXTPAJALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_more_screen, LAYOUT_FRAGMENTNOMORESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_bottom_sheet_dialog, LAYOUT_FRAGMENTSHAREBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_out_alert_msg, LAYOUT_FRAGMENTSIGNOUTALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_video_alert_msg, LAYOUT_FRAGMENTSTARTVIDEOALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_assignment_alert_msg, LAYOUT_FRAGMENTSUBMITASSIGNMENTALERTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_check_msg, LAYOUT_FRAGMENTVERSIONCHECKMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_settings, LAYOUT_FRAGMENTVIDEOSETTINGS);
    // The resource key differs from the constant's name. The tag checked for this id in
    // getDataBinderForSecondBlock is taken from the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.telnolio_custom_app_bar, LAYOUT_GOALEXAMCUSTOMAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.herobanner_view, LAYOUT_HEROBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_hero_banner, LAYOUT_HOMEHEROBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elc_cheet_sheet, LAYOUT_ITEMELCCHEETSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elc_performance, LAYOUT_ITEMELCPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elc_progress, LAYOUT_ITEMELCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_future_success_2, LAYOUT_ITEMFUTURESUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_list, LAYOUT_ITEMMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myassignment_elc, LAYOUT_ITEMMYASSIGNMENTELC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myclasses, LAYOUT_ITEMMYCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_for_chapter, LAYOUT_ITEMPRACTICEFORCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_select, LAYOUT_ITEMPROFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_list, LAYOUT_ITEMSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_view, LAYOUT_ITEMTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_account_details, LAYOUT_LAYOUTADDACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cheat_sheet, LAYOUT_LAYOUTCHEATSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_exception_with_embi, LAYOUT_LAYOUTCOMMONEXCEPTIONWITHEMBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fnt_onb_button_cta, LAYOUT_LAYOUTFNTONBBUTTONCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fnt_onboarding_top, LAYOUT_LAYOUTFNTONBOARDINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intent_menu_item, LAYOUT_LAYOUTINTENTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_class_not_available, LAYOUT_LAYOUTLIVECLASSNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monetisation_floating_button, LAYOUT_LAYOUTMONETISATIONFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_exams, LAYOUT_LAYOUTNEWEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_goal_exam, LAYOUT_LAYOUTNEWGOALEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_content_exception_with_embi, LAYOUT_LAYOUTNOCONTENTEXCEPTIONWITHEMBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv_select_exam_item, LAYOUT_LAYOUTRVSELECTEXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_server_down, LAYOUT_LAYOUTSERVERDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_environment, LAYOUT_LAYOUTTESTENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_more, LAYOUT_LAYOUTVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_chapter_view, LAYOUT_LEARNCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_chapter_view_search_tablet, LAYOUT_LEARNCHAPTERVIEWSEARCHTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_tests_taken, LAYOUT_MORETESTSTAKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_downloads_app_bar, LAYOUT_MYDOWNLOADSAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_progress_chapter_wise_layout, LAYOUT_MYPROGRESSCHAPTERWISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_progress_coverage_rv_cell, LAYOUT_MYPROGRESSCOVERAGERVCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_progress_topic_wise_layout, LAYOUT_MYPROGRESSTOPICWISELAYOUT);
    // The resource key and the constant name differ here too. The case in the main switch checks a
    // tag built from this resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_zalnonia_button, LAYOUT_ONBOARDINGEMBIBEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_to_remember_search_table_view, LAYOUT_POINTSTOREMEMBERSEARCHTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_location_access, LAYOUT_POPUPLOCATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qoa_jar_list_cell, LAYOUT_QOAJARLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recomm_chapter_view, LAYOUT_RECOMMCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_video_learn_view, LAYOUT_RECOMMENDATIONVIDEOLEARNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_achieve_select_chapters, LAYOUT_ROWACHIEVESELECTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_achieve_select_subject, LAYOUT_ROWACHIEVESELECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_student_select, LAYOUT_ROWITEMSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_book_view, LAYOUT_SEARCHBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_cardview, LAYOUT_SEARCHCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_chapter_view, LAYOUT_SEARCHCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_did_you_mean_item, LAYOUT_SEARCHDIDYOUMEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header_layout, LAYOUT_SEARCHHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_learn_chapter_view, LAYOUT_SEARCHLEARNCHAPTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_points_to_remember_view, LAYOUT_SEARCHPOINTSTOREMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_test_view, LAYOUT_SEARCHTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_video_view, LAYOUT_SEARCHVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section, LAYOUT_SECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_and_accuracy_layout, LAYOUT_SPEEDANDACCURACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_view, LAYOUT_SUBJECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item_practice_for_chapter, LAYOUT_SUMMARYITEMPRACTICEFORCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_item_topic_landscape_view, LAYOUT_SUMMARYITEMTOPICLANDSCAPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_test_landscape_view, LAYOUT_SUMMARYTESTLANDSCAPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_video_view, LAYOUT_SUMMARYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_view, LAYOUT_TESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_view_search_tablet, LAYOUT_TESTVIEWSEARCHTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_cardview, LAYOUT_TOCCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_summary_video_view, LAYOUT_TOCSUMMARYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_dialog, LAYOUT_VIDEOPLAYERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_search_tablet_view, LAYOUT_VIDEOSEARCHTABLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view, LAYOUT_VIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_search_header_layout, LAYOUT_WLSEARCHHEADERLAYOUT);
    // Final put. After it the table holds 143 pairs, one for each constant, and any layoutId not
    // listed here looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_section, LAYOUT_WLSECTION);
  }

  /**
   * Lists the other mappers that are consulted alongside this one: the library's base-adapters
   * mapper and the mappers of the core and common packages. Each call builds a new list with new
   * instances. Lookups this class answers with null, such as layouts missing from its table, are
   * therefore left to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds that follow, so the list does not need to resize
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalnonia.core.DataBinderMapperImpl());
    result.add(new com.zalnonia.jioembibe.common.DataBinderMapperImpl());
    // The caller receives a fresh mutable ArrayList on every call, so changing it does not affect
    // later calls.
    return result;
  }

  /**
   * Resolves the binding for one inflated root view in four steps: translate layoutId to a local
   * id, require a tag, route to one of the two switches, and compare the tag with that layout's
   * known folder variants. Example: the cardview layout has local id 26, and (26 - 1) / 50 is 0,
   * so the main switch runs; a tag of "layout-sw600dp/cardview_0" then yields HeadingCardBinding.
   * Each successful call constructs a new binding from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, for example a layout that belongs
    // to another module's mapper. That 0 is what the check below uses to tell foreign layouts
    // apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check. Any other id skips straight to the final return
    // of null without reading the view, so an untagged view is accepted in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and then passed on unchanged, so both switches compare their literals
      // against the same object.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to any of its folder variants.
      // It therefore fails at once with a RuntimeException instead of guessing a class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50; the second block (51 to 100) has its own method.
      if ((localizedLayoutId - 1) / 50 == 1) {
        // The tag passed here has already been checked for null, so the second method does not
        // check it again. Worked example: local id 75 gives (75 - 1) / 50 = 1 and goes to the
        // second method, while 50 gives 0 and 101 gives 2, and both of those stay in this method.
        return getDataBinderForSecondBlock(component, view, localizedLayoutId, tag);
      }
      // Handles ids 1 to 50 and 101 to 143. Together with the second method, every id from 1 to
      // 143 has exactly one case. Each case ends in a return or a throw, so none falls through
      // into the next; a new case must keep that shape.
      switch(localizedLayoutId) {
        // Only two tags are accepted here: the sw720dp-land path and the plain layout path, each
        // giving a different class. A tag from any other folder, such as layout-sw600dp, matches
        // neither literal and reaches the throw. Each tag can equal at most one literal, so the
        // order of the checks has no effect on the result.
        case  LAYOUT_ACHIEVECREATEJOURNEYCARD: {
          if ("layout-sw720dp-land/achieve_create_journey_card_0".equals(tag)) {
            return new SimpleCardBinding(component, view);
          }
          if ("layout/achieve_create_journey_card_0".equals(tag)) {
            return new SingleCardBinding(component, view);
          }
          // Reached when the tag is non-null but matches no known variant, for example a String
          // naming another layout, or a non-String object, since String.equals returns false for
          // an argument that is not a String. The message is built by MessageFormatter.format from
          // the fixed text and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_create_journey_card is invalid. Received: ", tag));
        }
        // A case with one variant: the tag must equal the plain-folder path exactly, with the same
        // letter case and no extra characters, or the call throws below.
        case  LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD1: {
          if ("layout/achieve_diagnostic_bottom_card1_0".equals(tag)) {
            return new VideoCardBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_diagnostic_bottom_card1 is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEDIAGNOSTICBOTTOMCARD2: {
          if ("layout/achieve_diagnostic_bottom_card2_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_diagnostic_bottom_card2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEDIAGNOSTICCARD: {
          if ("layout/achieve_diagnostic_card_0".equals(tag)) {
            return new AchieveJourneyCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_diagnostic_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEDIAGNOSTICHOMECARD: {
          if ("layout/achieve_diagnostic_home_card_0".equals(tag)) {
            return new DiagnosticJourneyBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_diagnostic_home_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEDIAGNOSTICTESTCARD: {
          if ("layout/achieve_diagnostic_test_card_0".equals(tag)) {
            return new PercentageCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_diagnostic_test_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEITEMMARK: {
          if ("layout/achieve_item_mark_0".equals(tag)) {
            return new GradeResultBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_item_mark is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVEJOURNEYCARD: {
          if ("layout/achieve_journey_card_0".equals(tag)) {
            return new ResumeCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_journey_card is invalid. Received: ", tag));
        }
        // The layout has a plain copy and a layout-land copy. A landscape inflation tags the root
        // with the layout-land path and gets the second class; a portrait one gets the first. A
        // tag from any other folder throws.
        case  LAYOUT_ACHIEVEJOURNEYPROGRESS: {
          if ("layout/achieve_journey_progress_0".equals(tag)) {
            return new JourneyCompletedBinding(component, view);
          }
          if ("layout-land/achieve_journey_progress_0".equals(tag)) {
            return new JourneyCompletedBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_journey_progress is invalid. Received: ", tag));
        }
        case  LAYOUT_ACHIEVELAYOUTDATE: {
          if ("layout/achieve_layout_date_0".equals(tag)) {
            return new CalendarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_layout_date is invalid. Received: ", tag));
        }
        // Portrait and landscape map to two separate classes. If a layout-sw600dp copy of this
        // layout were added, its tag would match neither check and would throw until a third check
        // is added here.
        case  LAYOUT_ACHIEVESTEPPER: {
          if ("layout/achieve_stepper_0".equals(tag)) {
            return new StepsBinding(component, view);
          }
          if ("layout-land/achieve_stepper_0".equals(tag)) {
            return new StepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for achieve_stepper is invalid. Received: ", tag));
        }
        // Cases with a single variant, like this one, still compare the tag instead of
        // constructing the binding directly. A view inflated from an unexpected folder then fails
        // loudly rather than being bound with a class meant for another copy.
        case  LAYOUT_ACTIVITYCOOBO: {
          if ("layout/activity_coobo_0".equals(tag)) {
            return new CoobBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_coobo is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLIVECLASSWEBVIEW: {
          if ("layout/activity_live_class_web_view_0".equals(tag)) {
            return new LiveClassWebViewBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_live_class_web_view is invalid. Received: ", tag));
        }
        // Three folders hold this layout. Android's smallest-width matching picks the largest sw
        // value that does not exceed the device's width: a device of 720dp or more receives the
        // sw720dp tag, one from 600dp to 719dp receives the sw600dp tag, and smaller devices
        // receive the plain tag. Each tag builds its own class.
        case  LAYOUT_ADBANNERVIEW: {
          if ("layout-sw600dp/adbanner_view_0".equals(tag)) {
            return new AdBannerPlayerBinding(component, view);
          }
          if ("layout-sw720dp/adbanner_view_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          if ("layout/adbanner_view_0".equals(tag)) {
            return new AdBannerVideoBinding(component, view);
          }
          // Also reached for an orientation-only tag such as layout-land/adbanner_view_0, because
          // this case has no check for a land copy.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adbanner_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSIGNMENTSUBMITSUCCESSDIALOG: {
          if ("layout/assignment_submit_success_dialog_0".equals(tag)) {
            return new AssignmentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for assignment_submit_success_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSIGNMENTVIEW: {
          if ("layout/assignment_view_0".equals(tag)) {
            return new TaskCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for assignment_view is invalid. Received: ", tag));
        }
        // The plain folder is the only one accepted, so this zero-state layout cannot vary by
        // screen width without a new check being added here.
        case  LAYOUT_ASSIGNMENTVIEWZEROSTATE: {
          if ("layout/assignment_view_zero_state_0".equals(tag)) {
            return new RewardStateBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for assignment_view_zero_state is invalid. Received: ", tag));
        }
        case  LAYOUT_ASSIGNMENTVIEWZEROSTATEINVITE: {
          if ("layout/assignment_view_zero_state_invite_0".equals(tag)) {
            return new EarnCoinsBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for assignment_view_zero_state_invite is invalid. Received: ", tag));
        }
        // Only the sw600dp-land copy and the plain copy are recognised. A landscape inflation on a
        // device with a smallest width of 600dp or more carries the first tag. If a portrait-only
        // sw600dp copy were added, its tag would need its own check here or it would throw.
        case  LAYOUT_BOOKCHAPTERVIEW: {
          if ("layout-sw600dp-land/book_chapter_view_0".equals(tag)) {
            return new BookChapterBinding2(component, view);
          }
          if ("layout/book_chapter_view_0".equals(tag)) {
            return new BookChapterNameBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for book_chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKSEARCHTABLETVIEW: {
          if ("layout/book_search_tablet_view_0".equals(tag)) {
            return new VideoBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for book_search_tablet_view is invalid. Received: ", tag));
        }
        // Same two-folder shape as the case above: the sw600dp-land tag picks one class and the
        // plain tag picks another; anything else throws.
        case  LAYOUT_BOOKTOPICVIEW: {
          if ("layout-sw600dp-land/book_topic_view_0".equals(tag)) {
            return new TopicChapterListBinding(component, view);
          }
          if ("layout/book_topic_view_0".equals(tag)) {
            return new TopicChapterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for book_topic_view is invalid. Received: ", tag));
        }
        // The landscape copy is checked first. As in every case here, the order has no effect on
        // the result, because the two literals differ and a tag can equal only one of them.
        case  LAYOUT_BOOKVIEW: {
          if ("layout-land/book_view_0".equals(tag)) {
            return new AdBannerBindingImpl(component, view);
          }
          if ("layout/book_view_0".equals(tag)) {
            return new VideoBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for book_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKMARKVIEW: {
          if ("layout/bookmark_view_0".equals(tag)) {
            return new ContainerBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for bookmark_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKMARKEDQUESTIONSVIEW: {
          if ("layout/bookmarked_questions_view_0".equals(tag)) {
            return new QuestionCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for bookmarked_questions_view is invalid. Received: ", tag));
        }
        // Worked example: a tablet with an 800dp smallest width qualifies for both sw600dp and
        // sw720dp. Android keeps the largest qualifier that does not exceed the device width, so
        // the root carries the sw720dp tag and SincerityScoreBinding2 is built. A 640dp device
        // would instead carry the sw600dp tag and get SincerityScoreDetailBinding.
        case  LAYOUT_CARDSINCERITYSCORE: {
          if ("layout-sw600dp/card_sincerity_score_0".equals(tag)) {
            return new SincerityScoreDetailBinding(component, view);
          }
          if ("layout-sw720dp/card_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBinding2(component, view);
          }
          if ("layout/card_sincerity_score_0".equals(tag)) {
            return new SincerityScoreBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for card_sincerity_score is invalid. Received: ", tag));
        }
        // Here the plain tag is tested first and the width-qualified ones after, the reverse of
        // some other cases. This is harmless, because matching is exact string equality on
        // distinct literals.
        case  LAYOUT_CARDVIEW: {
          if ("layout/cardview_0".equals(tag)) {
            return new HeadingSectionBinding(component, view);
          }
          if ("layout-sw720dp/cardview_0".equals(tag)) {
            return new CardHeaderBinding(component, view);
          }
          if ("layout-sw600dp/cardview_0".equals(tag)) {
            return new HeadingCardBinding(component, view);
          }
          // A tag from an orientation folder, or a width folder other than sw600dp and sw720dp,
          // ends here, because this layout lists no such variants.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cardview is invalid. Received: ", tag));
        }
        case  LAYOUT_CHAPTERSEARCHTABLEVIEW: {
          if ("layout/chapter_search_table_view_0".equals(tag)) {
            return new AdBannerBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for chapter_search_table_view is invalid. Received: ", tag));
        }
        // Only one variant is registered. Because equals is case-sensitive, a tag that differs in
        // letter case or has trailing whitespace still throws.
        case  LAYOUT_CHAPTERVIEW: {
          if ("layout/chapter_view_0".equals(tag)) {
            return new SubjectItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CHEATSHEETLAYOUT: {
          if ("layout/cheat_sheet_layout_0".equals(tag)) {
            return new CheatSheetBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cheat_sheet_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHILDPROFILEUPDATEDIALOG: {
          if ("layout/child_profile_update_dialog_0".equals(tag)) {
            return new NameInputBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for child_profile_update_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMAPPBAR: {
          if ("layout/custom_app_bar_0".equals(tag)) {
            return new ToolbarBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for custom_app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMAPPBARTITLE: {
          if ("layout/custom_app_bar_title_0".equals(tag)) {
            return new CustomTitleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for custom_app_bar_title is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMBOOKAPPBAR: {
          if ("layout/custom_book_app_bar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for custom_book_app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_CUSTOMPROGRESSBAR: {
          if ("layout/custom_progress_bar_0".equals(tag)) {
            return new ProgressMilestonesBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for custom_progress_bar is invalid. Received: ", tag));
        }
        // A single plain-folder variant; a tagged root from a qualified folder would throw rather
        // than fall back to this class.
        case  LAYOUT_DEVICELANGUAGESETTINGSALERT: {
          if ("layout/device_language_settings_alert_0".equals(tag)) {
            return new AlertDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for device_language_settings_alert is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGIMMERSIVEKG: {
          if ("layout/dialog_immersive_kg_0".equals(tag)) {
            return new KgGraphBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_immersive_kg is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGROOTEDDEVICE: {
          if ("layout/dialog_rooted_device_0".equals(tag)) {
            return new RootedWarningBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_rooted_device is invalid. Received: ", tag));
        }
        case  LAYOUT_DOWNLOADSACTAPPBAR: {
          if ("layout/downloads_act_app_bar_0".equals(tag)) {
            return new EditHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for downloads_act_app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_EDITGOALEXAMDIALOG: {
          if ("layout/edit_goal_exam_dialog_0".equals(tag)) {
            return new GradeChangeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for edit_goal_exam_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ELCBATCHESHEROBANNER: {
          if ("layout/elc_batches_hero_banner_0".equals(tag)) {
            return new HeroBannerShareBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for elc_batches_hero_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ELCHOMEHEROBANNER: {
          if ("layout/elc_home_hero_banner_0".equals(tag)) {
            return new HomeHeroBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for elc_home_hero_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ELCLAYOUTCHEATSHEET: {
          if ("layout/elc_layout_cheat_sheet_0".equals(tag)) {
            return new CheatSheetTileBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for elc_layout_cheat_sheet is invalid. Received: ", tag));
        }
        // The tag literal and the error text here use the layout resource name from the put call,
        // not the constant's name. Keeping them in step with the put key is what lets this case
        // match.
        case  LAYOUT_EMBIBELIVECLASSESVIEW: {
          if ("layout/zalnonia_live_classes_view_0".equals(tag)) {
            return new LiveClassCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for zalnonia_live_classes_view is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPTYSTATELAYOUTP: {
          if ("layout/empty_state_layoutp_0".equals(tag)) {
            return new EmptyStateBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for empty_state_layoutp is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMSEARCHHEADERLAYOUT: {
          if ("layout/exam_search_header_layout_0".equals(tag)) {
            return new ExamSearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for exam_search_header_layout is invalid. Received: ", tag));
        }
        // One variant only. A wrong but non-null tag surfaces as an IllegalArgumentException from
        // this case, not as a null result.
        case  LAYOUT_FILTERVIEW: {
          if ("layout/filter_view_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for filter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTANNOTATION: {
          if ("layout/fragment_annotation_0".equals(tag)) {
            return new AdHocPracticeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_annotation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPCLOSEALERTMSG: {
          if ("layout/fragment_app_close_alert_msg_0".equals(tag)) {
            return new AlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_app_close_alert_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAUTHORIZATIONERROR: {
          if ("layout/fragment_authorization_error_0".equals(tag)) {
            return new NoNetworkDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_authorization_error is invalid. Received: ", tag));
        }
        // Last case of the first range, id 50. The next case jumps to id 101, because ids 51 to
        // 100 are handled by getDataBinderForSecondBlock and never reach this switch.
        case  LAYOUT_FRAGMENTCLASSPERFORMANCE: {
          if ("layout/fragment_class_performance_0".equals(tag)) {
            return new ParticipationAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_class_performance is invalid. Received: ", tag));
        }
        // Id 101: (101 - 1) / 50 is 2, so this id is handled in the main switch even though it
        // comes after the second range. Three tags are recognised (plain, sw720dp and sw600dp),
        // each with its own class.
        case  LAYOUT_LEARNCHAPTERVIEW: {
          if ("layout/learn_chapter_view_0".equals(tag)) {
            return new SubjectAdBinding(component, view);
          }
          if ("layout-sw720dp/learn_chapter_view_0".equals(tag)) {
            return new SubjectCardBinding2(component, view);
          }
          if ("layout-sw600dp/learn_chapter_view_0".equals(tag)) {
            return new SubjectCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for learn_chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LEARNCHAPTERVIEWSEARCHTABLET: {
          if ("layout/learn_chapter_view_search_tablet_0".equals(tag)) {
            return new ContentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for learn_chapter_view_search_tablet is invalid. Received: ", tag));
        }
        // Single-variant case for id 103, handled here because (103 - 1) / 50 is 2.
        case  LAYOUT_MORETESTSTAKEN: {
          if ("layout/more_tests_taken_0".equals(tag)) {
            return new CustomTestTitleBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for more_tests_taken is invalid. Received: ", tag));
        }
        case  LAYOUT_MYDOWNLOADSAPPBAR: {
          if ("layout/my_downloads_app_bar_0".equals(tag)) {
            return new ToolbarBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for my_downloads_app_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_MYPROGRESSCHAPTERWISELAYOUT: {
          if ("layout/my_progress_chapter_wise_layout_0".equals(tag)) {
            return new ChapterDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for my_progress_chapter_wise_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_MYPROGRESSCOVERAGERVCELL: {
          if ("layout/my_progress_coverage_rv_cell_0".equals(tag)) {
            return new SubjectCoverageBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for my_progress_coverage_rv_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_MYPROGRESSTOPICWISELAYOUT: {
          if ("layout/my_progress_topic_wise_layout_0".equals(tag)) {
            return new ChapterDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for my_progress_topic_wise_layout is invalid. Received: ", tag));
        }
        // The tag literal and message use the resource name registered in the static block, which
        // differs from the constant's name. A mismatch between the two would make every call for
        // this id throw.
        case  LAYOUT_ONBOARDINGEMBIBEBUTTON: {
          if ("layout/onboarding_zalnonia_button_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for onboarding_zalnonia_button is invalid. Received: ", tag));
        }
        case  LAYOUT_POINTSTOREMEMBERSEARCHTABLEVIEW: {
          if ("layout/points_to_remember_search_table_view_0".equals(tag)) {
            return new CheatSheetCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for points_to_remember_search_table_view is invalid. Received: ", tag));
        }
        case  LAYOUT_POPUPLOCATIONACCESS: {
          if ("layout/popup_location_access_0".equals(tag)) {
            return new LocationAccessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for popup_location_access is invalid. Received: ", tag));
        }
        // One accepted tag. Any other non-null tag throws with the received value included in the
        // message, which helps show which folder copy was inflated.
        case  LAYOUT_QOAJARLISTCELL: {
          if ("layout/qoa_jar_list_cell_0".equals(tag)) {
            return new TextJarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for qoa_jar_list_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_RECOMMCHAPTERVIEW: {
          if ("layout/recomm_chapter_view_0".equals(tag)) {
            return new AdBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for recomm_chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_RECOMMENDATIONVIDEOLEARNVIEW: {
          if ("layout/recommendation_video_learn_view_0".equals(tag)) {
            return new SubjectAdCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for recommendation_video_learn_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWACHIEVESELECTCHAPTERS: {
          if ("layout/row_achieve_select_chapters_0".equals(tag)) {
            return new ChapterItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_achieve_select_chapters is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWACHIEVESELECTSUBJECT: {
          if ("layout/row_achieve_select_subject_0".equals(tag)) {
            return new SelectedChapterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_achieve_select_subject is invalid. Received: ", tag));
        }
        // Worked example: a device with a 650dp smallest width qualifies for sw600dp but not
        // sw720dp, so its root carries the sw600dp tag and UserInfoBinding is built. A 720dp
        // device gets UserProfileBinding2, and anything below 600dp gets the plain
        // UserProfileBinding.
        case  LAYOUT_ROWITEMSTUDENTSELECT: {
          if ("layout/row_item_student_select_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          if ("layout-sw720dp/row_item_student_select_0".equals(tag)) {
            return new UserProfileBinding2(component, view);
          }
          if ("layout-sw600dp/row_item_student_select_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_student_select is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHBOOKVIEW: {
          if ("layout/search_book_view_0".equals(tag)) {
            return new VideoBannerCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_book_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHCARDVIEW: {
          if ("layout/search_cardview_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_cardview is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHCHAPTERVIEW: {
          if ("layout/search_chapter_view_0".equals(tag)) {
            return new ContentCardBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHDIDYOUMEANITEM: {
          if ("layout/search_did_you_mean_item_0".equals(tag)) {
            return new DidYouMeanBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_did_you_mean_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHHEADERLAYOUT: {
          if ("layout/search_header_layout_0".equals(tag)) {
            return new SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_header_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHLEARNCHAPTERVIEW: {
          if ("layout/search_learn_chapter_view_0".equals(tag)) {
            return new SubjectBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_learn_chapter_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHPOINTSTOREMEMBERVIEW: {
          if ("layout/search_points_to_remember_view_0".equals(tag)) {
            return new SubjectCardBinding5(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_points_to_remember_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHSUGGESTIONITEM: {
          if ("layout/search_suggestion_item_0".equals(tag)) {
            return new SuggestionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_suggestion_item is invalid. Received: ", tag));
        }
        // A single variant; the tag must be the plain-folder path. A null tag never reaches here,
        // because getDataBinder throws before the switch.
        case  LAYOUT_SEARCHTESTVIEW: {
          if ("layout/search_test_view_0".equals(tag)) {
            return new CustomTestBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_test_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHVIDEOVIEW: {
          if ("layout/search_video_view_0".equals(tag)) {
            return new VideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_video_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SECTION: {
          if ("layout/section_0".equals(tag)) {
            return new ExpandableSectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for section is invalid. Received: ", tag));
        }
        case  LAYOUT_SPEEDANDACCURACYLAYOUT: {
          if ("layout/speed_and_accuracy_layout_0".equals(tag)) {
            return new PlotGridBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for speed_and_accuracy_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SUBJECTVIEW: {
          if ("layout/subject_view_0".equals(tag)) {
            return new SubjectCardBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for subject_view is invalid. Received: ", tag));
        }
        case  LAYOUT_SUMMARYITEMPRACTICEFORCHAPTER: {
          if ("layout/summary_item_practice_for_chapter_0".equals(tag)) {
            return new PracticeTileBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for summary_item_practice_for_chapter is invalid. Received: ", tag));
        }
        // All three variants are qualified only by width, not orientation. Smallest width does not
        // change when the device rotates, so portrait and landscape on the same device receive the
        // same tag and the same class.
        case  LAYOUT_SUMMARYITEMTOPICLANDSCAPEVIEW: {
          if ("layout-sw720dp/summary_item_topic_landscape_view_0".equals(tag)) {
            return new HeroBannerBinding2(component, view);
          }
          if ("layout-sw600dp/summary_item_topic_landscape_view_0".equals(tag)) {
            return new AdBannerBinding3(component, view);
          }
          if ("layout/summary_item_topic_landscape_view_0".equals(tag)) {
            return new AdBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for summary_item_topic_landscape_view is invalid. Received: ", tag));
        }
        // The same three folders as the case above, but sw600dp is tested before sw720dp. This
        // again has no effect on which class is chosen.
        case  LAYOUT_SUMMARYTESTLANDSCAPEVIEW: {
          if ("layout-sw600dp/summary_test_landscape_view_0".equals(tag)) {
            return new SummaryTestBinding(component, view);
          }
          if ("layout-sw720dp/summary_test_landscape_view_0".equals(tag)) {
            return new TestBannerBinding2(component, view);
          }
          if ("layout/summary_test_landscape_view_0".equals(tag)) {
            return new TestBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for summary_test_landscape_view is invalid. Received: ", tag));
        }
        // A phone with a smallest width below 600dp receives the plain tag and gets
        // SummaryBannerBinding2. Wider devices receive one of the two qualified tags.
        case  LAYOUT_SUMMARYVIDEOVIEW: {
          if ("layout-sw720dp/summary_video_view_0".equals(tag)) {
            return new VideoBannerCardBinding2(component, view);
          }
          if ("layout-sw600dp/summary_video_view_0".equals(tag)) {
            return new SummaryBannerBinding3(component, view);
          }
          if ("layout/summary_video_view_0".equals(tag)) {
            return new SummaryBannerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for summary_video_view is invalid. Received: ", tag));
        }
        // The only accepted tag is the plain-folder path; any other non-null tag throws below.
        case  LAYOUT_TAGITEM: {
          if ("layout/tag_item_0".equals(tag)) {
            return new TagBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for tag_item is invalid. Received: ", tag));
        }
        case  LAYOUT_TESTVIEW: {
          if ("layout/test_view_0".equals(tag)) {
            return new CustomTestBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for test_view is invalid. Received: ", tag));
        }
        case  LAYOUT_TESTVIEWSEARCHTABLET: {
          if ("layout/test_view_search_tablet_0".equals(tag)) {
            return new ContentCardBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for test_view_search_tablet is invalid. Received: ", tag));
        }
        case  LAYOUT_TOCCARDVIEW: {
          if ("layout/toc_cardview_0".equals(tag)) {
            return new EarnCoinsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for toc_cardview is invalid. Received: ", tag));
        }
        case  LAYOUT_TOCSUMMARYVIDEOVIEW: {
          if ("layout/toc_summary_video_view_0".equals(tag)) {
            return new SummaryBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for toc_summary_video_view is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEOPLAYERDIALOG: {
          if ("layout/video_player_dialog_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for video_player_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEOSEARCHTABLETVIEW: {
          if ("layout/video_search_tablet_view_0".equals(tag)) {
            return new ContentDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for video_search_tablet_view is invalid. Received: ", tag));
        }
        // The root's tag picks one of three classes. A root with no tag at all never gets this
        // far, because the null check in getDataBinder throws first.
        case  LAYOUT_VIDEOVIEW: {
          if ("layout-sw720dp/video_view_0".equals(tag)) {
            return new LockedAdBinding(component, view);
          }
          if ("layout-sw600dp/video_view_0".equals(tag)) {
            return new AdCardBinding2(component, view);
          }
          if ("layout/video_view_0".equals(tag)) {
            return new VideoLibraryItemBinding(component, view);
          }
          // Reached by any tag that is not one of the three listed, for example a layout-land
          // path, since this layout has no orientation variant here.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for video_view is invalid. Received: ", tag));
        }
        case  LAYOUT_WLSEARCHHEADERLAYOUT: {
          if ("layout/wl_search_header_layout_0".equals(tag)) {
            return new SearchBarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_search_header_layout is invalid. Received: ", tag));
        }
        // Last case overall, id 143. Any id registered above 143 would also belong in this switch,
        // because (id - 1) / 50 is 2 or more for every id over 100.
        case  LAYOUT_WLSECTION: {
          if ("layout/wl_section_0".equals(tag)) {
            return new DropDownBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for wl_section is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not in the table; every
    // registered id returns or throws inside a case above or in the second method. The null tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts whose root consists of several views. For a registered layout it only
   * checks that the first view has a tag and then returns null whatever the tag is; for an
   * unregistered layout it returns null at once. None of the 143 layouts gets a binding through
   * this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null or empty array. In either case the result is
    // null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means layoutId is not registered in this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a registered layout with an untagged first view
      // fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered ids and for registered ids whose first view is tagged.
    return null;
  }

  /**
   * Second half of the dispatch, for local ids 51 to 100. getDataBinder has already read the tag
   * and rejected null before calling this. A direct caller passing a null tag would match no
   * literal and reach that case's throw. An id outside 51 to 100 matches no case and returns null.
   */
  public final ViewDataBinding getDataBinderForSecondBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Holds exactly the ids 51 to 100, which is the range getDataBinder routes here. Like the main
    // switch, each case ends in a return or a throw, so there is no fall-through between cases.
    switch(localizedLayoutId) {
      // Id 51, the first of this range. Single variant; a wrong tag throws here instead of
      // returning null.
      case  LAYOUT_FRAGMENTCLOSEPRACTICEALERTMSG: {
        if ("layout/fragment_close_practice_alert_msg_0".equals(tag)) {
          return new AlertMessageBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_close_practice_alert_msg is invalid. Received: ", tag));
      }
      // Checked widest first: sw720dp, then sw600dp, then plain. Because matching is exact
      // equality, any order gives the same class for a given tag.
      case  LAYOUT_FRAGMENTCLOSEVIDEOALERTMSG: {
        if ("layout-sw720dp/fragment_close_video_alert_msg_0".equals(tag)) {
          return new AlertQuitBinding(component, view);
        }
        if ("layout-sw600dp/fragment_close_video_alert_msg_0".equals(tag)) {
          return new AlertDialogBinding5(component, view);
        }
        if ("layout/fragment_close_video_alert_msg_0".equals(tag)) {
          return new AlertDialogBinding4(component, view);
        }
        // Reached for an orientation-only tag or any width folder other than the two listed.
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_close_video_alert_msg is invalid. Received: ", tag));
      }
      // Both qualified tags combine a width with -land, so they come only from landscape
      // inflations on wide devices. Any other inflation that reaches this case must carry the
      // plain tag, or it throws below.
      case  LAYOUT_FRAGMENTDOWLOADQUALITY: {
        if ("layout-sw600dp-land/fragment_dowload_quality_0".equals(tag)) {
          return new RadioGroupBinding3(component, view);
        }
        if ("layout-sw720dp-land/fragment_dowload_quality_0".equals(tag)) {
          return new RadioGroupBinding4(component, view);
        }
        if ("layout/fragment_dowload_quality_0".equals(tag)) {
          return new RadioGroupBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_dowload_quality is invalid. Received: ", tag));
      }
      // One accepted tag. The literal uses the resource name exactly as registered, including its
      // spelling.
      case  LAYOUT_FRAGMENTEMBIPUZZLED: {
        if ("layout/fragment_embi_puzzled_0".equals(tag)) {
          return new NoNetworkBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_embi_puzzled is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTEMBIBELIVECLASSESDETAIL: {
        if ("layout/fragment_zalnonia_live_classes_detail_0".equals(tag)) {
          return new ActivitiesBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_zalnonia_live_classes_detail is invalid. Received: ", tag));
      }
      // Single variant; a non-null tag from any qualified folder is rejected with an
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTLEAVELIVECLASS: {
        if ("layout/fragment_leave_live_class_0".equals(tag)) {
          return new ContinueQuitBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_leave_live_class is invalid. Received: ", tag));
      }
      // Mixes a width folder and an orientation folder. When no folder combines both, a device
      // with a 600dp smallest width in landscape would match both layout-sw600dp and layout-land.
      // Android ranks smallest width above orientation, so it receives the sw600dp tag, and the
      // land tag comes only from narrower devices in landscape.
      case  LAYOUT_FRAGMENTLIVECLASSBATCHES: {
        if ("layout-sw600dp/fragment_live_class_batches_0".equals(tag)) {
          return new HeroBannerScrollBinding(component, view);
        }
        if ("layout-land/fragment_live_class_batches_0".equals(tag)) {
          return new BatchesBindingImpl(component, view);
        }
        if ("layout/fragment_live_class_batches_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_live_class_batches is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNEXTPAJALERT: {
        if ("layout/fragment_next_p_a_j_alert_0".equals(tag)) {
          return new NextVideoOverlayBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_next_p_a_j_alert is invalid. Received: ", tag));
      }
      // Only the plain-folder path is accepted for this id, 59.
      case  LAYOUT_FRAGMENTNOMORESCREEN: {
        if ("layout/fragment_no_more_screen_0".equals(tag)) {
          return new ContinueLearningBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_no_more_screen is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notification is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSHAREBOTTOMSHEETDIALOG: {
        if ("layout/fragment_share_bottom_sheet_dialog_0".equals(tag)) {
          return new CopyLinkBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_share_bottom_sheet_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSIGNOUTALERTMSG: {
        if ("layout/fragment_sign_out_alert_msg_0".equals(tag)) {
          return new SignOutDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_sign_out_alert_msg is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSTARTVIDEOALERTMSG: {
        if ("layout/fragment_start_video_alert_msg_0".equals(tag)) {
          return new AlertResumeBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_start_video_alert_msg is invalid. Received: ", tag));
      }
      // Two variants: devices with a smallest width of 600dp or more carry the sw600dp tag, and
      // all others carry the plain tag. There is no sw720dp check, so a tag from such a folder
      // would throw.
      case  LAYOUT_FRAGMENTSUBMITASSIGNMENTALERTMSG: {
        if ("layout-sw600dp/fragment_submit_assignment_alert_msg_0".equals(tag)) {
          return new AlertDialogBinding7(component, view);
        }
        if ("layout/fragment_submit_assignment_alert_msg_0".equals(tag)) {
          return new AlertDialogBinding6(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_submit_assignment_alert_msg is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVERSIONCHECKMSG: {
        if ("layout/fragment_version_check_msg_0".equals(tag)) {
          return new UpdateDialogBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_version_check_msg is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIDEOSETTINGS: {
        if ("layout/fragment_video_settings_0".equals(tag)) {
          return new PlaybackSpeedBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_video_settings is invalid. Received: ", tag));
      }
      // The tag literal and message use the resource name from the put call, which differs from
      // this constant's name.
      case  LAYOUT_GOALEXAMCUSTOMAPPBAR: {
        if ("layout/telnolio_custom_app_bar_0".equals(tag)) {
          return new BackTitleBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for telnolio_custom_app_bar is invalid. Received: ", tag));
      }
      // Three width variants with three classes. A 720dp-or-wider device receives the sw720dp tag,
      // a 600dp to 719dp device the sw600dp tag, and narrower ones the plain tag.
      case  LAYOUT_HEROBANNERVIEW: {
        if ("layout-sw720dp/herobanner_view_0".equals(tag)) {
          return new HeroBannerBindingImpl(component, view);
        }
        if ("layout-sw600dp/herobanner_view_0".equals(tag)) {
          return new HeroBannerBinding5(component, view);
        }
        if ("layout/herobanner_view_0".equals(tag)) {
          return new HeroBannerBinding4(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for herobanner_view is invalid. Received: ", tag));
      }
      // Same three folders as the case above, but the plain tag is checked first. The result does
      // not depend on the order.
      case  LAYOUT_HOMEHEROBANNER: {
        if ("layout/home_hero_banner_0".equals(tag)) {
          return new HomeHeroBannerBinding(component, view);
        }
        if ("layout-sw720dp/home_hero_banner_0".equals(tag)) {
          return new HeroBannerBinding(component, view);
        }
        if ("layout-sw600dp/home_hero_banner_0".equals(tag)) {
          return new HeroBannerSubjectBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for home_hero_banner is invalid. Received: ", tag));
      }
      // Id 70, a single variant handled here because (70 - 1) / 50 is 1.
      case  LAYOUT_ITEMAPP: {
        if ("layout/item_app_0".equals(tag)) {
          return new SubjectItemBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_app is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMELCCHEETSHEET: {
        if ("layout/item_elc_cheet_sheet_0".equals(tag)) {
          return new CheatSheetBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_elc_cheet_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMELCPERFORMANCE: {
        if ("layout/item_elc_performance_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_elc_performance is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMELCPROGRESS: {
        if ("layout/item_elc_progress_0".equals(tag)) {
          return new ProgressHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_elc_progress is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMFUTURESUCCESS2: {
        if ("layout/item_future_success_2_0".equals(tag)) {
          return new SubjectProgressBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_future_success_2 is invalid. Received: ", tag));
      }
      // Only the sw600dp copy and the plain copy exist here. A device of 720dp or more still
      // carries the sw600dp tag, because no sw720dp copy is checked for.
      case  LAYOUT_ITEMMORELIST: {
        if ("layout-sw600dp/item_more_list_0".equals(tag)) {
          return new ScoreItemBinding(component, view);
        }
        if ("layout/item_more_list_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_more_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYASSIGNMENTELC: {
        if ("layout/item_myassignment_elc_0".equals(tag)) {
          return new AssignmentCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_myassignment_elc is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMYCLASSES: {
        if ("layout/item_myclasses_0".equals(tag)) {
          return new LiveClassCardBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_myclasses is invalid. Received: ", tag));
      }
      // Single-variant case. A tagged root from any other folder throws rather than returning
      // null.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_notification is invalid. Received: ", tag));
      }
      // Combines a width variant with a land variant, resolved as in the batches case above. The
      // sw600dp tag takes precedence on wide devices, and layout-land covers narrower devices in
      // landscape.
      case  LAYOUT_ITEMPRACTICEFORCHAPTER: {
        if ("layout-sw600dp/item_practice_for_chapter_0".equals(tag)) {
          return new PracticeTileBindingImpl(component, view);
        }
        if ("layout-land/item_practice_for_chapter_0".equals(tag)) {
          return new PracticeCardBinding2(component, view);
        }
        if ("layout/item_practice_for_chapter_0".equals(tag)) {
          return new PracticeCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_practice_for_chapter is invalid. Received: ", tag));
      }
      // Two variants: the sw600dp tag and the plain tag pick different classes, and any other tag
      // throws.
      case  LAYOUT_ITEMPROFILESELECT: {
        if ("layout-sw600dp/item_profile_select_0".equals(tag)) {
          return new UserRingAvatarBinding(component, view);
        }
        if ("layout/item_profile_select_0".equals(tag)) {
          return new UserRingProfileBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_profile_select is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBJECTLIST: {
        if ("layout/item_subject_list_0".equals(tag)) {
          return new SubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_subject_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTOPICVIEW: {
        if ("layout/item_topic_view_0".equals(tag)) {
          return new AdCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for item_topic_view is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTADDACCOUNTDETAILS: {
        if ("layout/layout_add_account_details_0".equals(tag)) {
          return new CreateProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_add_account_details is invalid. Received: ", tag));
      }
      // Only the plain copy and the sw720dp copy are recognised. There is no sw600dp check, so a
      // tag from such a folder would throw.
      case  LAYOUT_LAYOUTCHEATSHEET: {
        if ("layout/layout_cheat_sheet_0".equals(tag)) {
          return new CheatSheetTileBinding(component, view);
        }
        if ("layout-sw720dp/layout_cheat_sheet_0".equals(tag)) {
          return new CheatSheetTileBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_cheat_sheet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCOMMONEXCEPTIONWITHEMBI: {
        if ("layout/layout_common_exception_with_embi_0".equals(tag)) {
          return new ErrorMessageWithCtaBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_common_exception_with_embi is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTCUSTOMTOAST: {
        if ("layout/layout_custom_toast_0".equals(tag)) {
          return new NoWifiBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_custom_toast is invalid. Received: ", tag));
      }
      // Plain and sw720dp copies only, with one class for each. Devices below 720dp smallest width
      // carry the plain tag.
      case  LAYOUT_LAYOUTFNTONBBUTTONCTA: {
        if ("layout/layout_fnt_onb_button_cta_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        if ("layout-sw720dp/layout_fnt_onb_button_cta_0".equals(tag)) {
          return new TextOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_fnt_onb_button_cta is invalid. Received: ", tag));
      }
      // Same plain and sw720dp pairing as the case above.
      case  LAYOUT_LAYOUTFNTONBOARDINGTOP: {
        if ("layout/layout_fnt_onboarding_top_0".equals(tag)) {
          return new ScreenTitleBinding(component, view);
        }
        if ("layout-sw720dp/layout_fnt_onboarding_top_0".equals(tag)) {
          return new ScreenTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_fnt_onboarding_top is invalid. Received: ", tag));
      }
      // Three width variants, each building a different class. The checks are written plain first,
      // then sw720dp, then sw600dp; order does not affect the outcome.
      case  LAYOUT_LAYOUTINTENTMENUITEM: {
        if ("layout/layout_intent_menu_item_0".equals(tag)) {
          return new IntentCardsBinding(component, view);
        }
        if ("layout-sw720dp/layout_intent_menu_item_0".equals(tag)) {
          return new IntentCardBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_intent_menu_item_0".equals(tag)) {
          return new IntentCardBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_intent_menu_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTLIVECLASSNOTAVAILABLE: {
        if ("layout/layout_live_class_not_available_0".equals(tag)) {
          return new LiveClassUnavailableBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_live_class_not_available is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTMONETISATIONFLOATINGBUTTON: {
        if ("layout/layout_monetisation_floating_button_0".equals(tag)) {
          return new FloatingPlanBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_monetisation_floating_button is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNEWEXAMS: {
        if ("layout/layout_new_exams_0".equals(tag)) {
          return new SectionDropDownBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_new_exams is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNEWGOALEXAM: {
        if ("layout/layout_new_goal_exam_0".equals(tag)) {
          return new DropDownBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_new_goal_exam is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTNOCONTENTEXCEPTIONWITHEMBI: {
        if ("layout/layout_no_content_exception_with_embi_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_no_content_exception_with_embi is invalid. Received: ", tag));
      }
      // Plain and layout-land copies. A landscape inflation carries the land tag, and portrait
      // carries the plain one.
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new NoNetworkDialogBinding2(component, view);
        }
        if ("layout-land/layout_no_internet_0".equals(tag)) {
          return new NoNetworkBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_no_internet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTQUESTION: {
        if ("layout/layout_question_0".equals(tag)) {
          return new QuestionCardBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_question is invalid. Received: ", tag));
      }
      // Three width variants; the plain tag is tested first. An unmatched non-null tag throws with
      // the received tag in the message.
      case  LAYOUT_LAYOUTRVSELECTEXAMITEM: {
        if ("layout/layout_rv_select_exam_item_0".equals(tag)) {
          return new TelnoLioBinding(component, view);
        }
        if ("layout-sw720dp/layout_rv_select_exam_item_0".equals(tag)) {
          return new GoalNameBinding(component, view);
        }
        if ("layout-sw600dp/layout_rv_select_exam_item_0".equals(tag)) {
          return new TelnoLioBinding2(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_rv_select_exam_item is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSERVERDOWN: {
        if ("layout/layout_server_down_0".equals(tag)) {
          return new NoNetworkBinding3(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_server_down is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTESTENVIRONMENT: {
        if ("layout/layout_test_environment_0".equals(tag)) {
          return new TestEnvironmentBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_test_environment is invalid. Received: ", tag));
      }
      // Id 100, the last id the routing formula sends here: (100 - 1) / 50 = 1. The next id, 101,
      // is handled by the main switch.
      case  LAYOUT_LAYOUTVIEWMORE: {
        if ("layout/layout_view_more_0".equals(tag)) {
          return new ViewMoreResultsBinding(component, view);
        }
        throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_view_more is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never passes. getDataBinder
    // returns this null unchanged.
    return null;
  }

  /**
   * Returns 0 for every tag, null included. This class converts no tag back to a layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the same value the lookup table gives for an unknown key.
    return 0;
  }

  /**
   * Returns null for every localId; this class keeps no table from ids to names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

package app.config;

import app.founders.FounderNote;

/**
 * Every field is public, static and non-final, so any code can reassign it at runtime and all
 * readers see the change.
 */
public final class AppConfig {
  public static String apiBaseUrl = "https://api.learning-app.example/";
  public static String legacyApiBaseUrl = "https://api.learning-app.example/";
  public static String assetsBaseUrl = "https://assets.learning-app.example/";
  public static String questionListUrl = "https://www.learning-app.example/web-view/question-list";
  public static String testQuestionListPaperUrl = "https://www.learning-app.example/web-view/test-question-list-paper";
  public static String testQuestionListPaperV2Url = "https://www.learning-app.example/web-view/test-question-list-paper?ui=v2";
  public static String questionWiseAnalysisUrl = "https://www.learning-app.example/web-view/question-wise-analysis";
  public static String cheatSheetUrl = "https://www.learning-app.example/web-view/cheat-sheet";
  public static String practiceWebViewBaseUrl = "https://www.learning-app.example/android-webview/practice/";
  /**
   * Ends with a query marker, so callers append parameters directly.
   */
  public static String practiceUrl = "https://www.learning-app.example/web-view/practice?";
  public static String summaryChartUrl = "https://www.learning-app.example/web-view/summary-chart";
  /**
   * Already carries ui=v2, so any further parameters must be joined with an ampersand.
   */
  public static String practiceV2Url = "https://www.learning-app.example/web-view/practice?ui=v2";
  public static String siteInUrl = "https://www.learning-app.example/in";
  public static String siteUrl = "https://www.learning-app.example";
  public static String supportPhone = "+910000000000";
  public static String buildTag = "x1632306470074";
  public static String vimeoApiUrl = "https://api.vimeo.com/";
  public static String preprodPremiumUrl = "https://preprod-premium.learning-app.example";
  public static String razorpayKeyId = "RAZORPAY_KEY_ID_PLACEHOLDER";
  /**
   * Null until some code assigns it.
   */
  public static FounderNote sdk;
}

/*
 * Holds the app's endpoint addresses and a few fixed settings as static fields. Each web address
 * passes through server(), so setting the system property app.server redirects the address to
 * another host while keeping its path and query. Fields are computed once, when the class first
 * loads, and stay public and assignable.
 */
package app.config;

import app.founders.FounderNote;

public final class AppConfig {
  /**
   * The setting "app.server" (a system property such as http://127.0.0.1:8080) points an address
   * at that server, keeping the address's path; unset, the address stays as the code names it.
   */
  public static String server(String url) {
    String server = System.getProperty("app.server");
    if (server == null || server.isEmpty()) return url;
    int path = url.indexOf('/', url.indexOf("//") + 2);
    return path < 0 ? server : server + url.substring(path);
  }

  public static String apiBaseUrl = server("https://api.learning-app.example/");
  public static String legacyApiBaseUrl = server("https://api.learning-app.example/");
  public static String assetsBaseUrl = server("https://assets.learning-app.example/");
  public static String questionListUrl = server("https://www.learning-app.example/web-view/question-list");
  public static String testQuestionListPaperUrl = server("https://www.learning-app.example/web-view/test-question-list-paper");
  public static String testQuestionListPaperV2Url = server("https://www.learning-app.example/web-view/test-question-list-paper?ui=v2");
  public static String testQuestionUrl = server("https://www.learning-app.example/web-view/test-question");
  public static String webViewUrl = server("https://www.learning-app.example/web-view/test-question?ui=v2");
  public static String questionWiseAnalysisUrl = server("https://www.learning-app.example/web-view/question-wise-analysis");
  public static String cheatSheetUrl = server("https://www.learning-app.example/web-view/cheat-sheet");
  public static String practiceWebViewBaseUrl = server("https://www.learning-app.example/android-webview/practice/");
  public static String practiceUrl = server("https://www.learning-app.example/web-view/practice?");
  public static String summaryChartUrl = server("https://www.learning-app.example/web-view/summary-chart");
  public static String practiceV2Url = server("https://www.learning-app.example/web-view/practice?ui=v2");
  public static String siteInUrl = server("https://www.learning-app.example/in");
  public static String siteUrl = server("https://www.learning-app.example");
  /**
   * Plain constants that are not routed through server(), so app.server leaves them unchanged.
   */
  public static String supportPhone = "+910000000000";
  public static String buildTag = "x1632306470074";
  public static String vimeoApiUrl = server("https://api.vimeo.com/");
  public static String preprodPremiumUrl = server("https://preprod-premium.learning-app.example");
  public static String razorpayKeyId = "RAZORPAY_KEY_ID_PLACEHOLDER";
  /**
   * Not initialized here, so it is null until something assigns it.
   */
  public static FounderNote sdk;
}

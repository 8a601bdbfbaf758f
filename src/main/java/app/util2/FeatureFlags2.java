package app.util2;

public final class FeatureFlags2 {
   /**
    * Mutable static that starts true and stays so until some code sets it false.
    */
   public static boolean enabled = true;

   /**
    * The app's other process-wide switches and values, shared by the screens that set and read
    * them. Each starts false, 0 or "" until the code that knows it sets it (server settings,
    * resources, the screen's own state).
    */
   public static boolean FEEDBACK_CHAPTER_APPER;
   public static boolean TestP1Automation;
   public static boolean compactSubjectSize;
   public static boolean disableEmbiPopup;
   public static boolean enableMinCardThree;
   public static boolean enableMinCardTwo;
   public static boolean hideDuration;
   public static boolean initHomeHeroBanner;
   public static boolean isBackPressed;
   public static boolean isCardRedesignEnabled;
   public static boolean isCompactLayout;
   public static boolean isComprehensiveStudy;
   public static boolean isContinueWatchingShown;
   public static boolean isEnabled;
   public static boolean isLearnLoaded;
   public static boolean isMobile;
   public static boolean isNavigating;
   public static boolean isPhoneNumberHintEnabled;
   public static boolean isPortraitOnly;
   public static boolean isActive;
   public static boolean isPreLearnTestSwitchEnabled;
   public static boolean isSubjectReloadPending;
   public static boolean isTabletLayout;
   public static boolean largeText;
   public static boolean legacyLayout;
   public static boolean longSubjectEnabled;
   public static boolean overlayHidden;
   public static boolean overviewOnly;
   public static boolean paddingEnabled;
   public static boolean refreshAllSections;
   /** Starts true like the phone's resources (is_portrait_only): TocAdapter then counts and binds every section it is given. */
   public static boolean showAllSections = true;
   public static boolean showNewDesign;
   public static boolean showSummaryOverlay;
   public static boolean summaryOverlayShown;
   public static boolean summaryVideoEnabled;
   public static boolean useArcLayoutManager;
   public static boolean useLinearLayout;
   public static boolean useMediumQuality;
   public static boolean wideLayout;
   public static boolean zoomEmbiOnFinish;
   public static int activeCount;
   public static String appVersion = "";
   public static String screenSize = "";
   public static String screenResolution = "";
}

package config;

/**
 * Process-wide switches that screens read to pick a layout or a feature, and that the code which
 * knows them sets (server settings, device checks, the screen's own state). Each starts false,
 * except isPhone and isDisabled: the app runs as a phone until told it is a tablet. isDisabled
 * keeps the tablet's side of the learn summary off (its tag strip, which only the tablet layouts'
 * bindings hold, and the vertical video list beside it).
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean ENABLE_EXAM_SELECTION_CHANGES;
    public static boolean SHOW_NEW_QUESTIONBANK;
    public static boolean USE_NEW_QUESTION_BANK;
    public static boolean achieveDisabled;
    public static boolean disableZalnoniaGlide;
    public static boolean embiumPopUpDisabled;
    public static boolean enabled;
    public static boolean isArcLayoutEnabled;
    public static boolean isDisabled = true;
    public static boolean isEnabled;
    public static boolean isExpanded;
    public static boolean isLandscapeDisabled;
    public static boolean isLegacyDisabled;
    public static boolean isLegacyMode;
    public static boolean isNewSegmentScreenUiEnabled;
    public static boolean isOn;
    public static boolean isPaddedLayout;
    public static boolean isSummaryDesignFlow2;
    public static boolean isSummaryEnabled;
    public static boolean isSuppressed;
    public static boolean isTab;
    public static boolean isTablet;
    public static boolean isTabletLayoutEnabled;
    public static boolean isTagListEnabled;
    public static boolean isTagsEnabled;
    public static boolean isTestContentSplitToSubSubjects;
    public static boolean isVoiceSearchDisabled;
    public static boolean isWebpEnabled;
    public static boolean legacyOnly;
    public static boolean locked;
    public static boolean micDisabled;
    public static boolean modernLayouts;
    public static boolean overridden;
    public static boolean overrideLayout;
    public static boolean searchCardEnabled;
    public static boolean seekTrackingDisabled;
    public static boolean tagsDisabled;
    public static boolean tagsEnabled;
    public static boolean tocTabletVideosEnabled;
    public static boolean useAndroidWebViewInteractions;
    public static boolean useLinearLayout;
    public static boolean verticalLayout;
    public static boolean isPhone = true;
}

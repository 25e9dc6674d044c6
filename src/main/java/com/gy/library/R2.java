/*
 * Maps resource names to fixed int constants. Each kind of resource gets its own public static
 * final nested class: anim, attr, bool, color, dimen, drawable, id, integer, layout, string, style
 * and styleable. There are no methods, no mutable state and no required order of calls. Values
 * climb in the order the nested classes appear, from 1 for the first anim key to 1813 for the last
 * styleable key. Callers read a key by qualified name, such as R2.id.back (734), and pass the int
 * to whatever lookup consumes it; nothing here resolves a key into the thing it names.
 */
package com.gy.library;

/**
 * Every member of the outer class and of each nested class is a static constant, so the classes
 * act only as namespaces, and objects built from their implicit constructors hold nothing. Each
 * field is a static final int with a literal initializer, which makes it a compile-time constant.
 * The compiler therefore copies the number into every class that reads it. If a value here
 * changes, callers compiled earlier keep the old number until they are rebuilt, so any renumbering
 * must be followed by recompiling every reader.
 */
public final class R2 {
  /**
   * Animation keys, the lowest block, running from abc_fade_in at 1 to slide_up at 31. Entries
   * follow alphabetical order of name, not any grouping by meaning. For example, in_from_left is
   * 13 while out_to_left is 20, and in_staying (15) sits between in_from_right (14) and
   * loading_rotate (16). Look up each key by its own name; never reach one key from another by
   * adding an offset.
   */
  public static final class anim {
    /**
     * The value 1 is the smallest anywhere in these classes. No field holds 0 or a negative
     * number, so an int that holds 0 can never be mistaken for any key defined here.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int in_from_left = 13;

    public static final int in_from_right = 14;

    public static final int in_staying = 15;

    public static final int loading_rotate = 16;

    public static final int more_pop_in = 17;

    public static final int more_pop_out = 18;

    public static final int out_staying = 19;

    public static final int out_to_left = 20;

    public static final int out_to_right = 21;

    public static final int slide_down = 22;

    public static final int slide_in_from_bottom = 23;

    public static final int slide_in_from_top = 24;

    public static final int slide_in_left = 25;

    public static final int slide_in_right = 26;

    public static final int slide_out_left = 27;

    public static final int slide_out_right = 28;

    public static final int slide_out_to_bottom = 29;

    public static final int slide_out_to_top = 30;

    /**
     * This is the last animation key, at 31. The attr block continues at 32 with no gap, so only
     * the nested class name shows which kind a number belongs to. An anim key passed where an attr
     * key is expected still compiles, because both are plain int.
     */
    public static final int slide_up = 31;
  }

  /**
   * Attribute keys, running from actionBarDivider at 32 to windowNoTitle at 325, in name order.
   * Many of these names come back as suffixes in the styleable class with unrelated values. For
   * example, actionBarDivider is 32 here, while AppCompatTheme_actionBarDivider is 1440 there. The
   * two are separate keys, and swapping one for the other compiles silently because both are int.
   */
  public static final class attr {
    public static final int actionBarDivider = 32;

    public static final int actionBarItemBackground = 33;

    public static final int actionBarPopupTheme = 34;

    public static final int actionBarSize = 35;

    public static final int actionBarSplitStyle = 36;

    public static final int actionBarStyle = 37;

    public static final int actionBarTabBarStyle = 38;

    public static final int actionBarTabStyle = 39;

    public static final int actionBarTabTextStyle = 40;

    public static final int actionBarTheme = 41;

    public static final int actionBarWidgetTheme = 42;

    public static final int actionButtonStyle = 43;

    public static final int actionDropDownStyle = 44;

    public static final int actionLayout = 45;

    public static final int actionMenuTextAppearance = 46;

    public static final int actionMenuTextColor = 47;

    public static final int actionModeBackground = 48;

    public static final int actionModeCloseButtonStyle = 49;

    public static final int actionModeCloseDrawable = 50;

    public static final int actionModeCopyDrawable = 51;

    public static final int actionModeCutDrawable = 52;

    public static final int actionModeFindDrawable = 53;

    public static final int actionModePasteDrawable = 54;

    public static final int actionModePopupWindowStyle = 55;

    public static final int actionModeSelectAllDrawable = 56;

    public static final int actionModeShareDrawable = 57;

    public static final int actionModeSplitBackground = 58;

    public static final int actionModeStyle = 59;

    public static final int actionModeWebSearchDrawable = 60;

    public static final int actionOverflowButtonStyle = 61;

    public static final int actionOverflowMenuStyle = 62;

    public static final int actionProviderClass = 63;

    public static final int actionViewClass = 64;

    public static final int activityChooserViewStyle = 65;

    public static final int alertDialogButtonGroupStyle = 66;

    public static final int alertDialogCenterButtons = 67;

    public static final int alertDialogStyle = 68;

    public static final int alertDialogTheme = 69;

    public static final int allowStacking = 70;

    /**
     * Only this field carries 71. The similarly named styleable keys ColorStateListItem_alpha
     * (1562) and ColorStateListItem_android_alpha (1563) are distinct numbers, even though those
     * two differ from each other by just one.
     */
    public static final int alpha = 71;

    public static final int alphabeticModifiers = 72;

    public static final int arrowHeadLength = 73;

    public static final int arrowShaftLength = 74;

    public static final int autoCompleteTextViewStyle = 75;

    public static final int autoSizeMaxTextSize = 76;

    public static final int autoSizeMinTextSize = 77;

    public static final int autoSizePresetSizes = 78;

    public static final int autoSizeStepGranularity = 79;

    public static final int autoSizeTextType = 80;

    /**
     * The suffix background appears in several places with different numbers: 81 here,
     * ActionBar_background at 1355 and ActionMode_background at 1386. Choose the key by its full
     * qualified name, never by its last word.
     */
    public static final int background = 81;

    public static final int backgroundSplit = 82;

    public static final int backgroundStacked = 83;

    public static final int backgroundTint = 84;

    public static final int backgroundTintMode = 85;

    public static final int barLength = 86;

    public static final int borderlessButtonStyle = 87;

    public static final int buttonBarButtonStyle = 88;

    public static final int buttonBarNegativeButtonStyle = 89;

    public static final int buttonBarNeutralButtonStyle = 90;

    public static final int buttonBarPositiveButtonStyle = 91;

    public static final int buttonBarStyle = 92;

    public static final int buttonGravity = 93;

    public static final int buttonIconDimen = 94;

    public static final int buttonPanelSideLayout = 95;

    public static final int buttonStyle = 96;

    public static final int buttonStyleSmall = 97;

    public static final int buttonTint = 98;

    public static final int buttonTintMode = 99;

    public static final int checkboxStyle = 100;

    public static final int checkedTextViewStyle = 101;

    public static final int closeIcon = 102;

    public static final int closeItemLayout = 103;

    public static final int collapseContentDescription = 104;

    public static final int collapseIcon = 105;

    /**
     * This field shares its simple name with the nested class R2.color. Written in full,
     * R2.attr.color (106) and R2.color never clash, because Java keeps variable names and type
     * names apart. If this field is statically imported, however, the simple name color means the
     * int and hides the class, so an expression like color.white would not compile. In that case,
     * write R2.color out in full.
     */
    public static final int color = 106;

    public static final int colorAccent = 107;

    public static final int colorBackgroundFloating = 108;

    public static final int colorButtonNormal = 109;

    public static final int colorControlActivated = 110;

    public static final int colorControlHighlight = 111;

    public static final int colorControlNormal = 112;

    public static final int colorError = 113;

    public static final int colorPrimary = 114;

    public static final int colorPrimaryDark = 115;

    public static final int colorSwitchThumbNormal = 116;

    public static final int commitIcon = 117;

    public static final int contentDescription = 118;

    /**
     * One suffix, three keys: contentInsetEnd is 119 here, ActionBar_contentInsetEnd is 1358 and
     * Toolbar_contentInsetEnd is 1779. Each sits in a different block, and nothing in the numbers
     * links them.
     */
    public static final int contentInsetEnd = 119;

    public static final int contentInsetEndWithActions = 120;

    public static final int contentInsetLeft = 121;

    public static final int contentInsetRight = 122;

    public static final int contentInsetStart = 123;

    public static final int contentInsetStartWithNavigation = 124;

    public static final int controlBackground = 125;

    public static final int coordinatorLayoutStyle = 126;

    public static final int customNavigationLayout = 127;

    public static final int defaultQueryHint = 128;

    public static final int dialogCornerRadius = 129;

    public static final int dialogPreferredPadding = 130;

    public static final int dialogTheme = 131;

    public static final int displayOptions = 132;

    public static final int divider = 133;

    public static final int dividerHorizontal = 134;

    public static final int dividerPadding = 135;

    public static final int dividerVertical = 136;

    public static final int drawableSize = 137;

    public static final int drawerArrowStyle = 138;

    public static final int dropDownListViewStyle = 139;

    public static final int dropdownListPreferredItemHeight = 140;

    public static final int editTextBackground = 141;

    public static final int editTextColor = 142;

    public static final int editTextStyle = 143;

    public static final int elevation = 144;

    public static final int expandActivityOverflowButtonDrawable = 145;

    public static final int firstBaselineToTopHeight = 146;

    public static final int font = 147;

    public static final int fontFamily = 148;

    public static final int fontProviderAuthority = 149;

    public static final int fontProviderCerts = 150;

    public static final int fontProviderFetchStrategy = 151;

    public static final int fontProviderFetchTimeout = 152;

    public static final int fontProviderPackage = 153;

    public static final int fontProviderQuery = 154;

    public static final int fontStyle = 155;

    public static final int fontVariationSettings = 156;

    public static final int fontWeight = 157;

    public static final int gapBetweenBars = 158;

    public static final int goIcon = 159;

    public static final int hasStickyHeaders = 160;

    /**
     * The keys named height are unrelated numbers: 161 here, ActionBar_height at 1368 and
     * ActionMode_height at 1389.
     */
    public static final int height = 161;

    public static final int hideOnContentScroll = 162;

    public static final int homeAsUpIndicator = 163;

    public static final int homeLayout = 164;

    /**
     * The name icon occurs in several classes: attr.icon is 165, id.icon is 768 and the styleable
     * ActionBar_icon is 1372. Static on-demand imports of both attr and id would make an
     * unqualified icon ambiguous, and the compiler rejects that use. Keep such references
     * qualified.
     */
    public static final int icon = 165;

    public static final int iconTint = 166;

    public static final int iconTintMode = 167;

    public static final int iconifiedByDefault = 168;

    public static final int imageButtonStyle = 169;

    public static final int indeterminateProgressStyle = 170;

    public static final int initialActivityCount = 171;

    public static final int isDrawingListUnderStickyHeader = 172;

    public static final int isLightTheme = 173;

    public static final int itemPadding = 174;

    public static final int keylines = 175;

    public static final int lastBaselineToBottomHeight = 176;

    /**
     * The name layout is both this attr field (177) and the nested class R2.layout, so the same
     * hiding rule as for color applies under static import. Related styleable keys carry their own
     * numbers: SearchView_layout is 1702, AlertDialog_android_layout is 1394 and
     * ViewStubCompat_android_layout is 1813.
     */
    public static final int layout = 177;

    public static final int layout_anchor = 178;

    public static final int layout_anchorGravity = 179;

    public static final int layout_behavior = 180;

    public static final int layout_dodgeInsetEdges = 181;

    public static final int layout_insetEdge = 182;

    public static final int layout_keyline = 183;

    public static final int lineHeight = 184;

    public static final int listChoiceBackgroundIndicator = 185;

    public static final int listDividerAlertDialog = 186;

    public static final int listItemLayout = 187;

    public static final int listLayout = 188;

    public static final int listMenuViewStyle = 189;

    public static final int listPopupWindowStyle = 190;

    public static final int listPreferredItemHeight = 191;

    public static final int listPreferredItemHeightLarge = 192;

    public static final int listPreferredItemHeightSmall = 193;

    public static final int listPreferredItemPaddingLeft = 194;

    public static final int listPreferredItemPaddingRight = 195;

    public static final int logo = 196;

    public static final int logoDescription = 197;

    public static final int maxButtonHeight = 198;

    public static final int measureWithLargestChild = 199;

    public static final int multiChoiceItemLayout = 200;

    public static final int navigationContentDescription = 201;

    public static final int navigationIcon = 202;

    public static final int navigationMode = 203;

    public static final int numericModifiers = 204;

    public static final int overlapAnchor = 205;

    public static final int paddingBottomNoButtons = 206;

    public static final int paddingEnd = 207;

    public static final int paddingStart = 208;

    public static final int paddingTopNoTitle = 209;

    public static final int panelBackground = 210;

    public static final int panelMenuListTheme = 211;

    public static final int panelMenuListWidth = 212;

    public static final int popupMenuStyle = 213;

    public static final int popupTheme = 214;

    public static final int popupWindowStyle = 215;

    public static final int preserveIconSpacing = 216;

    public static final int progressBarPadding = 217;

    public static final int progressBarStyle = 218;

    /**
     * The ptr keys form one unbroken run, from ptrAdapterViewBackground at 219 to
     * ptrSubHeaderTextAppearance at 237. The styleable PullToRefresh keys list the same nineteen
     * suffixes in the same order from 1672 to 1690, so each pair differs by 1453 here. That
     * difference comes only from matching alphabetical order and the literal values. Nothing
     * enforces it, so look up each styleable key by name rather than adding 1453.
     */
    public static final int ptrAdapterViewBackground = 219;

    public static final int ptrAnimationStyle = 220;

    public static final int ptrDrawable = 221;

    public static final int ptrDrawableBottom = 222;

    public static final int ptrDrawableEnd = 223;

    public static final int ptrDrawableStart = 224;

    public static final int ptrDrawableTop = 225;

    public static final int ptrHeaderBackground = 226;

    public static final int ptrHeaderSubTextColor = 227;

    public static final int ptrHeaderTextAppearance = 228;

    public static final int ptrHeaderTextColor = 229;

    public static final int ptrListViewExtrasEnabled = 230;

    public static final int ptrMode = 231;

    public static final int ptrOverScroll = 232;

    public static final int ptrRefreshableViewBackground = 233;

    public static final int ptrRotateDrawableWhilePulling = 234;

    public static final int ptrScrollingWhileRefreshingEnabled = 235;

    public static final int ptrShowIndicator = 236;

    public static final int ptrSubHeaderTextAppearance = 237;

    public static final int queryBackground = 238;

    public static final int queryHint = 239;

    public static final int radioButtonStyle = 240;

    public static final int ratingBarStyle = 241;

    public static final int ratingBarStyleIndicator = 242;

    public static final int ratingBarStyleSmall = 243;

    public static final int searchHintIcon = 244;

    public static final int searchIcon = 245;

    public static final int searchViewStyle = 246;

    public static final int seekBarStyle = 247;

    public static final int selectableItemBackground = 248;

    public static final int selectableItemBackgroundBorderless = 249;

    public static final int showAsAction = 250;

    public static final int showDividers = 251;

    public static final int showText = 252;

    public static final int showTitle = 253;

    public static final int singleChoiceItemLayout = 254;

    public static final int spinBars = 255;

    public static final int spinnerDropDownItemStyle = 256;

    public static final int spinnerStyle = 257;

    public static final int splitTrack = 258;

    public static final int srcCompat = 259;

    /**
     * Here state_above_anchor is 260. Its styleable counterpart,
     * PopupWindowBackgroundState_state_above_anchor, is 1671, a different key despite the shared
     * ending.
     */
    public static final int state_above_anchor = 260;

    public static final int statusBarBackground = 261;

    public static final int stickyListHeadersListViewStyle = 262;

    public static final int subMenuArrow = 263;

    public static final int submitBackground = 264;

    public static final int subtitle = 265;

    public static final int subtitleTextAppearance = 266;

    public static final int subtitleTextColor = 267;

    public static final int subtitleTextStyle = 268;

    public static final int suggestionRowLayout = 269;

    public static final int switchMinWidth = 270;

    public static final int switchPadding = 271;

    public static final int switchStyle = 272;

    public static final int switchTextAppearance = 273;

    public static final int textAllCaps = 274;

    public static final int textAppearanceLargePopupMenu = 275;

    public static final int textAppearanceListItem = 276;

    public static final int textAppearanceListItemSecondary = 277;

    public static final int textAppearanceListItemSmall = 278;

    public static final int textAppearancePopupMenuHeader = 279;

    public static final int textAppearanceSearchResultSubtitle = 280;

    public static final int textAppearanceSearchResultTitle = 281;

    public static final int textAppearanceSmallPopupMenu = 282;

    public static final int textColorAlertDialogListItem = 283;

    public static final int textColorSearchUrl = 284;

    /**
     * The attr theme key is 285. The styleable View_theme (1807) and View_android_theme (1804) are
     * two further keys with neighbouring names but distinct numbers.
     */
    public static final int theme = 285;

    public static final int thickness = 286;

    public static final int thumbTextPadding = 287;

    public static final int thumbTint = 288;

    public static final int thumbTintMode = 289;

    public static final int tickMark = 290;

    public static final int tickMarkTint = 291;

    public static final int tickMarkTintMode = 292;

    public static final int tint = 293;

    public static final int tintMode = 294;

    /**
     * The name title appears in four keys: 295 here, id.title at 850, ActionBar_title at 1382 and
     * Toolbar_title at 1794. An int parameter accepts any of them, so the qualified name is the
     * only guard against using the wrong one.
     */
    public static final int title = 295;

    public static final int titleMargin = 296;

    public static final int titleMarginBottom = 297;

    public static final int titleMarginEnd = 298;

    public static final int titleMarginStart = 299;

    public static final int titleMarginTop = 300;

    public static final int titleMargins = 301;

    public static final int titleTextAppearance = 302;

    public static final int titleTextColor = 303;

    public static final int titleTextStyle = 304;

    public static final int toolbarNavigationButtonStyle = 305;

    public static final int toolbarStyle = 306;

    public static final int tooltipForegroundColor = 307;

    public static final int tooltipFrameBackground = 308;

    public static final int tooltipText = 309;

    public static final int track = 310;

    public static final int trackTint = 311;

    public static final int trackTintMode = 312;

    public static final int ttcIndex = 313;

    public static final int viewInflaterClass = 314;

    public static final int voiceIcon = 315;

    public static final int windowActionBar = 316;

    public static final int windowActionBarOverlay = 317;

    public static final int windowActionModeOverlay = 318;

    public static final int windowFixedHeightMajor = 319;

    public static final int windowFixedHeightMinor = 320;

    public static final int windowFixedWidthMajor = 321;

    public static final int windowFixedWidthMinor = 322;

    public static final int windowMinWidthMajor = 323;

    public static final int windowMinWidthMinor = 324;

    /**
     * The last attribute key, at 325. The bool block starts at 326. The styleable key
     * AppCompatTheme_windowNoTitle is 1560, which closes that group in the same way this key
     * closes attr.
     */
    public static final int windowNoTitle = 325;
  }

  /**
   * Five boolean-resource keys, 326 through 330. Each field is an int key, not a boolean value.
   * For example, abc_action_bar_embed_tabs holds 326, and any test that treats the field itself as
   * a flag sees only that nonzero number, whatever setting the key names.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 326;

    public static final int abc_allow_stacked_button_bar = 327;

    public static final int abc_config_actionMenuItemAllCaps = 328;

    public static final int abc_config_closeDialogWhenTouchOutside = 329;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 330;
  }

  /**
   * Color keys, from abc_background_cache_hint_selector_material_dark at 331 to white at 432. The
   * stored int is a key, not a color. Using white directly as a color value would use the number
   * 432 itself, not the color the key names. The same holds for black (363) and red (415), which
   * sit among the other names purely alphabetically.
   */
  public static final class color {
    public static final int abc_background_cache_hint_selector_material_dark = 331;

    public static final int abc_background_cache_hint_selector_material_light = 332;

    public static final int abc_btn_colored_borderless_text_material = 333;

    public static final int abc_btn_colored_text_material = 334;

    public static final int abc_color_highlight_material = 335;

    public static final int abc_hint_foreground_material_dark = 336;

    public static final int abc_hint_foreground_material_light = 337;

    public static final int abc_input_method_navigation_guard = 338;

    public static final int abc_primary_text_disable_only_material_dark = 339;

    public static final int abc_primary_text_disable_only_material_light = 340;

    public static final int abc_primary_text_material_dark = 341;

    public static final int abc_primary_text_material_light = 342;

    public static final int abc_search_url_text = 343;

    public static final int abc_search_url_text_normal = 344;

    public static final int abc_search_url_text_pressed = 345;

    public static final int abc_search_url_text_selected = 346;

    public static final int abc_secondary_text_material_dark = 347;

    public static final int abc_secondary_text_material_light = 348;

    public static final int abc_tint_btn_checkable = 349;

    public static final int abc_tint_default = 350;

    public static final int abc_tint_edittext = 351;

    public static final int abc_tint_seek_thumb = 352;

    public static final int abc_tint_spinner = 353;

    public static final int abc_tint_switch_thumb = 354;

    public static final int abc_tint_switch_track = 355;

    public static final int accent_material_dark = 356;

    public static final int accent_material_light = 357;

    public static final int background_floating_material_dark = 358;

    public static final int background_floating_material_light = 359;

    public static final int background_material_dark = 360;

    public static final int background_material_light = 361;

    public static final int bg_color = 362;

    public static final int black = 363;

    public static final int bright_foreground_disabled_material_dark = 364;

    public static final int bright_foreground_disabled_material_light = 365;

    public static final int bright_foreground_inverse_material_dark = 366;

    public static final int bright_foreground_inverse_material_light = 367;

    public static final int bright_foreground_material_dark = 368;

    public static final int bright_foreground_material_light = 369;

    public static final int button_material_dark = 370;

    public static final int button_material_light = 371;

    /**
     * Digits in a name play no part in the stored number. Here color_222222 is 372 and
     * color_333333 is 373, one apart like neighbours everywhere in this block.
     */
    public static final int color_222222 = 372;

    public static final int color_333333 = 373;

    public static final int color_666666 = 374;

    public static final int color_999999 = 375;

    public static final int color_home_bg = 376;

    public static final int color_mine_vip_status_bg = 377;

    public static final int color_mine_vip_status_dec = 378;

    public static final int common_text_color2 = 379;

    public static final int dim_foreground_disabled_material_dark = 380;

    public static final int dim_foreground_disabled_material_light = 381;

    public static final int dim_foreground_material_dark = 382;

    public static final int dim_foreground_material_light = 383;

    public static final int error_color_material_dark = 384;

    public static final int error_color_material_light = 385;

    public static final int foreground_material_dark = 386;

    public static final int foreground_material_light = 387;

    public static final int highlighted_text_material_dark = 388;

    public static final int highlighted_text_material_light = 389;

    public static final int material_blue_grey_800 = 390;

    public static final int material_blue_grey_900 = 391;

    public static final int material_blue_grey_950 = 392;

    public static final int material_deep_teal_200 = 393;

    public static final int material_deep_teal_500 = 394;

    public static final int material_grey_100 = 395;

    public static final int material_grey_300 = 396;

    public static final int material_grey_50 = 397;

    public static final int material_grey_600 = 398;

    public static final int material_grey_800 = 399;

    public static final int material_grey_850 = 400;

    public static final int material_grey_900 = 401;

    public static final int notification_action_color_filter = 402;

    public static final int notification_icon_bg_color = 403;

    public static final int notification_material_background_media_default_color = 404;

    /**
     * The pickerview prefix is spread over two kinds. These color keys are 405 and 406, while the
     * dimen keys pickerview_textsize through pickerview_topbar_title_textsize are 545 to 548. The
     * prefix groups names only; each kind still needs its own nested class.
     */
    public static final int pickerview_timebtn_nor = 405;

    public static final int pickerview_timebtn_pre = 406;

    public static final int primary_dark_material_dark = 407;

    public static final int primary_dark_material_light = 408;

    public static final int primary_material_dark = 409;

    public static final int primary_material_light = 410;

    public static final int primary_text_default_material_dark = 411;

    public static final int primary_text_default_material_light = 412;

    public static final int primary_text_disabled_material_dark = 413;

    public static final int primary_text_disabled_material_light = 414;

    public static final int red = 415;

    public static final int ripple_material_dark = 416;

    public static final int ripple_material_light = 417;

    public static final int secondary_text_default_material_dark = 418;

    public static final int secondary_text_default_material_light = 419;

    public static final int secondary_text_disabled_material_dark = 420;

    public static final int secondary_text_disabled_material_light = 421;

    public static final int switch_thumb_disabled_material_dark = 422;

    public static final int switch_thumb_disabled_material_light = 423;

    public static final int switch_thumb_material_dark = 424;

    public static final int switch_thumb_material_light = 425;

    public static final int switch_thumb_normal_material_dark = 426;

    public static final int switch_thumb_normal_material_light = 427;

    public static final int title_line_color = 428;

    public static final int tooltip_background_dark = 429;

    public static final int tooltip_background_light = 430;

    public static final int transparent = 431;

    public static final int white = 432;
  }

  /**
   * Dimension keys, from abc_action_bar_content_inset_material at 433 to tooltip_y_offset_touch at
   * 556. The values are keys, not measurements. For example, abc_text_size_body_1_material holds
   * 491, and using it as a size would use 491 units, not the size it names.
   */
  public static final class dimen {
    public static final int abc_action_bar_content_inset_material = 433;

    public static final int abc_action_bar_content_inset_with_nav = 434;

    public static final int abc_action_bar_default_height_material = 435;

    public static final int abc_action_bar_default_padding_end_material = 436;

    public static final int abc_action_bar_default_padding_start_material = 437;

    public static final int abc_action_bar_elevation_material = 438;

    public static final int abc_action_bar_icon_vertical_padding_material = 439;

    public static final int abc_action_bar_overflow_padding_end_material = 440;

    public static final int abc_action_bar_overflow_padding_start_material = 441;

    public static final int abc_action_bar_progress_bar_size = 442;

    public static final int abc_action_bar_stacked_max_height = 443;

    public static final int abc_action_bar_stacked_tab_max_width = 444;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 445;

    public static final int abc_action_bar_subtitle_top_margin_material = 446;

    public static final int abc_action_button_min_height_material = 447;

    public static final int abc_action_button_min_width_material = 448;

    public static final int abc_action_button_min_width_overflow_material = 449;

    public static final int abc_alert_dialog_button_bar_height = 450;

    public static final int abc_alert_dialog_button_dimen = 451;

    public static final int abc_button_inset_horizontal_material = 452;

    public static final int abc_button_inset_vertical_material = 453;

    public static final int abc_button_padding_horizontal_material = 454;

    public static final int abc_button_padding_vertical_material = 455;

    public static final int abc_cascading_menus_min_smallest_width = 456;

    public static final int abc_config_prefDialogWidth = 457;

    public static final int abc_control_corner_material = 458;

    public static final int abc_control_inset_material = 459;

    public static final int abc_control_padding_material = 460;

    public static final int abc_dialog_corner_radius_material = 461;

    public static final int abc_dialog_fixed_height_major = 462;

    public static final int abc_dialog_fixed_height_minor = 463;

    public static final int abc_dialog_fixed_width_major = 464;

    public static final int abc_dialog_fixed_width_minor = 465;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 466;

    public static final int abc_dialog_list_padding_top_no_title = 467;

    public static final int abc_dialog_min_width_major = 468;

    public static final int abc_dialog_min_width_minor = 469;

    public static final int abc_dialog_padding_material = 470;

    public static final int abc_dialog_padding_top_material = 471;

    public static final int abc_dialog_title_divider_material = 472;

    /**
     * Near-identical names with and without the abc_ prefix are separate keys. Here
     * abc_disabled_alpha_material_dark is 473, while disabled_alpha_material_dark further down is
     * 516.
     */
    public static final int abc_disabled_alpha_material_dark = 473;

    public static final int abc_disabled_alpha_material_light = 474;

    public static final int abc_dropdownitem_icon_width = 475;

    public static final int abc_dropdownitem_text_padding_left = 476;

    public static final int abc_dropdownitem_text_padding_right = 477;

    public static final int abc_edit_text_inset_bottom_material = 478;

    public static final int abc_edit_text_inset_horizontal_material = 479;

    public static final int abc_edit_text_inset_top_material = 480;

    public static final int abc_floating_window_z = 481;

    public static final int abc_list_item_padding_horizontal_material = 482;

    public static final int abc_panel_menu_list_width = 483;

    public static final int abc_progress_bar_height_material = 484;

    public static final int abc_search_view_preferred_height = 485;

    public static final int abc_search_view_preferred_width = 486;

    public static final int abc_seekbar_track_background_height_material = 487;

    public static final int abc_seekbar_track_progress_height_material = 488;

    public static final int abc_select_dialog_padding_start_material = 489;

    public static final int abc_switch_padding = 490;

    public static final int abc_text_size_body_1_material = 491;

    public static final int abc_text_size_body_2_material = 492;

    public static final int abc_text_size_button_material = 493;

    public static final int abc_text_size_caption_material = 494;

    public static final int abc_text_size_display_1_material = 495;

    public static final int abc_text_size_display_2_material = 496;

    public static final int abc_text_size_display_3_material = 497;

    public static final int abc_text_size_display_4_material = 498;

    public static final int abc_text_size_headline_material = 499;

    public static final int abc_text_size_large_material = 500;

    public static final int abc_text_size_medium_material = 501;

    public static final int abc_text_size_menu_header_material = 502;

    public static final int abc_text_size_menu_material = 503;

    public static final int abc_text_size_small_material = 504;

    public static final int abc_text_size_subhead_material = 505;

    public static final int abc_text_size_subtitle_material_toolbar = 506;

    public static final int abc_text_size_title_material = 507;

    public static final int abc_text_size_title_material_toolbar = 508;

    /**
     * The compat_ and abc_ variants again carry separate numbers. Here
     * compat_button_inset_horizontal_material is 509, and abc_button_inset_horizontal_material is
     * 452.
     */
    public static final int compat_button_inset_horizontal_material = 509;

    public static final int compat_button_inset_vertical_material = 510;

    public static final int compat_button_padding_horizontal_material = 511;

    public static final int compat_button_padding_vertical_material = 512;

    public static final int compat_control_corner_material = 513;

    public static final int compat_notification_large_icon_max_height = 514;

    public static final int compat_notification_large_icon_max_width = 515;

    public static final int disabled_alpha_material_dark = 516;

    public static final int disabled_alpha_material_light = 517;

    public static final int header_footer_left_right_padding = 518;

    public static final int header_footer_top_bottom_padding = 519;

    public static final int highlight_alpha_material_colored = 520;

    public static final int highlight_alpha_material_dark = 521;

    public static final int highlight_alpha_material_light = 522;

    public static final int hint_alpha_material_dark = 523;

    public static final int hint_alpha_material_light = 524;

    public static final int hint_pressed_alpha_material_dark = 525;

    public static final int hint_pressed_alpha_material_light = 526;

    public static final int indicator_corner_radius = 527;

    public static final int indicator_internal_padding = 528;

    public static final int indicator_right_padding = 529;

    public static final int notification_action_icon_size = 530;

    public static final int notification_action_text_size = 531;

    public static final int notification_big_circle_margin = 532;

    public static final int notification_content_margin_start = 533;

    public static final int notification_large_icon_height = 534;

    public static final int notification_large_icon_width = 535;

    public static final int notification_main_column_padding_top = 536;

    public static final int notification_media_narrow_margin = 537;

    public static final int notification_right_icon_size = 538;

    public static final int notification_right_side_padding_top = 539;

    public static final int notification_small_icon_background_padding = 540;

    public static final int notification_small_icon_size_as_large = 541;

    public static final int notification_subtext_size = 542;

    public static final int notification_top_pad = 543;

    public static final int notification_top_pad_large_text = 544;

    public static final int pickerview_textsize = 545;

    public static final int pickerview_topbar_btn_textsize = 546;

    public static final int pickerview_topbar_height = 547;

    public static final int pickerview_topbar_title_textsize = 548;

    public static final int tooltip_corner_radius = 549;

    public static final int tooltip_horizontal_padding = 550;

    public static final int tooltip_margin = 551;

    public static final int tooltip_precise_anchor_extra_offset = 552;

    public static final int tooltip_precise_anchor_threshold = 553;

    public static final int tooltip_vertical_padding = 554;

    public static final int tooltip_y_offset_non_touch = 555;

    /**
     * The last dimension key, at 556. The drawable block begins at 557 with no gap.
     */
    public static final int tooltip_y_offset_touch = 556;
  }

  /**
   * Drawable keys, from abc_ab_share_pack_mtrl_alpha at 557 to tooltip_frame_light at 709, in name
   * order. Names that look like numbered series are still spread out alphabetically, so their
   * numbers do not follow the digits in the names.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 557;

    public static final int abc_action_bar_item_background_material = 558;

    public static final int abc_btn_borderless_material = 559;

    public static final int abc_btn_check_material = 560;

    /**
     * Numbered suffixes do not act as offsets. The _000 variant is 561 and the _015 variant is
     * 562, so adding 15 to the first key does not reach the second.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 561;

    public static final int abc_btn_check_to_on_mtrl_015 = 562;

    public static final int abc_btn_colored_material = 563;

    public static final int abc_btn_default_mtrl_shape = 564;

    public static final int abc_btn_radio_material = 565;

    public static final int abc_btn_radio_to_on_mtrl_000 = 566;

    public static final int abc_btn_radio_to_on_mtrl_015 = 567;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 568;

    /**
     * Likewise, abc_btn_switch_to_on_mtrl_00001 is 568 and the _00012 variant is 569. They are
     * adjacent, whatever the digits in the names suggest.
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 569;

    public static final int abc_cab_background_internal_bg = 570;

    public static final int abc_cab_background_top_material = 571;

    public static final int abc_cab_background_top_mtrl_alpha = 572;

    public static final int abc_control_background_material = 573;

    public static final int abc_dialog_material_background = 574;

    public static final int abc_edit_text_material = 575;

    public static final int abc_ic_ab_back_material = 576;

    public static final int abc_ic_arrow_drop_right_black_24dp = 577;

    public static final int abc_ic_clear_material = 578;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 579;

    public static final int abc_ic_go_search_api_material = 580;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 581;

    public static final int abc_ic_menu_cut_mtrl_alpha = 582;

    public static final int abc_ic_menu_overflow_material = 583;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 584;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 585;

    public static final int abc_ic_menu_share_mtrl_alpha = 586;

    public static final int abc_ic_search_api_material = 587;

    /**
     * The sizes in these names play no role in the values. The _16dp, _36dp and _48dp star keys
     * are simply 588, 589 and 590 in name order.
     */
    public static final int abc_ic_star_black_16dp = 588;

    public static final int abc_ic_star_black_36dp = 589;

    public static final int abc_ic_star_black_48dp = 590;

    public static final int abc_ic_star_half_black_16dp = 591;

    public static final int abc_ic_star_half_black_36dp = 592;

    public static final int abc_ic_star_half_black_48dp = 593;

    public static final int abc_ic_voice_search_api_material = 594;

    public static final int abc_item_background_holo_dark = 595;

    public static final int abc_item_background_holo_light = 596;

    public static final int abc_list_divider_material = 597;

    public static final int abc_list_divider_mtrl_alpha = 598;

    public static final int abc_list_focused_holo = 599;

    public static final int abc_list_longpressed_holo = 600;

    public static final int abc_list_pressed_holo_dark = 601;

    public static final int abc_list_pressed_holo_light = 602;

    public static final int abc_list_selector_background_transition_holo_dark = 603;

    public static final int abc_list_selector_background_transition_holo_light = 604;

    public static final int abc_list_selector_disabled_holo_dark = 605;

    public static final int abc_list_selector_disabled_holo_light = 606;

    public static final int abc_list_selector_holo_dark = 607;

    public static final int abc_list_selector_holo_light = 608;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 609;

    public static final int abc_popup_background_mtrl_mult = 610;

    public static final int abc_ratingbar_indicator_material = 611;

    public static final int abc_ratingbar_material = 612;

    public static final int abc_ratingbar_small_material = 613;

    public static final int abc_scrubber_control_off_mtrl_alpha = 614;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 615;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 616;

    public static final int abc_scrubber_primary_mtrl_alpha = 617;

    public static final int abc_scrubber_track_mtrl_alpha = 618;

    public static final int abc_seekbar_thumb_material = 619;

    public static final int abc_seekbar_tick_mark_material = 620;

    public static final int abc_seekbar_track_material = 621;

    public static final int abc_spinner_mtrl_am_alpha = 622;

    public static final int abc_spinner_textfield_background_material = 623;

    public static final int abc_switch_thumb_material = 624;

    public static final int abc_switch_track_mtrl_alpha = 625;

    public static final int abc_tab_indicator_material = 626;

    public static final int abc_tab_indicator_mtrl_alpha = 627;

    public static final int abc_text_cursor_material = 628;

    public static final int abc_text_select_handle_left_mtrl_dark = 629;

    public static final int abc_text_select_handle_left_mtrl_light = 630;

    public static final int abc_text_select_handle_middle_mtrl_dark = 631;

    public static final int abc_text_select_handle_middle_mtrl_light = 632;

    public static final int abc_text_select_handle_right_mtrl_dark = 633;

    public static final int abc_text_select_handle_right_mtrl_light = 634;

    public static final int abc_textfield_activated_mtrl_alpha = 635;

    public static final int abc_textfield_default_mtrl_alpha = 636;

    public static final int abc_textfield_search_activated_mtrl_alpha = 637;

    public static final int abc_textfield_search_default_mtrl_alpha = 638;

    public static final int abc_textfield_search_material = 639;

    public static final int abc_vector_test = 640;

    /**
     * Here ani_loading is 641 and the plain loading key is 690. The numbered ic_loading_ frames
     * sit between them, so a loading-related key must be picked by exact name.
     */
    public static final int ani_loading = 641;

    public static final int btn_back_gray = 642;

    public static final int btn_back_white = 643;

    public static final int commit_success = 644;

    public static final int default_ptr_flip = 645;

    public static final int default_ptr_rotate = 646;

    public static final int dialog_bg_shape = 647;

    public static final int dialog_lodaing_bg = 648;

    public static final int error = 649;

    public static final int error_empty = 650;

    public static final int error_network = 651;

    /**
     * The ic_loading_ frames are ordered as text, not as numbers. Here ic_loading_0 is 652 and
     * ic_loading_1 is 653. The next key, at 654, is ic_loading_10, not ic_loading_2. Adding the
     * frame number to this value therefore gives the wrong frame: 652 + 2 = 654 lands on
     * ic_loading_10.
     */
    public static final int ic_loading_0 = 652;

    public static final int ic_loading_1 = 653;

    /**
     * Frames 10 through 19 take 654 to 663, directly after frame 1 and before frame 2.
     */
    public static final int ic_loading_10 = 654;

    public static final int ic_loading_11 = 655;

    public static final int ic_loading_12 = 656;

    public static final int ic_loading_13 = 657;

    public static final int ic_loading_14 = 658;

    public static final int ic_loading_15 = 659;

    public static final int ic_loading_16 = 660;

    public static final int ic_loading_17 = 661;

    public static final int ic_loading_18 = 662;

    public static final int ic_loading_19 = 663;

    /**
     * Frame 2 is 664, twelve above frame 0 rather than two, because frames 10 through 19 were
     * placed in between.
     */
    public static final int ic_loading_2 = 664;

    public static final int ic_loading_20 = 665;

    public static final int ic_loading_21 = 666;

    public static final int ic_loading_22 = 667;

    public static final int ic_loading_23 = 668;

    public static final int ic_loading_24 = 669;

    public static final int ic_loading_25 = 670;

    public static final int ic_loading_26 = 671;

    public static final int ic_loading_27 = 672;

    public static final int ic_loading_28 = 673;

    public static final int ic_loading_29 = 674;

    /**
     * Frame 3 is 675. Frames 20 through 29 occupy 665 to 674, between frame 2 and this one.
     */
    public static final int ic_loading_3 = 675;

    public static final int ic_loading_4 = 676;

    public static final int ic_loading_5 = 677;

    public static final int ic_loading_6 = 678;

    public static final int ic_loading_7 = 679;

    public static final int ic_loading_8 = 680;

    /**
     * Frame 9 is 681, the last numbered frame. The thirty keys ic_loading_0 to ic_loading_29
     * together fill 652 to 681, but walking that range yields frames in the order 0, 1, 10 to 19,
     * 2, 20 to 29, then 3 to 9. Any animation that steps through the frames must list them by name
     * rather than by range. The next value, 682, is ic_loading_bg, which is not a numbered frame.
     */
    public static final int ic_loading_9 = 681;

    public static final int ic_loading_bg = 682;

    public static final int ic_no_network = 683;

    public static final int ic_sign_loc = 684;

    public static final int icon_back = 685;

    public static final int icon_close = 686;

    public static final int indicator_arrow = 687;

    public static final int indicator_bg_bottom = 688;

    public static final int indicator_bg_top = 689;

    public static final int loading = 690;

    /**
     * This key sits in the drawable block at 691, even though its name contains
     * text_color_selector. The nested class, not the name, decides which kind of lookup the key
     * belongs to.
     */
    public static final int main_tab_text_color_selector = 691;

    public static final int notification_action_background = 692;

    public static final int notification_bg = 693;

    public static final int notification_bg_low = 694;

    public static final int notification_bg_low_normal = 695;

    public static final int notification_bg_low_pressed = 696;

    public static final int notification_bg_normal = 697;

    public static final int notification_bg_normal_pressed = 698;

    public static final int notification_icon_background = 699;

    public static final int notification_template_icon_bg = 700;

    public static final int notification_template_icon_low_bg = 701;

    public static final int notification_tile_bg = 702;

    public static final int notify_panel_notification_icon_bg = 703;

    public static final int shape_dialog_bg = 704;

    public static final int shape_green_btn = 705;

    public static final int shape_title_bg = 706;

    public static final int toast_bg = 707;

    public static final int tooltip_frame_dark = 708;

    public static final int tooltip_frame_light = 709;
  }

  /**
   * View-id keys, from action0 at 710 to wrap_content at 863. They rise by one per entry, so no
   * two ids share a number. Because they are compile-time constants, they can serve as case labels
   * in a switch on a view id. Changing a value here does not update switch statements already
   * compiled elsewhere until those classes are rebuilt.
   */
  public static final class id {
    public static final int action0 = 710;

    public static final int action_bar = 711;

    public static final int action_bar_activity_content = 712;

    public static final int action_bar_container = 713;

    public static final int action_bar_root = 714;

    public static final int action_bar_spinner = 715;

    public static final int action_bar_subtitle = 716;

    public static final int action_bar_title = 717;

    public static final int action_container = 718;

    public static final int action_context_bar = 719;

    public static final int action_divider = 720;

    public static final int action_image = 721;

    public static final int action_menu_divider = 722;

    public static final int action_menu_presenter = 723;

    public static final int action_mode_bar = 724;

    public static final int action_mode_bar_stub = 725;

    public static final int action_mode_close_button = 726;

    public static final int action_text = 727;

    public static final int actions = 728;

    public static final int activity_chooser_view_content = 729;

    public static final int add = 730;

    public static final int alertTitle = 731;

    public static final int always = 732;

    public static final int async = 733;

    /**
     * Here back is 734 and back_text is 735. Back-named images live elsewhere, in drawable:
     * btn_back_gray is 642, btn_back_white is 643 and icon_back is 685. An id key and a drawable
     * key are not interchangeable, even though both are int.
     */
    public static final int back = 734;

    public static final int back_text = 735;

    public static final int beginning = 736;

    public static final int blocking = 737;

    public static final int bottom = 738;

    public static final int buttonPanel = 739;

    public static final int cancel_action = 740;

    public static final int checkbox = 741;

    public static final int chronometer = 742;

    public static final int collapseActionView = 743;

    public static final int content = 744;

    public static final int contentFrame = 745;

    public static final int contentPanel = 746;

    public static final int custom = 747;

    public static final int customPanel = 748;

    public static final int decor_content_parent = 749;

    public static final int default_activity_button = 750;

    /**
     * The dialog_ id keys run from 751 to 754. They are separate from layout.dialog_layout (900)
     * and from style.dialog (1354). All three kinds use the same word and are told apart only by
     * their nested class.
     */
    public static final int dialog_cancel = 751;

    public static final int dialog_cancel_tv = 752;

    public static final int dialog_sure = 753;

    public static final int dialog_title = 754;

    public static final int disableHome = 755;

    public static final int edit_query = 756;

    public static final int end = 757;

    public static final int end_padder = 758;

    public static final int expand_activities_button = 759;

    public static final int expanded_menu = 760;

    public static final int fl_inner = 761;

    public static final int forever = 762;

    public static final int glide_custom_view_target_tag = 763;

    public static final int gridview = 764;

    public static final int group_divider = 765;

    public static final int home = 766;

    public static final int homeAsUp = 767;

    /**
     * Here id.icon is 768, distinct from attr.icon at 165. Keep the two apart by writing the
     * nested class name.
     */
    public static final int icon = 768;

    public static final int icon_group = 769;

    public static final int ifRoom = 770;

    public static final int image = 771;

    public static final int info = 772;

    public static final int italic = 773;

    public static final int left = 774;

    public static final int line1 = 775;

    public static final int line3 = 776;

    public static final int listMode = 777;

    public static final int list_item = 778;

    /**
     * Here load_error_img is 779. The string key load_error is 968, and the drawables error,
     * error_empty and error_network are 649 to 651. Similar words in different kinds name
     * unrelated keys.
     */
    public static final int load_error_img = 779;

    public static final int loading_image = 780;

    /**
     * The name loading_layout exists twice: id.loading_layout is 781 and layout.loading_layout is
     * 901. Passing the id key where a layout key is wanted compiles, because both are int. Only
     * the qualifier tells them apart.
     */
    public static final int loading_layout = 781;

    public static final int loading_msg = 782;

    public static final int loading_txt = 783;

    public static final int media_actions = 784;

    public static final int message = 785;

    public static final int middle = 786;

    public static final int multiply = 787;

    public static final int never = 788;

    public static final int none = 789;

    public static final int normal = 790;

    public static final int notification_background = 791;

    public static final int notification_main_column = 792;

    public static final int notification_main_column_container = 793;

    public static final int parentPanel = 794;

    public static final int progress_circular = 795;

    public static final int progress_horizontal = 796;

    public static final int pull_to_refresh_image = 797;

    public static final int pull_to_refresh_progress = 798;

    public static final int pull_to_refresh_sub_text = 799;

    public static final int pull_to_refresh_text = 800;

    public static final int radio = 801;

    public static final int right = 802;

    public static final int right_icon = 803;

    public static final int right_image = 804;

    public static final int right_second_text = 805;

    public static final int right_side = 806;

    public static final int right_text = 807;

    public static final int rl_top = 808;

    public static final int screen = 809;

    public static final int scrollIndicatorDown = 810;

    public static final int scrollIndicatorUp = 811;

    /**
     * Java names are case-sensitive, so scrollView (812) and scrollview (813) are two separate
     * keys. A reference must match the intended spelling exactly, because the other spelling also
     * compiles.
     */
    public static final int scrollView = 812;

    public static final int scrollview = 813;

    public static final int search_badge = 814;

    public static final int search_bar = 815;

    public static final int search_button = 816;

    public static final int search_close_btn = 817;

    public static final int search_edit_frame = 818;

    public static final int search_go_btn = 819;

    public static final int search_mag_icon = 820;

    public static final int search_plate = 821;

    public static final int search_src_text = 822;

    public static final int search_voice_btn = 823;

    public static final int select_dialog_listview = 824;

    public static final int shortcut = 825;

    public static final int showCustom = 826;

    public static final int showHome = 827;

    /**
     * Here id.showTitle is 828. The attr key showTitle is 253 and the styleable key
     * AlertDialog_showTitle is 1400.
     */
    public static final int showTitle = 828;

    /**
     * Here id.small_loading_view is 829, while layout.small_loading_view is 922. The same name
     * stands for two kinds of key with different numbers.
     */
    public static final int small_loading_view = 829;

    public static final int spacer = 830;

    public static final int split_action_bar = 831;

    public static final int src_atop = 832;

    public static final int src_in = 833;

    public static final int src_over = 834;

    public static final int start = 835;

    public static final int status_bar_latest_event_content = 836;

    public static final int submenuarrow = 837;

    public static final int submit_area = 838;

    public static final int tabMode = 839;

    public static final int tag_transition_group = 840;

    public static final int tag_unhandled_key_event_manager = 841;

    public static final int tag_unhandled_key_listeners = 842;

    public static final int text = 843;

    public static final int text2 = 844;

    public static final int textSpacerNoButtons = 845;

    public static final int textSpacerNoTitle = 846;

    public static final int textView = 847;

    public static final int time = 848;

    public static final int tip_view = 849;

    /**
     * Here id.title is 850, distinct from attr.title at 295 and the styleable title keys.
     */
    public static final int title = 850;

    public static final int titleDividerNoCustom = 851;

    public static final int title_bar_layout = 852;

    /**
     * Here title_line is 853, unrelated to color.title_line_color at 428.
     */
    public static final int title_line = 853;

    public static final int title_template = 854;

    public static final int top = 855;

    public static final int topPanel = 856;

    public static final int tv_message_diolag = 857;

    public static final int uniform = 858;

    public static final int up = 859;

    public static final int useLogo = 860;

    public static final int webview = 861;

    public static final int withText = 862;

    /**
     * The last id key, at 863. The integer block starts at 864.
     */
    public static final int wrap_content = 863;
  }

  /**
   * Six integer-resource keys, 864 through 869. The fields hold keys, not the integers they name.
   * For example, default_anim_duration is 868, and using the field itself as a duration would use
   * 868 rather than the configured value. Likewise, cancel_button_image_alpha (866) is not an
   * alpha level.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 864;

    public static final int abc_config_activityShortDur = 865;

    public static final int cancel_button_image_alpha = 866;

    public static final int config_tooltipAnimTime = 867;

    public static final int default_anim_duration = 868;

    /**
     * Here status_bar_notification_info_maxnum is 869. It is a key like its neighbours, so using
     * it directly as a limit would compare against 869, not against the value the key refers to.
     */
    public static final int status_bar_notification_info_maxnum = 869;
  }

  /**
   * Layout keys, from abc_action_bar_title_item at 870 to view_toast at 925, again in name order.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item = 870;

    public static final int abc_action_bar_up_container = 871;

    public static final int abc_action_bar_view_list_nav_layout = 872;

    public static final int abc_action_menu_item_layout = 873;

    public static final int abc_action_menu_layout = 874;

    public static final int abc_action_mode_bar = 875;

    public static final int abc_action_mode_close_item_material = 876;

    public static final int abc_activity_chooser_view = 877;

    public static final int abc_activity_chooser_view_list_item = 878;

    public static final int abc_alert_dialog_button_bar_material = 879;

    public static final int abc_alert_dialog_material = 880;

    public static final int abc_alert_dialog_title_material = 881;

    public static final int abc_cascading_menu_item_layout = 882;

    public static final int abc_dialog_title_material = 883;

    public static final int abc_expanded_menu_layout = 884;

    public static final int abc_list_menu_item_checkbox = 885;

    public static final int abc_list_menu_item_icon = 886;

    public static final int abc_list_menu_item_layout = 887;

    public static final int abc_list_menu_item_radio = 888;

    public static final int abc_popup_menu_header_item_layout = 889;

    public static final int abc_popup_menu_item_layout = 890;

    public static final int abc_screen_content_include = 891;

    public static final int abc_screen_simple = 892;

    public static final int abc_screen_simple_overlay_action_mode = 893;

    public static final int abc_screen_toolbar = 894;

    public static final int abc_search_dropdown_item_icons_2line = 895;

    public static final int abc_search_view = 896;

    public static final int abc_select_dialog_material = 897;

    public static final int abc_tooltip = 898;

    public static final int act_fragment = 899;

    /**
     * Here dialog_layout is 900. The id keys dialog_cancel through dialog_title are 751 to 754,
     * and style.dialog is 1354, so each kind must be picked from its own nested class.
     */
    public static final int dialog_layout = 900;

    public static final int loading_layout = 901;

    public static final int notification_action = 902;

    public static final int notification_action_tombstone = 903;

    public static final int notification_media_action = 904;

    public static final int notification_media_cancel_action = 905;

    public static final int notification_template_big_media = 906;

    public static final int notification_template_big_media_custom = 907;

    public static final int notification_template_big_media_narrow = 908;

    public static final int notification_template_big_media_narrow_custom = 909;

    public static final int notification_template_custom_big = 910;

    public static final int notification_template_icon_group = 911;

    public static final int notification_template_lines_media = 912;

    public static final int notification_template_media = 913;

    public static final int notification_template_media_custom = 914;

    public static final int notification_template_part_chronometer = 915;

    public static final int notification_template_part_time = 916;

    /**
     * The pull_to_refresh name appears in three kinds with separate numbers. In layout, the header
     * keys are 917 for horizontal and 918 for vertical. In id, pull_to_refresh_image through
     * pull_to_refresh_text are 797 to 800. In string, the labels are 973 to 978.
     */
    public static final int pull_to_refresh_header_horizontal = 917;

    public static final int pull_to_refresh_header_vertical = 918;

    public static final int select_dialog_item_material = 919;

    public static final int select_dialog_multichoice_material = 920;

    public static final int select_dialog_singlechoice_material = 921;

    public static final int small_loading_view = 922;

    public static final int support_simple_spinner_dropdown_item = 923;

    public static final int title_layout = 924;

    /**
     * The last layout key, at 925. It is separate from drawable.toast_bg at 707.
     */
    public static final int view_toast = 925;
  }

  /**
   * String keys, from abc_action_bar_home_description at 926 to str_tips_app_crash at 981. Each
   * field holds a key, not text. For example, app_name is 967, and using the field directly as a
   * message would show that number rather than a resolved string.
   */
  public static final class string {
    public static final int abc_action_bar_home_description = 926;

    public static final int abc_action_bar_home_description_format = 927;

    public static final int abc_action_bar_home_subtitle_description_format = 928;

    public static final int abc_action_bar_up_description = 929;

    public static final int abc_action_menu_overflow_description = 930;

    public static final int abc_action_mode_done = 931;

    public static final int abc_activity_chooser_view_see_all = 932;

    public static final int abc_activitychooserview_choose_application = 933;

    public static final int abc_capital_off = 934;

    public static final int abc_capital_on = 935;

    public static final int abc_font_family_body_1_material = 936;

    public static final int abc_font_family_body_2_material = 937;

    public static final int abc_font_family_button_material = 938;

    public static final int abc_font_family_caption_material = 939;

    public static final int abc_font_family_display_1_material = 940;

    public static final int abc_font_family_display_2_material = 941;

    public static final int abc_font_family_display_3_material = 942;

    public static final int abc_font_family_display_4_material = 943;

    public static final int abc_font_family_headline_material = 944;

    public static final int abc_font_family_menu_material = 945;

    public static final int abc_font_family_subhead_material = 946;

    public static final int abc_font_family_title_material = 947;

    public static final int abc_menu_alt_shortcut_label = 948;

    public static final int abc_menu_ctrl_shortcut_label = 949;

    public static final int abc_menu_delete_shortcut_label = 950;

    public static final int abc_menu_enter_shortcut_label = 951;

    public static final int abc_menu_function_shortcut_label = 952;

    public static final int abc_menu_meta_shortcut_label = 953;

    public static final int abc_menu_shift_shortcut_label = 954;

    public static final int abc_menu_space_shortcut_label = 955;

    public static final int abc_menu_sym_shortcut_label = 956;

    public static final int abc_prepend_shortcut_label = 957;

    public static final int abc_search_hint = 958;

    public static final int abc_searchview_description_clear = 959;

    public static final int abc_searchview_description_query = 960;

    public static final int abc_searchview_description_search = 961;

    public static final int abc_searchview_description_submit = 962;

    public static final int abc_searchview_description_voice = 963;

    public static final int abc_shareactionprovider_share_with = 964;

    public static final int abc_shareactionprovider_share_with_application = 965;

    public static final int abc_toolbar_collapse_description = 966;

    public static final int app_name = 967;

    public static final int load_error = 968;

    public static final int load_no_data = 969;

    /**
     * Here load_no_network is 970. It is a string key, separate from the drawables ic_no_network
     * (683) and error_network (651).
     */
    public static final int load_no_network = 970;

    public static final int login_error = 971;

    public static final int net_error = 972;

    /**
     * Under name ordering, the from_bottom labels (973 to 975) come before the plain pull,
     * refreshing and release labels (976 to 978). A label from one trio is therefore not found at
     * a fixed distance from its counterpart in the other: for example, pull_to_refresh_pull_label
     * is 976, three above its from_bottom counterpart at 973, only because each trio is also
     * ordered pull, refreshing, release.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 973;

    public static final int pull_to_refresh_from_bottom_refreshing_label = 974;

    public static final int pull_to_refresh_from_bottom_release_label = 975;

    public static final int pull_to_refresh_pull_label = 976;

    public static final int pull_to_refresh_refreshing_label = 977;

    public static final int pull_to_refresh_release_label = 978;

    public static final int search_menu_title = 979;

    public static final int status_bar_notification_info_overflow = 980;

    /**
     * The last string key, at 981. The style block starts at 982.
     */
    public static final int str_tips_app_crash = 981;
  }

  /**
   * Style keys, from AlertDialog_AppCompat at 982 to dialog at 1354. Capitalised names come first
   * in the listing and the lowercase dialog comes last. Names that differ only by a prefix are far
   * apart in value, so one cannot be reached from another by arithmetic.
   */
  public static final class style {
    public static final int AlertDialog_AppCompat = 982;

    public static final int AlertDialog_AppCompat_Light = 983;

    public static final int Animation_AppCompat_Dialog = 984;

    public static final int Animation_AppCompat_DropDownUp = 985;

    public static final int Animation_AppCompat_Tooltip = 986;

    public static final int Base_AlertDialog_AppCompat = 987;

    public static final int Base_AlertDialog_AppCompat_Light = 988;

    public static final int Base_Animation_AppCompat_Dialog = 989;

    public static final int Base_Animation_AppCompat_DropDownUp = 990;

    public static final int Base_Animation_AppCompat_Tooltip = 991;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 992;

    public static final int Base_DialogWindowTitle_AppCompat = 993;

    public static final int Base_TextAppearance_AppCompat = 994;

    public static final int Base_TextAppearance_AppCompat_Body1 = 995;

    public static final int Base_TextAppearance_AppCompat_Body2 = 996;

    public static final int Base_TextAppearance_AppCompat_Button = 997;

    public static final int Base_TextAppearance_AppCompat_Caption = 998;

    public static final int Base_TextAppearance_AppCompat_Display1 = 999;

    public static final int Base_TextAppearance_AppCompat_Display2 = 1000;

    public static final int Base_TextAppearance_AppCompat_Display3 = 1001;

    public static final int Base_TextAppearance_AppCompat_Display4 = 1002;

    public static final int Base_TextAppearance_AppCompat_Headline = 1003;

    public static final int Base_TextAppearance_AppCompat_Inverse = 1004;

    public static final int Base_TextAppearance_AppCompat_Large = 1005;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 1006;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1007;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1008;

    public static final int Base_TextAppearance_AppCompat_Medium = 1009;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 1010;

    public static final int Base_TextAppearance_AppCompat_Menu = 1011;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 1012;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 1013;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 1014;

    public static final int Base_TextAppearance_AppCompat_Small = 1015;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 1016;

    public static final int Base_TextAppearance_AppCompat_Subhead = 1017;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 1018;

    public static final int Base_TextAppearance_AppCompat_Title = 1019;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 1020;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 1021;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 1022;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1023;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1024;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 1025;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1026;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1027;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 1028;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 1029;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1030;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 1031;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 1032;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 1033;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 1034;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 1035;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 1036;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 1037;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1038;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1039;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1040;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 1041;

    public static final int Base_ThemeOverlay_AppCompat = 1042;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 1043;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 1044;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 1045;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 1046;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 1047;

    public static final int Base_ThemeOverlay_AppCompat_Light = 1048;

    /**
     * Here Base_Theme_AppCompat is 1049. Base_V7_Theme_AppCompat is 1083 and Theme_AppCompat is
     * 1256, so near-identical names sit hundreds of values apart.
     */
    public static final int Base_Theme_AppCompat = 1049;

    public static final int Base_Theme_AppCompat_CompactMenu = 1050;

    public static final int Base_Theme_AppCompat_Dialog = 1051;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 1052;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 1053;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 1054;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 1055;

    public static final int Base_Theme_AppCompat_Light = 1056;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 1057;

    public static final int Base_Theme_AppCompat_Light_Dialog = 1058;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 1059;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 1060;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 1061;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 1062;

    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 1063;

    public static final int Base_V11_Theme_AppCompat_Dialog = 1064;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 1065;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 1066;

    public static final int Base_V12_Widget_AppCompat_EditText = 1067;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 1068;

    public static final int Base_V21_Theme_AppCompat = 1069;

    public static final int Base_V21_Theme_AppCompat_Dialog = 1070;

    public static final int Base_V21_Theme_AppCompat_Light = 1071;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 1072;

    public static final int Base_V22_Theme_AppCompat = 1073;

    public static final int Base_V22_Theme_AppCompat_Light = 1074;

    public static final int Base_V23_Theme_AppCompat = 1075;

    public static final int Base_V23_Theme_AppCompat_Light = 1076;

    public static final int Base_V26_Theme_AppCompat = 1077;

    public static final int Base_V26_Theme_AppCompat_Light = 1078;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 1079;

    public static final int Base_V28_Theme_AppCompat = 1080;

    public static final int Base_V28_Theme_AppCompat_Light = 1081;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 1082;

    public static final int Base_V7_Theme_AppCompat = 1083;

    public static final int Base_V7_Theme_AppCompat_Dialog = 1084;

    public static final int Base_V7_Theme_AppCompat_Light = 1085;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 1086;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 1087;

    public static final int Base_V7_Widget_AppCompat_EditText = 1088;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 1089;

    public static final int Base_Widget_AppCompat_ActionBar = 1090;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 1091;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 1092;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 1093;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 1094;

    public static final int Base_Widget_AppCompat_ActionButton = 1095;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 1096;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 1097;

    public static final int Base_Widget_AppCompat_ActionMode = 1098;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 1099;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 1100;

    public static final int Base_Widget_AppCompat_Button = 1101;

    public static final int Base_Widget_AppCompat_ButtonBar = 1102;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 1103;

    public static final int Base_Widget_AppCompat_Button_Borderless = 1104;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 1105;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 1106;

    public static final int Base_Widget_AppCompat_Button_Colored = 1107;

    public static final int Base_Widget_AppCompat_Button_Small = 1108;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 1109;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 1110;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 1111;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 1112;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 1113;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 1114;

    public static final int Base_Widget_AppCompat_EditText = 1115;

    public static final int Base_Widget_AppCompat_ImageButton = 1116;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 1117;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 1118;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 1119;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 1120;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1121;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 1122;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 1123;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 1124;

    public static final int Base_Widget_AppCompat_ListMenuView = 1125;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 1126;

    public static final int Base_Widget_AppCompat_ListView = 1127;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 1128;

    public static final int Base_Widget_AppCompat_ListView_Menu = 1129;

    public static final int Base_Widget_AppCompat_PopupMenu = 1130;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 1131;

    public static final int Base_Widget_AppCompat_PopupWindow = 1132;

    public static final int Base_Widget_AppCompat_ProgressBar = 1133;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 1134;

    public static final int Base_Widget_AppCompat_RatingBar = 1135;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 1136;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 1137;

    public static final int Base_Widget_AppCompat_SearchView = 1138;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 1139;

    public static final int Base_Widget_AppCompat_SeekBar = 1140;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 1141;

    public static final int Base_Widget_AppCompat_Spinner = 1142;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 1143;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 1144;

    public static final int Base_Widget_AppCompat_Toolbar = 1145;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 1146;

    public static final int Platform_AppCompat = 1147;

    public static final int Platform_AppCompat_Light = 1148;

    public static final int Platform_ThemeOverlay_AppCompat = 1149;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 1150;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 1151;

    public static final int Platform_V11_AppCompat = 1152;

    public static final int Platform_V11_AppCompat_Light = 1153;

    public static final int Platform_V14_AppCompat = 1154;

    public static final int Platform_V14_AppCompat_Light = 1155;

    public static final int Platform_V21_AppCompat = 1156;

    public static final int Platform_V21_AppCompat_Light = 1157;

    public static final int Platform_V25_AppCompat = 1158;

    public static final int Platform_V25_AppCompat_Light = 1159;

    public static final int Platform_Widget_AppCompat_Spinner = 1160;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 1161;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 1162;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 1163;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 1164;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 1165;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 1166;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 1167;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 1168;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 1169;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 1170;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 1171;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 1172;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 1173;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 1174;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 1175;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 1176;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 1177;

    /**
     * Here style.TextAppearance_AppCompat is 1178. The styleable class has its own TextAppearance_
     * keys (1761 to 1773), which share the leading word but belong to a different nested class and
     * a different range.
     */
    public static final int TextAppearance_AppCompat = 1178;

    public static final int TextAppearance_AppCompat_Body1 = 1179;

    public static final int TextAppearance_AppCompat_Body2 = 1180;

    public static final int TextAppearance_AppCompat_Button = 1181;

    public static final int TextAppearance_AppCompat_Caption = 1182;

    public static final int TextAppearance_AppCompat_Display1 = 1183;

    public static final int TextAppearance_AppCompat_Display2 = 1184;

    public static final int TextAppearance_AppCompat_Display3 = 1185;

    public static final int TextAppearance_AppCompat_Display4 = 1186;

    public static final int TextAppearance_AppCompat_Headline = 1187;

    public static final int TextAppearance_AppCompat_Inverse = 1188;

    public static final int TextAppearance_AppCompat_Large = 1189;

    public static final int TextAppearance_AppCompat_Large_Inverse = 1190;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 1191;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 1192;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 1193;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 1194;

    public static final int TextAppearance_AppCompat_Medium = 1195;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 1196;

    public static final int TextAppearance_AppCompat_Menu = 1197;

    public static final int TextAppearance_AppCompat_Notification = 1198;

    public static final int TextAppearance_AppCompat_Notification_Info = 1199;

    public static final int TextAppearance_AppCompat_Notification_Info_Media = 1200;

    public static final int TextAppearance_AppCompat_Notification_Line2 = 1201;

    public static final int TextAppearance_AppCompat_Notification_Line2_Media = 1202;

    public static final int TextAppearance_AppCompat_Notification_Media = 1203;

    public static final int TextAppearance_AppCompat_Notification_Time = 1204;

    public static final int TextAppearance_AppCompat_Notification_Time_Media = 1205;

    public static final int TextAppearance_AppCompat_Notification_Title = 1206;

    public static final int TextAppearance_AppCompat_Notification_Title_Media = 1207;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 1208;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 1209;

    public static final int TextAppearance_AppCompat_Small = 1210;

    public static final int TextAppearance_AppCompat_Small_Inverse = 1211;

    public static final int TextAppearance_AppCompat_Subhead = 1212;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 1213;

    public static final int TextAppearance_AppCompat_Title = 1214;

    public static final int TextAppearance_AppCompat_Title_Inverse = 1215;

    public static final int TextAppearance_AppCompat_Tooltip = 1216;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 1217;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 1218;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 1219;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 1220;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 1221;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 1222;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 1223;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 1224;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 1225;

    public static final int TextAppearance_AppCompat_Widget_Button = 1226;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 1227;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 1228;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 1229;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 1230;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 1231;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 1232;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 1233;

    public static final int TextAppearance_AppCompat_Widget_Switch = 1234;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 1235;

    public static final int TextAppearance_Compat_Notification = 1236;

    public static final int TextAppearance_Compat_Notification_Info = 1237;

    public static final int TextAppearance_Compat_Notification_Line2 = 1238;

    public static final int TextAppearance_Compat_Notification_Time = 1239;

    public static final int TextAppearance_Compat_Notification_Title = 1240;

    public static final int TextAppearance_StatusBar_EventContent = 1241;

    public static final int TextAppearance_StatusBar_EventContent_Info = 1242;

    public static final int TextAppearance_StatusBar_EventContent_Line2 = 1243;

    public static final int TextAppearance_StatusBar_EventContent_Time = 1244;

    public static final int TextAppearance_StatusBar_EventContent_Title = 1245;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 1246;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 1247;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 1248;

    public static final int ThemeOverlay_AppCompat = 1249;

    public static final int ThemeOverlay_AppCompat_ActionBar = 1250;

    public static final int ThemeOverlay_AppCompat_Dark = 1251;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 1252;

    public static final int ThemeOverlay_AppCompat_Dialog = 1253;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 1254;

    public static final int ThemeOverlay_AppCompat_Light = 1255;

    public static final int Theme_AppCompat = 1256;

    public static final int Theme_AppCompat_CompactMenu = 1257;

    public static final int Theme_AppCompat_DayNight = 1258;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 1259;

    public static final int Theme_AppCompat_DayNight_Dialog = 1260;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 1261;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 1262;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 1263;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 1264;

    public static final int Theme_AppCompat_Dialog = 1265;

    public static final int Theme_AppCompat_DialogWhenLarge = 1266;

    public static final int Theme_AppCompat_Dialog_Alert = 1267;

    public static final int Theme_AppCompat_Dialog_MinWidth = 1268;

    public static final int Theme_AppCompat_Light = 1269;

    public static final int Theme_AppCompat_Light_DarkActionBar = 1270;

    public static final int Theme_AppCompat_Light_Dialog = 1271;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 1272;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 1273;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 1274;

    public static final int Theme_AppCompat_Light_NoActionBar = 1275;

    public static final int Theme_AppCompat_NoActionBar = 1276;

    public static final int Widget_AppCompat_ActionBar = 1277;

    public static final int Widget_AppCompat_ActionBar_Solid = 1278;

    public static final int Widget_AppCompat_ActionBar_TabBar = 1279;

    public static final int Widget_AppCompat_ActionBar_TabText = 1280;

    public static final int Widget_AppCompat_ActionBar_TabView = 1281;

    public static final int Widget_AppCompat_ActionButton = 1282;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 1283;

    public static final int Widget_AppCompat_ActionButton_Overflow = 1284;

    public static final int Widget_AppCompat_ActionMode = 1285;

    public static final int Widget_AppCompat_ActivityChooserView = 1286;

    public static final int Widget_AppCompat_AutoCompleteTextView = 1287;

    public static final int Widget_AppCompat_Button = 1288;

    public static final int Widget_AppCompat_ButtonBar = 1289;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 1290;

    public static final int Widget_AppCompat_Button_Borderless = 1291;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 1292;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 1293;

    public static final int Widget_AppCompat_Button_Colored = 1294;

    public static final int Widget_AppCompat_Button_Small = 1295;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 1296;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 1297;

    public static final int Widget_AppCompat_CompoundButton_Switch = 1298;

    public static final int Widget_AppCompat_DrawerArrowToggle = 1299;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 1300;

    public static final int Widget_AppCompat_EditText = 1301;

    public static final int Widget_AppCompat_ImageButton = 1302;

    public static final int Widget_AppCompat_Light_ActionBar = 1303;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 1304;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 1305;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 1306;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 1307;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 1308;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 1309;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 1310;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 1311;

    public static final int Widget_AppCompat_Light_ActionButton = 1312;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 1313;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 1314;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 1315;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 1316;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 1317;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 1318;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 1319;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 1320;

    public static final int Widget_AppCompat_Light_PopupMenu = 1321;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 1322;

    public static final int Widget_AppCompat_Light_SearchView = 1323;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 1324;

    public static final int Widget_AppCompat_ListMenuView = 1325;

    public static final int Widget_AppCompat_ListPopupWindow = 1326;

    public static final int Widget_AppCompat_ListView = 1327;

    public static final int Widget_AppCompat_ListView_DropDown = 1328;

    public static final int Widget_AppCompat_ListView_Menu = 1329;

    public static final int Widget_AppCompat_NotificationActionContainer = 1330;

    public static final int Widget_AppCompat_NotificationActionText = 1331;

    public static final int Widget_AppCompat_PopupMenu = 1332;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 1333;

    public static final int Widget_AppCompat_PopupWindow = 1334;

    public static final int Widget_AppCompat_ProgressBar = 1335;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 1336;

    public static final int Widget_AppCompat_RatingBar = 1337;

    public static final int Widget_AppCompat_RatingBar_Indicator = 1338;

    public static final int Widget_AppCompat_RatingBar_Small = 1339;

    public static final int Widget_AppCompat_SearchView = 1340;

    public static final int Widget_AppCompat_SearchView_ActionBar = 1341;

    public static final int Widget_AppCompat_SeekBar = 1342;

    public static final int Widget_AppCompat_SeekBar_Discrete = 1343;

    public static final int Widget_AppCompat_Spinner = 1344;

    public static final int Widget_AppCompat_Spinner_DropDown = 1345;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 1346;

    public static final int Widget_AppCompat_Spinner_Underlined = 1347;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 1348;

    public static final int Widget_AppCompat_Toolbar = 1349;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 1350;

    public static final int Widget_Compat_NotificationActionContainer = 1351;

    public static final int Widget_Compat_NotificationActionText = 1352;

    public static final int Widget_Support_CoordinatorLayout = 1353;

    /**
     * The only lowercase name in the style block. It closes the block at 1354, and the styleable
     * block starts at 1355.
     */
    public static final int dialog = 1354;
  }

  /**
   * Styleable keys, from 1355 (ActionBar_background) to 1813 (ViewStubCompat_android_layout).
   * Within a group, values follow listing order. Between a group and another group whose name
   * extends it, the listing order and the value order sometimes differ. For example,
   * ActionBarLayout_android_layout_gravity is listed before ActionBar_background but holds 1384,
   * after the last ActionBar_ key. Read each key by name and never assume the next listed field is
   * one higher.
   */
  public static final class styleable {
    /**
     * Listed first, yet its value, 1384, comes right after ActionBar_titleTextStyle at 1383 and
     * just before ActionMenuItemView_android_minWidth at 1385.
     */
    public static final int ActionBarLayout_android_layout_gravity = 1384;

    /**
     * The lowest styleable value, 1355. The ActionBar_ group then climbs by one through
     * ActionBar_titleTextStyle at 1383.
     */
    public static final int ActionBar_background = 1355;

    public static final int ActionBar_backgroundSplit = 1356;

    public static final int ActionBar_backgroundStacked = 1357;

    public static final int ActionBar_contentInsetEnd = 1358;

    public static final int ActionBar_contentInsetEndWithActions = 1359;

    public static final int ActionBar_contentInsetLeft = 1360;

    public static final int ActionBar_contentInsetRight = 1361;

    public static final int ActionBar_contentInsetStart = 1362;

    public static final int ActionBar_contentInsetStartWithNavigation = 1363;

    public static final int ActionBar_customNavigationLayout = 1364;

    public static final int ActionBar_displayOptions = 1365;

    public static final int ActionBar_divider = 1366;

    public static final int ActionBar_elevation = 1367;

    public static final int ActionBar_height = 1368;

    public static final int ActionBar_hideOnContentScroll = 1369;

    public static final int ActionBar_homeAsUpIndicator = 1370;

    public static final int ActionBar_homeLayout = 1371;

    public static final int ActionBar_icon = 1372;

    public static final int ActionBar_indeterminateProgressStyle = 1373;

    public static final int ActionBar_itemPadding = 1374;

    public static final int ActionBar_logo = 1375;

    public static final int ActionBar_navigationMode = 1376;

    public static final int ActionBar_popupTheme = 1377;

    public static final int ActionBar_progressBarPadding = 1378;

    public static final int ActionBar_progressBarStyle = 1379;

    public static final int ActionBar_subtitle = 1380;

    public static final int ActionBar_subtitleTextStyle = 1381;

    public static final int ActionBar_title = 1382;

    /**
     * The last ActionBar_ key, at 1383. The next number, 1384, belongs to the ActionBarLayout_ key
     * listed above the group, not to the ActionMenuItemView_ key below it.
     */
    public static final int ActionBar_titleTextStyle = 1383;

    /**
     * Value order resumes here at 1385, following the ActionBarLayout_ key at 1384 rather than
     * this field's neighbour in the listing.
     */
    public static final int ActionMenuItemView_android_minWidth = 1385;

    public static final int ActionMode_background = 1386;

    public static final int ActionMode_backgroundSplit = 1387;

    public static final int ActionMode_closeItemLayout = 1388;

    public static final int ActionMode_height = 1389;

    public static final int ActionMode_subtitleTextStyle = 1390;

    public static final int ActionMode_titleTextStyle = 1391;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1392;

    public static final int ActivityChooserView_initialActivityCount = 1393;

    public static final int AlertDialog_android_layout = 1394;

    public static final int AlertDialog_buttonIconDimen = 1395;

    public static final int AlertDialog_buttonPanelSideLayout = 1396;

    public static final int AlertDialog_listItemLayout = 1397;

    public static final int AlertDialog_listLayout = 1398;

    public static final int AlertDialog_multiChoiceItemLayout = 1399;

    public static final int AlertDialog_showTitle = 1400;

    public static final int AlertDialog_singleChoiceItemLayout = 1401;

    /**
     * The AnimatedStateListDrawableCompat_ keys run from 1402 to 1407. The StateListDrawable_
     * group further down repeats the same suffixes at 1715 to 1720. For example, the two
     * constantSize keys are 1402 and 1715.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 1402;

    public static final int AnimatedStateListDrawableCompat_android_dither = 1403;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 1404;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 1405;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 1406;

    public static final int AnimatedStateListDrawableCompat_android_visible = 1407;

    public static final int AnimatedStateListDrawableItem_android_drawable = 1408;

    public static final int AnimatedStateListDrawableItem_android_id = 1409;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 1410;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 1411;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 1412;

    public static final int AnimatedStateListDrawableTransition_android_toId = 1413;

    /**
     * Here AppCompatImageView_srcCompat is 1415, unrelated to attr.srcCompat at 259.
     */
    public static final int AppCompatImageView_android_src = 1414;

    public static final int AppCompatImageView_srcCompat = 1415;

    public static final int AppCompatImageView_tint = 1416;

    public static final int AppCompatImageView_tintMode = 1417;

    public static final int AppCompatSeekBar_android_thumb = 1418;

    public static final int AppCompatSeekBar_tickMark = 1419;

    public static final int AppCompatSeekBar_tickMarkTint = 1420;

    public static final int AppCompatSeekBar_tickMarkTintMode = 1421;

    public static final int AppCompatTextHelper_android_drawableBottom = 1422;

    public static final int AppCompatTextHelper_android_drawableEnd = 1423;

    public static final int AppCompatTextHelper_android_drawableLeft = 1424;

    public static final int AppCompatTextHelper_android_drawableRight = 1425;

    public static final int AppCompatTextHelper_android_drawableStart = 1426;

    public static final int AppCompatTextHelper_android_drawableTop = 1427;

    public static final int AppCompatTextHelper_android_textAppearance = 1428;

    /**
     * Here AppCompatTextView_android_textAppearance is 1429, one above
     * AppCompatTextHelper_android_textAppearance at 1428. The names differ only in the group word,
     * so an off-by-one mix-up still yields a valid key.
     */
    public static final int AppCompatTextView_android_textAppearance = 1429;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 1430;

    public static final int AppCompatTextView_autoSizeMinTextSize = 1431;

    public static final int AppCompatTextView_autoSizePresetSizes = 1432;

    public static final int AppCompatTextView_autoSizeStepGranularity = 1433;

    public static final int AppCompatTextView_autoSizeTextType = 1434;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 1435;

    public static final int AppCompatTextView_fontFamily = 1436;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 1437;

    public static final int AppCompatTextView_lineHeight = 1438;

    public static final int AppCompatTextView_textAllCaps = 1439;

    /**
     * The AppCompatTheme_ group is the largest styleable run, from 1440 to 1560. Several suffixes
     * recur elsewhere with other numbers. For example, AppCompatTheme_android_windowAnimationStyle
     * is 1475, while MenuView_android_windowAnimationStyle is 1665.
     */
    public static final int AppCompatTheme_actionBarDivider = 1440;

    public static final int AppCompatTheme_actionBarItemBackground = 1441;

    public static final int AppCompatTheme_actionBarPopupTheme = 1442;

    public static final int AppCompatTheme_actionBarSize = 1443;

    public static final int AppCompatTheme_actionBarSplitStyle = 1444;

    public static final int AppCompatTheme_actionBarStyle = 1445;

    public static final int AppCompatTheme_actionBarTabBarStyle = 1446;

    public static final int AppCompatTheme_actionBarTabStyle = 1447;

    public static final int AppCompatTheme_actionBarTabTextStyle = 1448;

    public static final int AppCompatTheme_actionBarTheme = 1449;

    public static final int AppCompatTheme_actionBarWidgetTheme = 1450;

    public static final int AppCompatTheme_actionButtonStyle = 1451;

    public static final int AppCompatTheme_actionDropDownStyle = 1452;

    public static final int AppCompatTheme_actionMenuTextAppearance = 1453;

    public static final int AppCompatTheme_actionMenuTextColor = 1454;

    public static final int AppCompatTheme_actionModeBackground = 1455;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 1456;

    public static final int AppCompatTheme_actionModeCloseDrawable = 1457;

    public static final int AppCompatTheme_actionModeCopyDrawable = 1458;

    public static final int AppCompatTheme_actionModeCutDrawable = 1459;

    public static final int AppCompatTheme_actionModeFindDrawable = 1460;

    public static final int AppCompatTheme_actionModePasteDrawable = 1461;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 1462;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 1463;

    public static final int AppCompatTheme_actionModeShareDrawable = 1464;

    public static final int AppCompatTheme_actionModeSplitBackground = 1465;

    public static final int AppCompatTheme_actionModeStyle = 1466;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 1467;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 1468;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 1469;

    public static final int AppCompatTheme_activityChooserViewStyle = 1470;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 1471;

    public static final int AppCompatTheme_alertDialogCenterButtons = 1472;

    public static final int AppCompatTheme_alertDialogStyle = 1473;

    public static final int AppCompatTheme_alertDialogTheme = 1474;

    public static final int AppCompatTheme_android_windowAnimationStyle = 1475;

    public static final int AppCompatTheme_android_windowIsFloating = 1476;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 1477;

    public static final int AppCompatTheme_borderlessButtonStyle = 1478;

    public static final int AppCompatTheme_buttonBarButtonStyle = 1479;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 1480;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 1481;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 1482;

    public static final int AppCompatTheme_buttonBarStyle = 1483;

    public static final int AppCompatTheme_buttonStyle = 1484;

    public static final int AppCompatTheme_buttonStyleSmall = 1485;

    public static final int AppCompatTheme_checkboxStyle = 1486;

    public static final int AppCompatTheme_checkedTextViewStyle = 1487;

    public static final int AppCompatTheme_colorAccent = 1488;

    public static final int AppCompatTheme_colorBackgroundFloating = 1489;

    public static final int AppCompatTheme_colorButtonNormal = 1490;

    public static final int AppCompatTheme_colorControlActivated = 1491;

    public static final int AppCompatTheme_colorControlHighlight = 1492;

    public static final int AppCompatTheme_colorControlNormal = 1493;

    public static final int AppCompatTheme_colorError = 1494;

    public static final int AppCompatTheme_colorPrimary = 1495;

    public static final int AppCompatTheme_colorPrimaryDark = 1496;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 1497;

    public static final int AppCompatTheme_controlBackground = 1498;

    public static final int AppCompatTheme_dialogCornerRadius = 1499;

    public static final int AppCompatTheme_dialogPreferredPadding = 1500;

    public static final int AppCompatTheme_dialogTheme = 1501;

    public static final int AppCompatTheme_dividerHorizontal = 1502;

    public static final int AppCompatTheme_dividerVertical = 1503;

    public static final int AppCompatTheme_dropDownListViewStyle = 1504;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 1505;

    public static final int AppCompatTheme_editTextBackground = 1506;

    public static final int AppCompatTheme_editTextColor = 1507;

    public static final int AppCompatTheme_editTextStyle = 1508;

    public static final int AppCompatTheme_homeAsUpIndicator = 1509;

    public static final int AppCompatTheme_imageButtonStyle = 1510;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 1511;

    public static final int AppCompatTheme_listDividerAlertDialog = 1512;

    public static final int AppCompatTheme_listMenuViewStyle = 1513;

    public static final int AppCompatTheme_listPopupWindowStyle = 1514;

    public static final int AppCompatTheme_listPreferredItemHeight = 1515;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 1516;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 1517;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 1518;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 1519;

    public static final int AppCompatTheme_panelBackground = 1520;

    public static final int AppCompatTheme_panelMenuListTheme = 1521;

    public static final int AppCompatTheme_panelMenuListWidth = 1522;

    public static final int AppCompatTheme_popupMenuStyle = 1523;

    public static final int AppCompatTheme_popupWindowStyle = 1524;

    public static final int AppCompatTheme_radioButtonStyle = 1525;

    public static final int AppCompatTheme_ratingBarStyle = 1526;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 1527;

    public static final int AppCompatTheme_ratingBarStyleSmall = 1528;

    public static final int AppCompatTheme_searchViewStyle = 1529;

    public static final int AppCompatTheme_seekBarStyle = 1530;

    public static final int AppCompatTheme_selectableItemBackground = 1531;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 1532;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 1533;

    public static final int AppCompatTheme_spinnerStyle = 1534;

    public static final int AppCompatTheme_switchStyle = 1535;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 1536;

    public static final int AppCompatTheme_textAppearanceListItem = 1537;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 1538;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 1539;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 1540;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 1541;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 1542;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 1543;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 1544;

    public static final int AppCompatTheme_textColorSearchUrl = 1545;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 1546;

    public static final int AppCompatTheme_toolbarStyle = 1547;

    public static final int AppCompatTheme_tooltipForegroundColor = 1548;

    public static final int AppCompatTheme_tooltipFrameBackground = 1549;

    public static final int AppCompatTheme_viewInflaterClass = 1550;

    public static final int AppCompatTheme_windowActionBar = 1551;

    public static final int AppCompatTheme_windowActionBarOverlay = 1552;

    public static final int AppCompatTheme_windowActionModeOverlay = 1553;

    public static final int AppCompatTheme_windowFixedHeightMajor = 1554;

    public static final int AppCompatTheme_windowFixedHeightMinor = 1555;

    public static final int AppCompatTheme_windowFixedWidthMajor = 1556;

    public static final int AppCompatTheme_windowFixedWidthMinor = 1557;

    public static final int AppCompatTheme_windowMinWidthMajor = 1558;

    public static final int AppCompatTheme_windowMinWidthMinor = 1559;

    public static final int AppCompatTheme_windowNoTitle = 1560;

    /**
     * Here ButtonBarLayout_allowStacking is 1561, unrelated to attr.allowStacking at 70.
     */
    public static final int ButtonBarLayout_allowStacking = 1561;

    public static final int ColorStateListItem_alpha = 1562;

    public static final int ColorStateListItem_android_alpha = 1563;

    public static final int ColorStateListItem_android_color = 1564;

    public static final int CompoundButton_android_button = 1565;

    public static final int CompoundButton_buttonTint = 1566;

    public static final int CompoundButton_buttonTintMode = 1567;

    /**
     * The CoordinatorLayout_Layout_ keys are listed first but hold 1570 to 1576. They follow
     * CoordinatorLayout_keylines (1568) and CoordinatorLayout_statusBarBackground (1569), which
     * appear below them in the listing.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 1570;

    public static final int CoordinatorLayout_Layout_layout_anchor = 1571;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 1572;

    public static final int CoordinatorLayout_Layout_layout_behavior = 1573;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 1574;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 1575;

    public static final int CoordinatorLayout_Layout_layout_keyline = 1576;

    /**
     * Here CoordinatorLayout_keylines is 1568, the lowest of the CoordinatorLayout keys, even
     * though it is listed after the seven Layout keys.
     */
    public static final int CoordinatorLayout_keylines = 1568;

    public static final int CoordinatorLayout_statusBarBackground = 1569;

    public static final int DrawerArrowToggle_arrowHeadLength = 1577;

    public static final int DrawerArrowToggle_arrowShaftLength = 1578;

    public static final int DrawerArrowToggle_barLength = 1579;

    public static final int DrawerArrowToggle_color = 1580;

    public static final int DrawerArrowToggle_drawableSize = 1581;

    public static final int DrawerArrowToggle_gapBetweenBars = 1582;

    public static final int DrawerArrowToggle_spinBars = 1583;

    public static final int DrawerArrowToggle_thickness = 1584;

    /**
     * The FontFamilyFont_ keys hold 1591 to 1600, above the FontFamily_ keys (1585 to 1590) that
     * are listed after them. The two runs do not interleave.
     */
    public static final int FontFamilyFont_android_font = 1591;

    public static final int FontFamilyFont_android_fontStyle = 1592;

    public static final int FontFamilyFont_android_fontVariationSettings = 1593;

    public static final int FontFamilyFont_android_fontWeight = 1594;

    public static final int FontFamilyFont_android_ttcIndex = 1595;

    public static final int FontFamilyFont_font = 1596;

    public static final int FontFamilyFont_fontStyle = 1597;

    public static final int FontFamilyFont_fontVariationSettings = 1598;

    public static final int FontFamilyFont_fontWeight = 1599;

    public static final int FontFamilyFont_ttcIndex = 1600;

    /**
     * The FontFamily_ keys start at 1585, directly after DrawerArrowToggle_thickness at 1584. They
     * end at 1590, just before FontFamilyFont_android_font at 1591.
     */
    public static final int FontFamily_fontProviderAuthority = 1585;

    public static final int FontFamily_fontProviderCerts = 1586;

    public static final int FontFamily_fontProviderFetchStrategy = 1587;

    public static final int FontFamily_fontProviderFetchTimeout = 1588;

    public static final int FontFamily_fontProviderPackage = 1589;

    public static final int FontFamily_fontProviderQuery = 1590;

    /**
     * The GradientColorItem_ keys are 1613 and 1614. They come after every GradientColor_ key
     * (1601 to 1612) in value, though they are listed before them.
     */
    public static final int GradientColorItem_android_color = 1613;

    public static final int GradientColorItem_android_offset = 1614;

    public static final int GradientColor_android_centerColor = 1601;

    public static final int GradientColor_android_centerX = 1602;

    public static final int GradientColor_android_centerY = 1603;

    public static final int GradientColor_android_endColor = 1604;

    public static final int GradientColor_android_endX = 1605;

    public static final int GradientColor_android_endY = 1606;

    public static final int GradientColor_android_gradientRadius = 1607;

    public static final int GradientColor_android_startColor = 1608;

    public static final int GradientColor_android_startX = 1609;

    public static final int GradientColor_android_startY = 1610;

    public static final int GradientColor_android_tileMode = 1611;

    public static final int GradientColor_android_type = 1612;

    /**
     * The LinearLayoutCompat_Layout_ keys hold 1624 to 1627. They come after the nine
     * LinearLayoutCompat_ keys (1615 to 1623) listed below them.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 1624;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 1625;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 1626;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 1627;

    public static final int LinearLayoutCompat_android_baselineAligned = 1615;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 1616;

    public static final int LinearLayoutCompat_android_gravity = 1617;

    public static final int LinearLayoutCompat_android_orientation = 1618;

    public static final int LinearLayoutCompat_android_weightSum = 1619;

    public static final int LinearLayoutCompat_divider = 1620;

    public static final int LinearLayoutCompat_dividerPadding = 1621;

    public static final int LinearLayoutCompat_measureWithLargestChild = 1622;

    public static final int LinearLayoutCompat_showDividers = 1623;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 1628;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1629;

    public static final int MenuGroup_android_checkableBehavior = 1630;

    public static final int MenuGroup_android_enabled = 1631;

    public static final int MenuGroup_android_id = 1632;

    public static final int MenuGroup_android_menuCategory = 1633;

    public static final int MenuGroup_android_orderInCategory = 1634;

    public static final int MenuGroup_android_visible = 1635;

    public static final int MenuItem_actionLayout = 1636;

    public static final int MenuItem_actionProviderClass = 1637;

    public static final int MenuItem_actionViewClass = 1638;

    public static final int MenuItem_alphabeticModifiers = 1639;

    public static final int MenuItem_android_alphabeticShortcut = 1640;

    public static final int MenuItem_android_checkable = 1641;

    public static final int MenuItem_android_checked = 1642;

    public static final int MenuItem_android_enabled = 1643;

    public static final int MenuItem_android_icon = 1644;

    /**
     * Several keys share the suffix android_id, each with its own value: MenuItem_android_id is
     * 1645, MenuGroup_android_id is 1632, AnimatedStateListDrawableItem_android_id is 1409 and
     * ViewStubCompat_android_id is 1811.
     */
    public static final int MenuItem_android_id = 1645;

    public static final int MenuItem_android_menuCategory = 1646;

    public static final int MenuItem_android_numericShortcut = 1647;

    public static final int MenuItem_android_onClick = 1648;

    public static final int MenuItem_android_orderInCategory = 1649;

    public static final int MenuItem_android_title = 1650;

    public static final int MenuItem_android_titleCondensed = 1651;

    public static final int MenuItem_android_visible = 1652;

    public static final int MenuItem_contentDescription = 1653;

    public static final int MenuItem_iconTint = 1654;

    public static final int MenuItem_iconTintMode = 1655;

    public static final int MenuItem_numericModifiers = 1656;

    public static final int MenuItem_showAsAction = 1657;

    public static final int MenuItem_tooltipText = 1658;

    public static final int MenuView_android_headerBackground = 1659;

    public static final int MenuView_android_horizontalDivider = 1660;

    public static final int MenuView_android_itemBackground = 1661;

    public static final int MenuView_android_itemIconDisabledAlpha = 1662;

    public static final int MenuView_android_itemTextAppearance = 1663;

    public static final int MenuView_android_verticalDivider = 1664;

    public static final int MenuView_android_windowAnimationStyle = 1665;

    public static final int MenuView_preserveIconSpacing = 1666;

    public static final int MenuView_subMenuArrow = 1667;

    /**
     * Here PopupWindowBackgroundState_state_above_anchor is 1671. It follows the three
     * PopupWindow_ keys (1668 to 1670) listed below it, and PullToRefresh_ptrAdapterViewBackground
     * continues the run at 1672.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 1671;

    public static final int PopupWindow_android_popupAnimationStyle = 1668;

    public static final int PopupWindow_android_popupBackground = 1669;

    public static final int PopupWindow_overlapAnchor = 1670;

    /**
     * The PullToRefresh_ group runs unbroken from 1672 to 1690 in the same suffix order as the
     * attr ptr keys at 219 to 237. The matching difference of 1453 is a property of these
     * literals, not a rule.
     */
    public static final int PullToRefresh_ptrAdapterViewBackground = 1672;

    public static final int PullToRefresh_ptrAnimationStyle = 1673;

    public static final int PullToRefresh_ptrDrawable = 1674;

    public static final int PullToRefresh_ptrDrawableBottom = 1675;

    public static final int PullToRefresh_ptrDrawableEnd = 1676;

    public static final int PullToRefresh_ptrDrawableStart = 1677;

    public static final int PullToRefresh_ptrDrawableTop = 1678;

    public static final int PullToRefresh_ptrHeaderBackground = 1679;

    public static final int PullToRefresh_ptrHeaderSubTextColor = 1680;

    public static final int PullToRefresh_ptrHeaderTextAppearance = 1681;

    public static final int PullToRefresh_ptrHeaderTextColor = 1682;

    public static final int PullToRefresh_ptrListViewExtrasEnabled = 1683;

    public static final int PullToRefresh_ptrMode = 1684;

    public static final int PullToRefresh_ptrOverScroll = 1685;

    public static final int PullToRefresh_ptrRefreshableViewBackground = 1686;

    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 1687;

    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 1688;

    public static final int PullToRefresh_ptrShowIndicator = 1689;

    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 1690;

    public static final int RecycleListView_paddingBottomNoButtons = 1691;

    public static final int RecycleListView_paddingTopNoTitle = 1692;

    /**
     * Here SearchView_android_focusable is 1693, while View_android_focusable is 1803. The same
     * suffix in two groups gives two separate keys.
     */
    public static final int SearchView_android_focusable = 1693;

    public static final int SearchView_android_imeOptions = 1694;

    public static final int SearchView_android_inputType = 1695;

    public static final int SearchView_android_maxWidth = 1696;

    public static final int SearchView_closeIcon = 1697;

    public static final int SearchView_commitIcon = 1698;

    public static final int SearchView_defaultQueryHint = 1699;

    public static final int SearchView_goIcon = 1700;

    public static final int SearchView_iconifiedByDefault = 1701;

    public static final int SearchView_layout = 1702;

    public static final int SearchView_queryBackground = 1703;

    public static final int SearchView_queryHint = 1704;

    public static final int SearchView_searchHintIcon = 1705;

    public static final int SearchView_searchIcon = 1706;

    public static final int SearchView_submitBackground = 1707;

    public static final int SearchView_suggestionRowLayout = 1708;

    public static final int SearchView_voiceIcon = 1709;

    public static final int Spinner_android_dropDownWidth = 1710;

    public static final int Spinner_android_entries = 1711;

    public static final int Spinner_android_popupBackground = 1712;

    public static final int Spinner_android_prompt = 1713;

    public static final int Spinner_popupTheme = 1714;

    /**
     * Here StateListDrawableItem_android_drawable is 1721. It follows the six StateListDrawable_
     * keys (1715 to 1720) that are listed after it.
     */
    public static final int StateListDrawableItem_android_drawable = 1721;

    public static final int StateListDrawable_android_constantSize = 1715;

    public static final int StateListDrawable_android_dither = 1716;

    public static final int StateListDrawable_android_enterFadeDuration = 1717;

    public static final int StateListDrawable_android_exitFadeDuration = 1718;

    public static final int StateListDrawable_android_variablePadding = 1719;

    public static final int StateListDrawable_android_visible = 1720;

    /**
     * The StickyListHeadersListView_ group fills 1722 to 1746. The three non-android keys,
     * hasStickyHeaders, isDrawingListUnderStickyHeader and stickyListHeadersListViewStyle, sit at
     * its end. Their attr namesakes are 160, 172 and 262.
     */
    public static final int StickyListHeadersListView_android_cacheColorHint = 1722;

    public static final int StickyListHeadersListView_android_choiceMode = 1723;

    public static final int StickyListHeadersListView_android_clipToPadding = 1724;

    public static final int StickyListHeadersListView_android_divider = 1725;

    public static final int StickyListHeadersListView_android_dividerHeight = 1726;

    public static final int StickyListHeadersListView_android_drawSelectorOnTop = 1727;

    public static final int StickyListHeadersListView_android_fadingEdgeLength = 1728;

    public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 1729;

    public static final int StickyListHeadersListView_android_fastScrollEnabled = 1730;

    public static final int StickyListHeadersListView_android_listSelector = 1731;

    public static final int StickyListHeadersListView_android_overScrollMode = 1732;

    public static final int StickyListHeadersListView_android_padding = 1733;

    public static final int StickyListHeadersListView_android_paddingBottom = 1734;

    public static final int StickyListHeadersListView_android_paddingLeft = 1735;

    public static final int StickyListHeadersListView_android_paddingRight = 1736;

    public static final int StickyListHeadersListView_android_paddingTop = 1737;

    public static final int StickyListHeadersListView_android_requiresFadingEdge = 1738;

    public static final int StickyListHeadersListView_android_scrollbarStyle = 1739;

    public static final int StickyListHeadersListView_android_scrollbars = 1740;

    public static final int StickyListHeadersListView_android_scrollingCache = 1741;

    public static final int StickyListHeadersListView_android_stackFromBottom = 1742;

    public static final int StickyListHeadersListView_android_transcriptMode = 1743;

    public static final int StickyListHeadersListView_hasStickyHeaders = 1744;

    public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 1745;

    public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 1746;

    /**
     * Here SwitchCompat_android_thumb is 1749, distinct from AppCompatSeekBar_android_thumb at
     * 1418. Likewise, SwitchCompat_thumbTint (1756) is separate from attr.thumbTint (288).
     */
    public static final int SwitchCompat_android_textOff = 1747;

    public static final int SwitchCompat_android_textOn = 1748;

    public static final int SwitchCompat_android_thumb = 1749;

    public static final int SwitchCompat_showText = 1750;

    public static final int SwitchCompat_splitTrack = 1751;

    public static final int SwitchCompat_switchMinWidth = 1752;

    public static final int SwitchCompat_switchPadding = 1753;

    public static final int SwitchCompat_switchTextAppearance = 1754;

    public static final int SwitchCompat_thumbTextPadding = 1755;

    public static final int SwitchCompat_thumbTint = 1756;

    public static final int SwitchCompat_thumbTintMode = 1757;

    public static final int SwitchCompat_track = 1758;

    public static final int SwitchCompat_trackTint = 1759;

    public static final int SwitchCompat_trackTintMode = 1760;

    /**
     * The TextAppearance_ styleable keys run from 1761 to 1773. The fontFamily suffix alone yields
     * four keys: TextAppearance_android_fontFamily is 1761, TextAppearance_fontFamily is 1772,
     * AppCompatTextView_fontFamily is 1436 and attr.fontFamily is 148.
     */
    public static final int TextAppearance_android_fontFamily = 1761;

    public static final int TextAppearance_android_shadowColor = 1762;

    public static final int TextAppearance_android_shadowDx = 1763;

    public static final int TextAppearance_android_shadowDy = 1764;

    public static final int TextAppearance_android_shadowRadius = 1765;

    public static final int TextAppearance_android_textColor = 1766;

    public static final int TextAppearance_android_textColorHint = 1767;

    public static final int TextAppearance_android_textColorLink = 1768;

    public static final int TextAppearance_android_textSize = 1769;

    public static final int TextAppearance_android_textStyle = 1770;

    public static final int TextAppearance_android_typeface = 1771;

    public static final int TextAppearance_fontFamily = 1772;

    public static final int TextAppearance_textAllCaps = 1773;

    /**
     * The Toolbar_ keys hold 1774 to 1802. The popupTheme suffix alone names four keys:
     * Toolbar_popupTheme is 1790, ActionBar_popupTheme is 1377, Spinner_popupTheme is 1714 and
     * attr.popupTheme is 214.
     */
    public static final int Toolbar_android_gravity = 1774;

    public static final int Toolbar_android_minHeight = 1775;

    public static final int Toolbar_buttonGravity = 1776;

    public static final int Toolbar_collapseContentDescription = 1777;

    public static final int Toolbar_collapseIcon = 1778;

    public static final int Toolbar_contentInsetEnd = 1779;

    public static final int Toolbar_contentInsetEndWithActions = 1780;

    public static final int Toolbar_contentInsetLeft = 1781;

    public static final int Toolbar_contentInsetRight = 1782;

    public static final int Toolbar_contentInsetStart = 1783;

    public static final int Toolbar_contentInsetStartWithNavigation = 1784;

    public static final int Toolbar_logo = 1785;

    public static final int Toolbar_logoDescription = 1786;

    public static final int Toolbar_maxButtonHeight = 1787;

    public static final int Toolbar_navigationContentDescription = 1788;

    public static final int Toolbar_navigationIcon = 1789;

    public static final int Toolbar_popupTheme = 1790;

    public static final int Toolbar_subtitle = 1791;

    public static final int Toolbar_subtitleTextAppearance = 1792;

    public static final int Toolbar_subtitleTextColor = 1793;

    public static final int Toolbar_title = 1794;

    public static final int Toolbar_titleMargin = 1795;

    public static final int Toolbar_titleMarginBottom = 1796;

    public static final int Toolbar_titleMarginEnd = 1797;

    public static final int Toolbar_titleMarginStart = 1798;

    public static final int Toolbar_titleMarginTop = 1799;

    public static final int Toolbar_titleMargins = 1800;

    public static final int Toolbar_titleTextAppearance = 1801;

    public static final int Toolbar_titleTextColor = 1802;

    /**
     * Here the listing and the values agree. The View_ keys (1803 to 1807) come first, then
     * ViewBackgroundHelper_ (1808 to 1810), then ViewStubCompat_ (1811 to 1813).
     */
    public static final int View_android_focusable = 1803;

    public static final int View_android_theme = 1804;

    public static final int View_paddingEnd = 1805;

    public static final int View_paddingStart = 1806;

    public static final int View_theme = 1807;

    public static final int ViewBackgroundHelper_android_background = 1808;

    public static final int ViewBackgroundHelper_backgroundTint = 1809;

    public static final int ViewBackgroundHelper_backgroundTintMode = 1810;

    public static final int ViewStubCompat_android_id = 1811;

    public static final int ViewStubCompat_android_inflatedId = 1812;

    /**
     * The highest value anywhere in these classes, 1813. Every key defined here therefore lies
     * between 1 and 1813.
     */
    public static final int ViewStubCompat_android_layout = 1813;
  }
}

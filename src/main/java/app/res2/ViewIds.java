/*
 * Maps names to distinct int constants from 2131230720 to 2131231004, listed in character-code
 * order of the name with values strictly rising. That order puts digits before uppercase,
 * uppercase before underscore and underscore before lowercase, and compares numbered suffixes as
 * text rather than numbers, so neighbours are not always the names one expects. Values have gaps,
 * so no constant can be computed from another. Each field is a constant variable, usable as a
 * switch case label and copied into referencing classes at compile time. This range lies above
 * every value in AnimRes, ColorRes, DimenRes and DrawableRes, so no int here equals one of theirs.
 */
package app.res2;

public final class ViewIds {
  /**
   * accessibility_action_clickable_span takes the lowest value because action sorts before custom;
   * the thirty-two custom action names follow in one unbroken run up to 2131230752.
   */
  public static final int accessibility_action_clickable_span = 2131230720;

  public static final int accessibility_custom_action_0 = 2131230721;

  public static final int accessibility_custom_action_1 = 2131230722;

  public static final int accessibility_custom_action_10 = 2131230723;

  public static final int accessibility_custom_action_11 = 2131230724;

  public static final int accessibility_custom_action_12 = 2131230725;

  public static final int accessibility_custom_action_13 = 2131230726;

  public static final int accessibility_custom_action_14 = 2131230727;

  public static final int accessibility_custom_action_15 = 2131230728;

  public static final int accessibility_custom_action_16 = 2131230729;

  public static final int accessibility_custom_action_17 = 2131230730;

  public static final int accessibility_custom_action_18 = 2131230731;

  public static final int accessibility_custom_action_19 = 2131230732;

  /**
   * accessibility_custom_action_2 is 2131230733, eleven above _1 at 2131230722, because _10
   * through _19 compare as text and sort between them; _20 to _29 sit before _3 the same way.
   */
  public static final int accessibility_custom_action_2 = 2131230733;

  public static final int accessibility_custom_action_20 = 2131230734;

  public static final int accessibility_custom_action_21 = 2131230735;

  public static final int accessibility_custom_action_22 = 2131230736;

  public static final int accessibility_custom_action_23 = 2131230737;

  public static final int accessibility_custom_action_24 = 2131230738;

  public static final int accessibility_custom_action_25 = 2131230739;

  public static final int accessibility_custom_action_26 = 2131230740;

  public static final int accessibility_custom_action_27 = 2131230741;

  public static final int accessibility_custom_action_28 = 2131230742;

  public static final int accessibility_custom_action_29 = 2131230743;

  public static final int accessibility_custom_action_3 = 2131230744;

  public static final int accessibility_custom_action_30 = 2131230745;

  public static final int accessibility_custom_action_31 = 2131230746;

  public static final int accessibility_custom_action_4 = 2131230747;

  public static final int accessibility_custom_action_5 = 2131230748;

  public static final int accessibility_custom_action_6 = 2131230749;

  public static final int accessibility_custom_action_7 = 2131230750;

  public static final int accessibility_custom_action_8 = 2131230751;

  public static final int accessibility_custom_action_9 = 2131230752;

  public static final int action_container = 2131230753;

  public static final int action_divider = 2131230754;

  public static final int action_image = 2131230755;

  public static final int action_text = 2131230756;

  public static final int actions = 2131230757;

  /**
   * Gap: actions is 2131230757 and adView 2131230762, so the four values between carry no constant
   * here.
   */
  public static final int adView = 2131230762;

  public static final int async = 2131230766;

  public static final int blocking = 2131230769;

  public static final int bottom = 2131230770;

  public static final int browser_actions_header_text = 2131230772;

  public static final int browser_actions_menu_item_icon = 2131230773;

  public static final int browser_actions_menu_item_text = 2131230774;

  public static final int browser_actions_menu_items = 2131230775;

  public static final int browser_actions_menu_view = 2131230776;

  /**
   * The ten bt names run consecutively from 2131230777 to 2131230786, ordered by the capital
   * letter after bt, so btOK sits between btError and btSave.
   */
  public static final int btAction = 2131230777;

  public static final int btAllow = 2131230778;

  public static final int btCancel = 2131230779;

  public static final int btClose = 2131230780;

  public static final int btDontShowAgain = 2131230781;

  public static final int btError = 2131230782;

  public static final int btOK = 2131230783;

  public static final int btSave = 2131230784;

  public static final int btSkipBack = 2131230785;

  public static final int btSkipNext = 2131230786;

  public static final int chrCurrentTime = 2131230791;

  public static final int chrTotalTime = 2131230792;

  /**
   * chronometer comes after chrTotalTime, not before chrCurrentTime, because uppercase letters
   * have lower character codes than lowercase ones; the three values are consecutive, 2131230791
   * to 2131230793.
   */
  public static final int chronometer = 2131230793;

  public static final int colorPicker = 2131230796;

  public static final int content = 2131230797;

  public static final int dialog_button = 2131230799;

  public static final int empty = 2131230801;

  public static final int end = 2131230802;

  /**
   * et precedes etPasswordConfirm and etPasswordEnter because a name that prefixes another sorts
   * first, giving three consecutive values ending at 2131230805.
   */
  public static final int et = 2131230803;

  public static final int etPasswordConfirm = 2131230804;

  public static final int etPasswordEnter = 2131230805;

  public static final int flowLayout = 2131230809;

  public static final int footer = 2131230810;

  public static final int forever = 2131230811;

  public static final int gifView = 2131230812;

  public static final int gv = 2131230813;

  public static final int header = 2131230814;

  public static final int icon = 2131230816;

  public static final int icon_group = 2131230817;

  public static final int info = 2131230820;

  public static final int italic = 2131230821;

  public static final int iv = 2131230822;

  public static final int ivBack = 2131230825;

  public static final int ivCheckbox = 2131230828;

  public static final int ivDelete = 2131230829;

  public static final int ivEmpty = 2131230831;

  public static final int ivFileIcon = 2131230832;

  public static final int ivHome = 2131230836;

  public static final int ivIcon = 2131230837;

  public static final int ivInfo = 2131230838;

  public static final int ivLeft = 2131230839;

  public static final int ivNext = 2131230842;

  public static final int ivNull = 2131230843;

  public static final int ivPasswordConfirm = 2131230844;

  public static final int ivPasswordEnter = 2131230845;

  public static final int ivPlay = 2131230848;

  public static final int ivPlayPause = 2131230849;

  public static final int ivRefresh = 2131230850;

  public static final int ivRight = 2131230851;

  /**
   * ivRight2 takes the next value after ivRight, 2131230852, since a name sorts right after its
   * own prefix when no other name lies between.
   */
  public static final int ivRight2 = 2131230852;

  public static final int ivSelect = 2131230854;

  public static final int ivShare = 2131230856;

  public static final int ivSpinner = 2131230857;

  public static final int ivThemeDark = 2131230862;

  public static final int ivThemeDarkTick = 2131230863;

  public static final int ivThemeLight = 2131230864;

  public static final int ivThemeLightTick = 2131230865;

  public static final int ivThumbnail = 2131230866;

  public static final int ivZoom = 2131230868;

  /**
   * The layout names start at 2131230870 but are not contiguous: layoutInfo is 2131230882 and
   * layoutParent 2131230887, with no constant between.
   */
  public static final int layoutAction = 2131230870;

  public static final int layoutAd = 2131230871;

  public static final int layoutBar = 2131230872;

  public static final int layoutCenter = 2131230873;

  public static final int layoutContent = 2131230875;

  public static final int layoutContentMain = 2131230876;

  public static final int layoutController = 2131230877;

  public static final int layoutDelete = 2131230878;

  public static final int layoutEmpty = 2131230880;

  public static final int layoutError = 2131230881;

  public static final int layoutInfo = 2131230882;

  public static final int layoutParent = 2131230887;

  public static final int layoutParentNew = 2131230888;

  public static final int layoutSelect = 2131230891;

  public static final int layoutSelected = 2131230892;

  public static final int layoutShare = 2131230894;

  public static final int layoutThumbnail = 2131230897;

  public static final int left = 2131230899;

  public static final int line1 = 2131230901;

  /**
   * line3 is just one above line1, 2131230902 against 2131230901, and no line2 constant exists in
   * this class.
   */
  public static final int line3 = 2131230902;

  public static final int llAction = 2131230903;

  public static final int llTitle = 2131230904;

  public static final int lv = 2131230905;

  public static final int none = 2131230907;

  public static final int normal = 2131230908;

  public static final int notification_background = 2131230909;

  public static final int notification_main_column = 2131230910;

  public static final int notification_main_column_container = 2131230911;

  public static final int opacityBar = 2131230912;

  public static final int pbProgress = 2131230913;

  /**
   * right, right_icon and right_side take consecutive values 2131230914 to 2131230916, and the rl
   * names follow because i precedes l.
   */
  public static final int right = 2131230914;

  public static final int right_icon = 2131230915;

  public static final int right_side = 2131230916;

  public static final int rlAction = 2131230917;

  public static final int rlItem = 2131230919;

  public static final int rlOpacityBar = 2131230921;

  public static final int rlParent = 2131230922;

  public static final int rlPasswordConfirm = 2131230923;

  public static final int rlSVBar = 2131230924;

  public static final int rlThemeDark = 2131230925;

  public static final int rlThemeLight = 2131230926;

  public static final int rlThumbnail = 2131230927;

  public static final int rlTitle = 2131230928;

  public static final int rlValueBar = 2131230929;

  public static final int sb = 2131230930;

  public static final int seekDuration = 2131230933;

  public static final int start = 2131230935;

  public static final int surfaceView = 2131230936;

  public static final int sv = 2131230937;

  public static final int svBar = 2131230938;

  /**
   * The eight tag_ names run consecutively from 2131230939 to 2131230946, and text follows at
   * 2131230947 because a precedes e at the second letter.
   */
  public static final int tag_accessibility_actions = 2131230939;

  public static final int tag_accessibility_clickable_spans = 2131230940;

  public static final int tag_accessibility_heading = 2131230941;

  public static final int tag_accessibility_pane_title = 2131230942;

  public static final int tag_screen_reader_focusable = 2131230943;

  public static final int tag_transition_group = 2131230944;

  public static final int tag_unhandled_key_event_manager = 2131230945;

  public static final int tag_unhandled_key_listeners = 2131230946;

  /**
   * ColorRes also has a field named text, valued 2131034152; if both classes are statically
   * imported, an unqualified text is ambiguous and must be written with its class.
   */
  public static final int text = 2131230947;

  public static final int text2 = 2131230948;

  public static final int time = 2131230949;

  public static final int title = 2131230950;

  public static final int top = 2131230951;

  public static final int tv = 2131230953;

  public static final int tvArtist = 2131230957;

  public static final int tvCount = 2131230958;

  public static final int tvDelete = 2131230959;

  public static final int tvDialogBody = 2131230960;

  public static final int tvDuration = 2131230961;

  public static final int tvEmpty = 2131230962;

  public static final int tvError = 2131230963;

  public static final int tvFileInfo = 2131230964;

  public static final int tvFileName = 2131230965;

  public static final int tvFileSize = 2131230966;

  public static final int tvFileTime = 2131230967;

  public static final int tvInfo = 2131230968;

  /**
   * tvInfo2 sorts before tvInfoContent because the digit 2 has a lower character code than
   * uppercase C.
   */
  public static final int tvInfo2 = 2131230969;

  public static final int tvInfoContent = 2131230970;

  public static final int tvInfoTitle = 2131230971;

  public static final int tvItem = 2131230972;

  public static final int tvItemDes = 2131230973;

  public static final int tvMessage = 2131230976;

  public static final int tvName = 2131230977;

  public static final int tvNumber = 2131230978;

  public static final int tvOpacityBar = 2131230979;

  public static final int tvProgress = 2131230981;

  public static final int tvSVBar = 2131230982;

  /**
   * tvSelect follows tvSVBar because uppercase V sorts before lowercase e; the value 2131230983
   * between them has no constant.
   */
  public static final int tvSelect = 2131230984;

  public static final int tvShare = 2131230986;

  public static final int tvThemeDark = 2131230989;

  public static final int tvThemeLight = 2131230990;

  public static final int tvTitle = 2131230991;

  public static final int tvTitleDes = 2131230992;

  public static final int tvValueBar = 2131230994;

  public static final int v = 2131230995;

  public static final int valueBar = 2131230996;

  /**
   * viewLine is 2131231000, four above valueBar, leaving 2131230997 to 2131230999 without a
   * constant.
   */
  public static final int viewLine = 2131231000;

  public static final int viewPager = 2131231001;

  public static final int viewSelected = 2131231002;

  /**
   * wv holds the highest value in this class and across all five constant classes, 2131231004,
   * still below Integer.MAX_VALUE of 2147483647.
   */
  public static final int wv = 2131231004;
}

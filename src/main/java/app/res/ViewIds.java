/*
 * Defines named int constants, one per entry, with no behavior, shared state or required call
 * order. The declarations fall into three runs whose values interleave rather than ascend overall.
 * The first run starts at 2131230804, the second drops back to 2131230762, and the third begins at
 * 2131230720, the smallest value in the class, and ends at 2131230995. The largest value, wv at
 * 2131231004, sits in the first run. Every value is a literal that Java compiles into each reader,
 * so a renumbered field reaches callers only after they are recompiled.
 */
package app.res;

public final class ViewIds {

	/**
	 * etPasswordConfirm (2131230804) and etPasswordEnter (2131230805) are adjacent, but the
	 * related ivPasswordConfirm and ivPasswordEnter (2131230844, 2131230845) and rlPasswordConfirm
	 * (2131230923) are scattered. Related fields therefore cannot be reached from one another by a
	 * fixed offset.
	 */
	public static final int etPasswordConfirm = 2131230804;
	public static final int etPasswordEnter = 2131230805;
	public static final int footer = 2131230810;
	public static final int ivEmpty = 2131230831;
	public static final int ivFileIcon = 2131230832;
	public static final int ivRefresh = 2131230850;
	public static final int ivRight2 = 2131230852;
	public static final int layoutEmpty = 2131230880;
	public static final int layoutError = 2131230881;
	public static final int rlPasswordConfirm = 2131230923;
	public static final int tvEmpty = 2131230962;
	public static final int tvError = 2131230963;
	public static final int tvFileInfo = 2131230964;
	public static final int tvFileName = 2131230965;
	public static final int tvFileTime = 2131230967;
	public static final int tvInfoContent = 2131230970;
	public static final int tvInfoTitle = 2131230971;
	public static final int tvMessage = 2131230976;
	public static final int tvProgress = 2131230981;
	public static final int tvTitleDes = 2131230992;
	/**
	 * viewLine shares its simple name with StyleIds.viewLine yet holds 2131231000 rather than
	 * 2131492902. Both are plain ints, so passing one where the other is meant compiles without
	 * error but yields a different number.
	 */
	public static final int viewLine = 2131231000;
	public static final int wv = 2131231004;
	/**
	 * The second run starts here at 2131230762, lower than any value in the block above, which is
	 * why the file as a whole is not sorted.
	 */
	public static final int adView = 2131230762;
	public static final int btAction = 2131230777;
	public static final int btAllow = 2131230778;
	public static final int btCancel = 2131230779;
	public static final int btClose = 2131230780;
	public static final int colorPicker = 2131230796;
	public static final int et = 2131230803;
	public static final int header = 2131230814;
	public static final int ivCheckbox = 2131230828;
	public static final int ivIcon = 2131230837;
	public static final int ivLeft = 2131230839;
	public static final int ivRight = 2131230851;
	public static final int ivSpinner = 2131230857;
	/**
	 * ivThemeDarkTick (2131230863) is declared in this second run, while ivThemeDark, one lower at
	 * 2131230862, and tvThemeDark at 2131230989 are declared in the third run. This shows how
	 * closely values from separate runs interleave.
	 */
	public static final int ivThemeDarkTick = 2131230863;
	public static final int ivThemeLight = 2131230864;
	public static final int ivThemeLightTick = 2131230865;
	public static final int layoutAction = 2131230870;
	public static final int layoutAd = 2131230871;
	public static final int layoutBar = 2131230872;
	public static final int layoutContent = 2131230875;
	public static final int layoutContentMain = 2131230876;
	public static final int layoutParent = 2131230887;
	public static final int llAction = 2131230903;
	public static final int opacityBar = 2131230912;
	public static final int pbProgress = 2131230913;
	public static final int rlItem = 2131230919;
	public static final int rlOpacityBar = 2131230921;
	public static final int rlParent = 2131230922;
	public static final int rlSVBar = 2131230924;
	public static final int rlThemeDark = 2131230925;
	public static final int rlThemeLight = 2131230926;
	public static final int rlTitle = 2131230928;
	public static final int rlValueBar = 2131230929;
	public static final int sb = 2131230930;
	public static final int svBar = 2131230938;
	public static final int tv = 2131230953;
	public static final int tvInfo = 2131230968;
	public static final int tvItem = 2131230972;
	public static final int tvItemDes = 2131230973;
	public static final int tvOpacityBar = 2131230979;
	public static final int tvSVBar = 2131230982;
	public static final int tvTitle = 2131230991;
	public static final int valueBar = 2131230996;
	/**
	 * The third run holds the lowest values, starting here at 2131230720. Its
	 * accessibility_custom_action_N fields are declared in text order (0, 1, 10, 11 … 19, 2, 20
	 * …), with values rising by one in that order. The number in a name is therefore not an
	 * offset: _1 is 2131230722, _10 is 2131230723 and _2 is 2131230733.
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
	/**
	 * As a worked case, _3 at 2131230744 follows _29 at 2131230743, and computing 2131230721 + 3
	 * gives 2131230724, which is _11. A lookup by action number needs an explicit table, not
	 * arithmetic on the base value.
	 */
	public static final int accessibility_custom_action_3 = 2131230744;
	public static final int accessibility_custom_action_30 = 2131230745;
	public static final int accessibility_custom_action_31 = 2131230746;
	public static final int accessibility_custom_action_4 = 2131230747;
	public static final int accessibility_custom_action_5 = 2131230748;
	public static final int accessibility_custom_action_6 = 2131230749;
	public static final int accessibility_custom_action_7 = 2131230750;
	public static final int accessibility_custom_action_8 = 2131230751;
	public static final int accessibility_custom_action_9 = 2131230752;
	/**
	 * Values continue at 2131230753, directly after accessibility_custom_action_9 at 2131230752,
	 * but gaps soon reappear; for example, async at 2131230766 is followed by blocking at
	 * 2131230769.
	 */
	public static final int action_container = 2131230753;
	public static final int action_divider = 2131230754;
	public static final int action_image = 2131230755;
	public static final int action_text = 2131230756;
	public static final int actions = 2131230757;
	public static final int async = 2131230766;
	public static final int blocking = 2131230769;
	public static final int bottom = 2131230770;
	public static final int browser_actions_header_text = 2131230772;
	public static final int browser_actions_menu_item_icon = 2131230773;
	public static final int browser_actions_menu_item_text = 2131230774;
	public static final int browser_actions_menu_items = 2131230775;
	public static final int browser_actions_menu_view = 2131230776;
	public static final int btDontShowAgain = 2131230781;
	public static final int btError = 2131230782;
	public static final int btOK = 2131230783;
	public static final int chronometer = 2131230793;
	public static final int dialog_button = 2131230799;
	public static final int empty = 2131230801;
	public static final int end = 2131230802;
	public static final int forever = 2131230811;
	public static final int gv = 2131230813;
	public static final int icon = 2131230816;
	public static final int icon_group = 2131230817;
	/**
	 * info matches StringIds.info by name only: 2131230820 here against 2131427453 there.
	 */
	public static final int info = 2131230820;
	public static final int italic = 2131230821;
	public static final int ivBack = 2131230825;
	public static final int ivHome = 2131230836;
	public static final int ivNext = 2131230842;
	public static final int ivNull = 2131230843;
	public static final int ivPasswordConfirm = 2131230844;
	public static final int ivPasswordEnter = 2131230845;
	public static final int ivThemeDark = 2131230862;
	public static final int layoutCenter = 2131230873;
	public static final int left = 2131230899;
	public static final int line1 = 2131230901;
	public static final int line3 = 2131230902;
	public static final int lv = 2131230905;
	public static final int none = 2131230907;
	public static final int normal = 2131230908;
	public static final int notification_background = 2131230909;
	public static final int notification_main_column = 2131230910;
	public static final int notification_main_column_container = 2131230911;
	public static final int right = 2131230914;
	public static final int right_icon = 2131230915;
	public static final int right_side = 2131230916;
	public static final int rlAction = 2131230917;
	public static final int start = 2131230935;
	public static final int tag_accessibility_actions = 2131230939;
	public static final int tag_accessibility_clickable_spans = 2131230940;
	public static final int tag_accessibility_heading = 2131230941;
	public static final int tag_accessibility_pane_title = 2131230942;
	public static final int tag_screen_reader_focusable = 2131230943;
	public static final int tag_transition_group = 2131230944;
	public static final int tag_unhandled_key_event_manager = 2131230945;
	public static final int tag_unhandled_key_listeners = 2131230946;
	public static final int text = 2131230947;
	public static final int text2 = 2131230948;
	public static final int time = 2131230949;
	/**
	 * title also exists in StringIds with another value (2131427566 there, 2131230950 here), so
	 * callers should name the class explicitly.
	 */
	public static final int title = 2131230950;
	public static final int top = 2131230951;
	public static final int tvDialogBody = 2131230960;
	public static final int tvThemeDark = 2131230989;
	public static final int tvThemeLight = 2131230990;
	public static final int tvValueBar = 2131230994;
	/**
	 * v is the last declaration, at 2131230995, one below valueBar's 2131230996 in the second run.
	 * A new field given an already used number would still compile, but two names would then share
	 * one value, and a switch listing both as cases would fail to compile.
	 */
	public static final int v = 2131230995;
}

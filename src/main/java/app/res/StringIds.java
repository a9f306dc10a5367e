/*
 * Supplies named int constants, one per entry, with no behavior attached; callers simply read them
 * by name. Every value here lies between 2131427328 and 2131427570, a range that none of the other
 * three tables in this package reaches, so a number from this class cannot coincide with one from
 * them. Because the fields are static final literals, each value is compiled into its callers, and
 * renumbering one requires recompiling its users.
 */
package app.res;

public final class StringIds {

	/**
	 * The first field declared is not the smallest: adsIdBanner, near the end, holds 2131427328,
	 * one below this field's 2131427329. Walking the declarations in order therefore does not give
	 * ascending values.
	 */
	public static final int adsIdInterstitial = 2131427329;
	public static final int adsIdNative = 2131427330;
	public static final int all = 2131427332;
	public static final int allow = 2131427334;
	public static final int areYouSure = 2131427337;
	public static final int chooseColor = 2131427352;
	public static final int chooseFile = 2131427354;
	public static final int chooseFolder = 2131427355;
	public static final int colorPickerOpacity = 2131427362;
	public static final int colorPickerValue = 2131427363;
	public static final int common_google_play_services_unknown_issue = 2131427372;
	public static final int confirmDeleteItem = 2131427386;
	public static final int confirmDeleteItemAll = 2131427387;
	public static final int confirmDeleteSItem = 2131427388;
	public static final int confirmDeleteSItems = 2131427389;
	public static final int confirmResetAll = 2131427393;
	public static final int confirmRestart = 2131427394;
	public static final int contrast = 2131427396;
	public static final int copiedToClipboard = 2131427397;
	public static final int copy = 2131427398;
	public static final int copyURL = 2131427399;
	public static final int delete = 2131427401;
	public static final int deleteAll = 2131427402;
	public static final int deselect = 2131427403;
	public static final int details = 2131427404;
	public static final int edit = 2131427406;
	public static final int error = 2131427424;
	public static final int errorInvalidFileFormat = 2131427428;
	public static final int errorOutOfMemory = 2131427429;
	public static final int folderName = 2131427444;
	public static final int folderNameAlreadyExist = 2131427445;
	public static final int helps = 2131427449;
	public static final int library = 2131427454;
	public static final int login = 2131427455;
	public static final int needPermissionToUseApp = 2131427463;
	public static final int newFolder = 2131427464;
	public static final int noData = 2131427465;
	public static final int noResultFound = 2131427469;
	public static final int notInserted = 2131427470;
	public static final int note = 2131427471;
	public static final int notificationLight = 2131427472;
	public static final int notificationSettings = 2131427473;
	public static final int notificationSound = 2131427474;
	public static final int notificationVibrate = 2131427475;
	public static final int offline_notification_text = 2131427476;
	public static final int offline_notification_title = 2131427477;
	public static final int offline_opt_in_confirm = 2131427478;
	public static final int offline_opt_in_confirmation = 2131427479;
	public static final int offline_opt_in_decline = 2131427480;
	public static final int offline_opt_in_message = 2131427481;
	public static final int offline_opt_in_title = 2131427482;
	public static final int open = 2131427485;
	public static final int passwordConfirm = 2131427487;
	public static final int passwordEnter = 2131427488;
	public static final int passwordWrong = 2131427489;
	public static final int pleaseTurnOnLocationService = 2131427491;
	public static final int reset = 2131427497;
	public static final int resetAll = 2131427498;
	public static final int resetDefault = 2131427499;
	public static final int rootFolder = 2131427500;
	/**
	 * s1 through s7 take the consecutive values 2131427501 to 2131427507, and sItem (2131427508)
	 * and sItems (2131427509) follow directly. Stepping past s7 by adding 1 lands on sItem, not on
	 * some s8, so arithmetic on these values does not stay inside the s-series.
	 */
	public static final int s1 = 2131427501;
	public static final int s2 = 2131427502;
	public static final int s3 = 2131427503;
	public static final int s4 = 2131427504;
	public static final int s5 = 2131427505;
	public static final int s6 = 2131427506;
	public static final int s7 = 2131427507;
	public static final int sItem = 2131427508;
	public static final int sItems = 2131427509;
	public static final int sSelected = 2131427511;
	public static final int save = 2131427512;
	public static final int search = 2131427521;
	public static final int select = 2131427523;
	public static final int selectAll = 2131427524;
	public static final int setPassword = 2131427536;
	public static final int setPasswordInfoS = 2131427537;
	public static final int settings = 2131427540;
	public static final int sharePage = 2131427544;
	public static final int status_bar_notification_info_overflow = 2131427557;
	public static final int tapToOpenPhoto = 2131427559;
	public static final int tapToOpenVideo = 2131427560;
	public static final int themeDark = 2131427563;
	public static final int themeLight = 2131427564;
	/**
	 * title shares its simple name with ViewIds.title in the same package but holds a different
	 * value (2131427566 here, 2131230950 there). If both classes are statically imported on
	 * demand, an unqualified title is a compile error, so qualify it with the class name.
	 */
	public static final int title = 2131427566;
	public static final int tryAgain = 2131427567;
	public static final int unableToAccessFile = 2131427568;
	public static final int unableToAccessFolder = 2131427569;
	public static final int unknownLocation = 2131427570;
	/**
	 * No two fields in this class share a value, so any of them can appear together as case labels
	 * in one switch. A duplicate value would make such a switch fail to compile.
	 */
	public static final int adsIdBanner = 2131427328;
	public static final int appLanguage = 2131427335;
	public static final int cancel = 2131427344;
	public static final int cannotOpenFile = 2131427346;
	public static final int close = 2131427360;
	public static final int confirmExit = 2131427390;
	public static final int confirmExitMessage = 2131427391;
	public static final int contactUs = 2131427395;
	public static final int defaultText = 2131427400;
	public static final int dontShowThisAgain = 2131427405;
	public static final int errorConnect = 2131427425;
	public static final int errorGeneral = 2131427426;
	public static final int errorInternet = 2131427427;
	public static final int errorStorage = 2131427430;
	public static final int fileInfos = 2131427431;
	public static final int fileInfosPhoto = 2131427432;
	public static final int fileNotFound = 2131427438;
	public static final int fromDeveloper = 2131427447;
	public static final int fullScreen = 2131427448;
	/**
	 * info has the same kind of name clash as title: 2131427453 here against ViewIds.info at
	 * 2131230820.
	 */
	public static final int info = 2131427453;
	public static final int moreApps = 2131427460;
	public static final int moreAppsConfirm = 2131427461;
	public static final int ok = 2131427483;
	public static final int openWith = 2131427486;
	public static final int processing = 2131427492;
	public static final int rateApp = 2131427493;
	public static final int rateAppConfirm = 2131427494;
	public static final int selectColor = 2131427525;
	public static final int selectTheme = 2131427528;
	public static final int sendEmailToS = 2131427529;
	public static final int share = 2131427541;
	public static final int shareApp = 2131427542;
	/**
	 * shareAppConfirm, at 2131427543, ends the declarations, yet the largest value is
	 * unknownLocation at 2131427570. Neither the minimum nor the maximum sits at either end of the
	 * list.
	 */
	public static final int shareAppConfirm = 2131427543;
}

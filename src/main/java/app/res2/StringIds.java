/*
 * Holds integer identifiers for named strings as public static final int fields, each assigned in
 * its declaration. Every field is therefore a compile-time constant. The compiler copies its value
 * into each class that uses it, so a changed value reaches another class only after that class is
 * compiled again. Values rise in declaration order, which follows the character-code order of the
 * names, so uppercase sorts before lowercase, as with sItem before save. They span 2131427328 to
 * 2131427575, wholly above the largest layout identifier, 2131361858, so the two sets do not
 * collide.
 */
package app.res2;

/**
 * Final and holding only static members, so identifiers are read through the class name and no
 * instance carries any state.
 */
public final class StringIds {

    /**
     * Starts the range at 2131427328, and the next three fields follow one apart, ending with
     * adsVivuVideo at 2131427331. As a constant variable it may appear as a switch case label or
     * an annotation element value.
     */
    public static final int adsIdBanner = 2131427328;
    public static final int adsIdInterstitial = 2131427329;
    public static final int adsIdNative = 2131427330;
    public static final int adsVivuVideo = 2131427331;
    public static final int all = 2131427332;
    public static final int allPhotos = 2131427333;
    public static final int allow = 2131427334;
    public static final int appLanguage = 2131427335;
    /**
     * The sequence skips from 2131427335 at appLanguage to 2131427337 here, then to 2131427344 at
     * cancel. These values are ordered keys rather than positions: areYouSure minus 2131427328
     * gives 9, yet it is the ninth field, at index 8.
     */
    public static final int areYouSure = 2131427337;
    public static final int cancel = 2131427344;
    public static final int cannotOpenAPK = 2131427345;
    public static final int cannotOpenFile = 2131427346;
    public static final int change = 2131427347;
    public static final int chooseAlbum = 2131427351;
    public static final int chooseColor = 2131427352;
    public static final int chooseEffect = 2131427353;
    public static final int chooseFile = 2131427354;
    public static final int chooseFolder = 2131427355;
    public static final int chooseMusic = 2131427356;
    public static final int choosePhoto = 2131427357;
    public static final int chooseTime = 2131427358;
    public static final int chooseVideo = 2131427359;
    public static final int close = 2131427360;
    public static final int colorPickerOpacity = 2131427362;
    public static final int colorPickerValue = 2131427363;
    /**
     * Named in lowercase with underscores, unlike most neighbours, yet it still sorts by character
     * code. It comes after colorPickerValue because m follows l, and before confirmDeleteItem
     * because m precedes n.
     */
    public static final int common_google_play_services_unknown_issue = 2131427372;
    public static final int confirmDeleteItem = 2131427386;
    public static final int confirmDeleteItemAll = 2131427387;
    public static final int confirmDeleteSItem = 2131427388;
    public static final int confirmDeleteSItems = 2131427389;
    public static final int confirmExit = 2131427390;
    public static final int confirmExitMessage = 2131427391;
    public static final int confirmLeaveVideoEditor = 2131427392;
    public static final int confirmResetAll = 2131427393;
    public static final int confirmRestart = 2131427394;
    public static final int contactUs = 2131427395;
    public static final int contrast = 2131427396;
    public static final int copiedToClipboard = 2131427397;
    public static final int copy = 2131427398;
    public static final int copyURL = 2131427399;
    public static final int defaultText = 2131427400;
    public static final int delete = 2131427401;
    public static final int deleteAll = 2131427402;
    public static final int deselect = 2131427403;
    public static final int details = 2131427404;
    public static final int dontShowThisAgain = 2131427405;
    public static final int edit = 2131427406;
    public static final int enterFileName = 2131427423;
    /**
     * error through errorStorage run from 2131427424 to 2131427430 with no gap, directly after
     * enterFileName at 2131427423, so this block adds exactly one per field.
     */
    public static final int error = 2131427424;
    public static final int errorConnect = 2131427425;
    public static final int errorGeneral = 2131427426;
    public static final int errorInternet = 2131427427;
    public static final int errorInvalidFileFormat = 2131427428;
    public static final int errorOutOfMemory = 2131427429;
    public static final int errorStorage = 2131427430;
    public static final int fileInfos = 2131427431;
    public static final int fileInfosPhoto = 2131427432;
    public static final int fileName = 2131427433;
    public static final int fileNameExisted = 2131427434;
    public static final int fileNameFormat = 2131427435;
    public static final int fileNameInvalid = 2131427436;
    public static final int fileNameNotValid = 2131427437;
    public static final int fileNotFound = 2131427438;
    public static final int flipHorizontal = 2131427442;
    public static final int flipVertical = 2131427443;
    public static final int folderName = 2131427444;
    public static final int folderNameAlreadyExist = 2131427445;
    public static final int folderNameNotValid = 2131427446;
    public static final int fromDeveloper = 2131427447;
    public static final int fullScreen = 2131427448;
    public static final int helps = 2131427449;
    public static final int hiddenFileHide = 2131427450;
    public static final int hiddenFileShow = 2131427451;
    public static final int hideFileInfo = 2131427452;
    public static final int info = 2131427453;
    public static final int library = 2131427454;
    public static final int login = 2131427455;
    public static final int more = 2131427459;
    public static final int moreApps = 2131427460;
    public static final int moreAppsConfirm = 2131427461;
    public static final int music = 2131427462;
    public static final int needPermissionToUseApp = 2131427463;
    public static final int newFolder = 2131427464;
    public static final int noData = 2131427465;
    public static final int noDataMusic = 2131427466;
    public static final int noDataPhoto = 2131427467;
    public static final int noDataVideo = 2131427468;
    public static final int noResultFound = 2131427469;
    public static final int notInserted = 2131427470;
    public static final int note = 2131427471;
    public static final int notificationLight = 2131427472;
    public static final int notificationSettings = 2131427473;
    public static final int notificationSound = 2131427474;
    public static final int notificationVibrate = 2131427475;
    /**
     * The offline_ fields take 2131427476 through 2131427482. They sit after notificationVibrate,
     * and before ok because f precedes k as the second character.
     */
    public static final int offline_notification_text = 2131427476;
    public static final int offline_notification_title = 2131427477;
    public static final int offline_opt_in_confirm = 2131427478;
    public static final int offline_opt_in_confirmation = 2131427479;
    public static final int offline_opt_in_decline = 2131427480;
    public static final int offline_opt_in_message = 2131427481;
    public static final int offline_opt_in_title = 2131427482;
    public static final int ok = 2131427483;
    public static final int opacity = 2131427484;
    public static final int open = 2131427485;
    public static final int openWith = 2131427486;
    public static final int passwordConfirm = 2131427487;
    public static final int passwordEnter = 2131427488;
    public static final int passwordWrong = 2131427489;
    public static final int photo = 2131427490;
    public static final int pleaseTurnOnLocationService = 2131427491;
    public static final int processing = 2131427492;
    public static final int rateApp = 2131427493;
    public static final int rateAppConfirm = 2131427494;
    public static final int recordVideo = 2131427495;
    public static final int refresh = 2131427496;
    public static final int reset = 2131427497;
    public static final int resetAll = 2131427498;
    public static final int resetDefault = 2131427499;
    public static final int rootFolder = 2131427500;
    /**
     * s1 through s7 hold 2131427501 to 2131427507, one apart. They sort before sItem because
     * digits come before uppercase letters in character-code order.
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
    public static final int saveAudio = 2131427513;
    public static final int savePhoto = 2131427514;
    public static final int saveVideo = 2131427515;
    public static final int savedFileSuccessfully = 2131427516;
    public static final int savedLocation = 2131427517;
    public static final int savedVideoSuccessfully = 2131427518;
    public static final int savingVideoAlmostDone = 2131427519;
    public static final int savingVideoS = 2131427520;
    public static final int search = 2131427521;
    public static final int seconds = 2131427522;
    public static final int select = 2131427523;
    public static final int selectAll = 2131427524;
    public static final int selectColor = 2131427525;
    public static final int selectMinS = 2131427526;
    public static final int selectMinSMaxS = 2131427527;
    public static final int selectTheme = 2131427528;
    public static final int sendEmailToS = 2131427529;
    public static final int setPassword = 2131427536;
    public static final int setPasswordInfoS = 2131427537;
    public static final int settings = 2131427540;
    public static final int share = 2131427541;
    public static final int shareApp = 2131427542;
    public static final int shareAppConfirm = 2131427543;
    public static final int sharePage = 2131427544;
    public static final int showFileInfo = 2131427545;
    public static final int sort = 2131427548;
    public static final int sortAlphabet = 2131427549;
    public static final int sortBiggerFirst = 2131427550;
    public static final int sortLongerFirst = 2131427551;
    public static final int sortNewerFirst = 2131427552;
    public static final int sortOlderFirst = 2131427553;
    public static final int sortShorterFirst = 2131427554;
    public static final int sortSmallerFirst = 2131427555;
    /**
     * Sits after the sort fields because t follows o. A caller reading it gets the value compiled
     * into the caller itself, with no lookup into this class at run time.
     */
    public static final int status_bar_notification_info_overflow = 2131427557;
    public static final int tapToOpenPhoto = 2131427559;
    public static final int tapToOpenVideo = 2131427560;
    public static final int textFont = 2131427562;
    public static final int themeDark = 2131427563;
    public static final int themeLight = 2131427564;
    public static final int timeIsTooShort = 2131427565;
    public static final int title = 2131427566;
    public static final int tryAgain = 2131427567;
    public static final int unableToAccessFile = 2131427568;
    public static final int unableToAccessFolder = 2131427569;
    public static final int unknownLocation = 2131427570;
    public static final int viewMode = 2131427572;
    public static final int viewModeGrid = 2131427573;
    public static final int viewModeList = 2131427574;
    /**
     * Holds the largest value, 2131427575, which is 247 above adsIdBanner. The class declares only
     * 179 fields, so the run has gaps and a value's distance from the start never gives a field
     * count.
     */
    public static final int watch = 2131427575;

}

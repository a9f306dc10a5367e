/*
 * Lists named int constants, one per entry, with no methods or shared state. Unlike the other
 * tables in this package, the values here run without gaps and in declaration order. AppTheme is
 * 2131492864, each following field is one higher, and the run ends with viewLineDark at
 * 2131492903, 40 constants in all.
 */
package app.res;

public final class StyleIds {

	public static final int AppTheme = 2131492864;
	public static final int TextAppearance_Compat_Notification = 2131492865;
	public static final int TextAppearance_Compat_Notification_Info = 2131492866;
	public static final int TextAppearance_Compat_Notification_Line2 = 2131492867;
	public static final int TextAppearance_Compat_Notification_Time = 2131492868;
	public static final int TextAppearance_Compat_Notification_Title = 2131492869;
	public static final int Theme_IAPTheme = 2131492870;
	public static final int Widget_Compat_NotificationActionContainer = 2131492871;
	public static final int Widget_Compat_NotificationActionText = 2131492872;
	public static final int Widget_Support_CoordinatorLayout = 2131492873;
	public static final int buttonNormal = 2131492874;
	public static final int dialogAnimFadeInOut = 2131492875;
	public static final int dialogAnimSlideDownUp = 2131492876;
	public static final int dialogAnimSlideLeftRight = 2131492877;
	public static final int dialogAnimSlideRightLeft = 2131492878;
	public static final int dialogAnimSlideUpDown = 2131492879;
	public static final int dialogAnimZoomInOut = 2131492880;
	public static final int editTextFull = 2131492881;
	public static final int editTextNormal = 2131492882;
	public static final int layoutMatch = 2131492883;
	public static final int layoutMatchWrap = 2131492884;
	public static final int layoutMenuLeft = 2131492885;
	public static final int layoutMenuRight = 2131492886;
	public static final int layoutWrap = 2131492887;
	public static final int layoutWrapMatch = 2131492888;
	public static final int listViewLeftRight = 2131492889;
	public static final int listViewMatch = 2131492890;
	public static final int listViewMatchWrap = 2131492891;
	public static final int spinnerItemStyle = 2131492892;
	public static final int textViewLarge = 2131492893;
	public static final int textViewNormal = 2131492894;
	public static final int textViewNormalWhite = 2131492895;
	public static final int textViewOnPhoto = 2131492896;
	public static final int textViewSmall = 2131492897;
	public static final int textViewSmallGray = 2131492898;
	public static final int textViewSmallWhite = 2131492899;
	public static final int textViewSmallX = 2131492900;
	public static final int textViewTitleHeader = 2131492901;
	/**
	 * viewLine here (2131492902) is unrelated to ViewIds.viewLine (2131231000), so code that
	 * imports both must qualify the name. Inserting a field mid-list while keeping the run gapless
	 * would shift every later value. Callers hold compiled-in copies of those values, so all of
	 * them would then need recompiling.
	 */
	public static final int viewLine = 2131492902;
	public static final int viewLineDark = 2131492903;
}

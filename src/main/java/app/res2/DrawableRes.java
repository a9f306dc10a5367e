/*
 * Maps names to distinct int constants from 2131165184 to 2131165351, listed in character-code
 * order of the name with strictly rising values. Unlike DimenRes the run has gaps, so one
 * constant's value cannot be derived from a neighbour's by arithmetic. All fields are constant
 * variables: they work as switch case labels and javac inlines them into callers, so an edited
 * value only reaches classes that are recompiled. No value here equals one in AnimRes, ColorRes,
 * DimenRes or ViewIds, whose ranges lie wholly below or above this one.
 */
package app.res2;

public final class DrawableRes {
  /**
   * bg_button opens a block of fourteen consecutive values, 2131165184 through 2131165197, ending
   * at bg_button_pressed; all bg_button_circle names sort before bg_button_dark because c precedes
   * d.
   */
  public static final int bg_button = 2131165184;

  public static final int bg_button_circle = 2131165185;

  public static final int bg_button_circle_dark = 2131165186;

  public static final int bg_button_circle_dark_enabled = 2131165187;

  public static final int bg_button_circle_dark_pressed = 2131165188;

  public static final int bg_button_circle_enabled = 2131165189;

  public static final int bg_button_circle_pressed = 2131165190;

  public static final int bg_button_dark = 2131165191;

  public static final int bg_button_dark_enabled = 2131165192;

  public static final int bg_button_dark_pressed = 2131165193;

  public static final int bg_button_enabled = 2131165194;

  public static final int bg_button_play = 2131165195;

  public static final int bg_button_play_small = 2131165196;

  public static final int bg_button_pressed = 2131165197;

  /**
   * Values jump from 2131165197 to 2131165201 here, leaving three values with no constant between
   * bg_button_pressed and bg_edittext.
   */
  public static final int bg_edittext = 2131165201;

  public static final int bg_edittext_dark = 2131165202;

  public static final int bg_edittext_dark_disabled = 2131165203;

  public static final int bg_edittext_dark_enabled = 2131165204;

  public static final int bg_edittext_disabled = 2131165205;

  public static final int bg_edittext_enabled = 2131165206;

  /**
   * bg_footer is 2131165208, skipping 2131165207 after bg_edittext_enabled; bg_header_dark and
   * bg_menu_main skip 2131165212 the same way.
   */
  public static final int bg_footer = 2131165208;

  public static final int bg_footer_dark = 2131165209;

  public static final int bg_header = 2131165210;

  public static final int bg_header_dark = 2131165211;

  public static final int bg_menu_main = 2131165213;

  public static final int bg_menu_main_dark = 2131165214;

  public static final int bg_popup = 2131165215;

  public static final int bg_popup_dark = 2131165216;

  public static final int bg_text_on_photo = 2131165217;

  public static final int bg_text_on_photo_light = 2131165218;

  public static final int bg_toast = 2131165219;

  public static final int bg_video_info = 2131165221;

  public static final int bg_video_info_dark = 2131165222;

  /**
   * Largest gap in the class: bg_video_info_dark is 2131165222 and ic_back 2131165260, so the
   * thirty-seven values in between hold no constant here.
   */
  public static final int ic_back = 2131165260;

  public static final int ic_cancel = 2131165264;

  public static final int ic_checkbox_checked = 2131165265;

  public static final int ic_checkbox_uncheck = 2131165266;

  public static final int ic_color = 2131165267;

  public static final int ic_done = 2131165268;

  public static final int ic_download = 2131165270;

  public static final int ic_email = 2131165271;

  public static final int ic_expand = 2131165272;

  /**
   * ic_folder (2131165278) and icon_folder (2131165327) are separate constants; every ic_ name
   * sorts before every icon_ name because underscore has a lower character code than the letter o.
   */
  public static final int ic_folder = 2131165278;

  public static final int ic_home = 2131165279;

  public static final int ic_info = 2131165281;

  /**
   * The ic_l_ names hold five consecutive values, 2131165284 to 2131165288, and sort between
   * ic_info and ic_menu.
   */
  public static final int ic_l_pause = 2131165284;

  public static final int ic_l_play = 2131165285;

  public static final int ic_l_redo = 2131165286;

  public static final int ic_l_spinner = 2131165287;

  public static final int ic_l_undo = 2131165288;

  public static final int ic_menu = 2131165292;

  public static final int ic_moon = 2131165293;

  public static final int ic_more = 2131165294;

  public static final int ic_next = 2131165295;

  public static final int ic_null = 2131165296;

  public static final int ic_play = 2131165299;

  public static final int ic_plus = 2131165300;

  public static final int ic_power = 2131165301;

  public static final int ic_refresh = 2131165302;

  public static final int ic_right_arrow = 2131165304;

  public static final int ic_sd_card = 2131165306;

  public static final int ic_share = 2131165308;

  public static final int ic_show = 2131165309;

  public static final int ic_sort = 2131165310;

  public static final int ic_spinner = 2131165311;

  public static final int ic_star = 2131165312;

  public static final int ic_sun = 2131165314;

  public static final int ic_trash = 2131165317;

  public static final int ic_upload = 2131165319;

  /**
   * From ic_xl_empty at 2131165321 through one_pixel at 2131165351, every value rises by exactly
   * one, thirty-one constants with no gap.
   */
  public static final int ic_xl_empty = 2131165321;

  public static final int ic_xxl_clock_gray_padding_20 = 2131165322;

  public static final int ic_xxl_link_broken_gray_padding_20 = 2131165323;

  public static final int ic_zoom_in = 2131165324;

  public static final int icon_audio = 2131165325;

  public static final int icon_file = 2131165326;

  public static final int icon_folder = 2131165327;

  public static final int icon_folder_no_file = 2131165328;

  public static final int icon_image = 2131165329;

  public static final int icon_video = 2131165330;

  /**
   * list_selector precedes list_selector_dark, which precedes list_selector_dark_normal, because a
   * name that is a prefix of another sorts first.
   */
  public static final int list_selector = 2131165331;

  public static final int list_selector_dark = 2131165332;

  public static final int list_selector_dark_normal = 2131165333;

  public static final int list_selector_dark_selected = 2131165334;

  public static final int list_selector_normal = 2131165335;

  public static final int list_selector_selected = 2131165336;

  public static final int no_thumbnail_audio = 2131165337;

  public static final int no_thumbnail_video = 2131165338;

  public static final int notification_action_background = 2131165339;

  public static final int notification_bg = 2131165340;

  public static final int notification_bg_low = 2131165341;

  public static final int notification_bg_low_normal = 2131165342;

  public static final int notification_bg_low_pressed = 2131165343;

  public static final int notification_bg_normal = 2131165344;

  public static final int notification_bg_normal_pressed = 2131165345;

  public static final int notification_icon_background = 2131165346;

  public static final int notification_template_icon_bg = 2131165347;

  public static final int notification_template_icon_low_bg = 2131165348;

  public static final int notification_tile_bg = 2131165349;

  /**
   * notify_panel_notification_icon_bg sorts after all notification_ names, since at their first
   * difference i precedes y.
   */
  public static final int notify_panel_notification_icon_bg = 2131165350;

  public static final int one_pixel = 2131165351;
}

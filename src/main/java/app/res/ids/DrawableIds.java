/*
 * Names drawable entries with int constants, one public static final field each, listed in name
 * order with values that rise along that order. The values come in consecutive runs broken by
 * skipped numbers, and none repeats. As compile-time constants they are copied into any class that
 * reads them, so changing one needs those classes rebuilt.
 */
package app.res.ids;

public final class DrawableIds {

    /**
     * The bg_ group runs unbroken for thirty-nine values, 2131165184 to 2131165222; many names
     * appear as a base plus _dark, _enabled, _pressed, _disabled or _light variants, each a
     * separate constant with its own value.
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
    public static final int bg_button_shutter = 2131165198;
    public static final int bg_button_shutter_disabled = 2131165199;
    public static final int bg_button_shutter_enabled = 2131165200;
    public static final int bg_edittext = 2131165201;
    public static final int bg_edittext_dark = 2131165202;
    public static final int bg_edittext_dark_disabled = 2131165203;
    public static final int bg_edittext_dark_enabled = 2131165204;
    public static final int bg_edittext_disabled = 2131165205;
    public static final int bg_edittext_enabled = 2131165206;
    public static final int bg_effect_child = 2131165207;
    public static final int bg_footer = 2131165208;
    public static final int bg_footer_dark = 2131165209;
    public static final int bg_header = 2131165210;
    public static final int bg_header_dark = 2131165211;
    public static final int bg_media_controller = 2131165212;
    public static final int bg_menu_main = 2131165213;
    public static final int bg_menu_main_dark = 2131165214;
    public static final int bg_popup = 2131165215;
    public static final int bg_popup_dark = 2131165216;
    public static final int bg_text_on_photo = 2131165217;
    public static final int bg_text_on_photo_light = 2131165218;
    public static final int bg_toast = 2131165219;
    public static final int bg_vertical_seekbar = 2131165220;
    public static final int bg_video_info = 2131165221;
    public static final int bg_video_info_dark = 2131165222;
    /**
     * After bg_video_info_dark the count jumps from 2131165222 to 2131165242, skipping nineteen
     * numbers before the effect_ entries, which then run fifteen in a row through 2131165256.
     */
    public static final int effect_best_selie = 2131165242;
    public static final int effect_black_white = 2131165243;
    public static final int effect_blur = 2131165244;
    public static final int effect_colorful = 2131165245;
    public static final int effect_dark_color = 2131165246;
    public static final int effect_distortion = 2131165247;
    public static final int effect_light_color = 2131165248;
    public static final int effect_lomo = 2131165249;
    public static final int effect_none = 2131165250;
    public static final int effect_random = 2131165251;
    public static final int effect_sepia = 2131165252;
    public static final int effect_sketch = 2131165253;
    public static final int effect_vintage = 2131165254;
    public static final int effect_vivid = 2131165255;
    public static final int effect_xray = 2131165256;
    /**
     * ic_back begins after another skip of three numbers, 2131165257 to 2131165259.
     */
    public static final int ic_back = 2131165260;
    public static final int ic_brightness = 2131165261;
    public static final int ic_camera_photo = 2131165262;
    public static final int ic_camera_video = 2131165263;
    public static final int ic_cancel = 2131165264;
    public static final int ic_checkbox_checked = 2131165265;
    public static final int ic_checkbox_uncheck = 2131165266;
    public static final int ic_color = 2131165267;
    public static final int ic_done = 2131165268;
    public static final int ic_down_arrow = 2131165269;
    public static final int ic_download = 2131165270;
    public static final int ic_email = 2131165271;
    public static final int ic_expand = 2131165272;
    /**
     * Within the ic_ block, one or two numbers are skipped before each of ic_flash, ic_info,
     * ic_l_pause, ic_magic_wand, ic_play and ic_touch, so ic_ values cannot be worked out from
     * their position in the list.
     */
    public static final int ic_flash = 2131165274;
    public static final int ic_flash_auto = 2131165275;
    public static final int ic_flash_off = 2131165276;
    public static final int ic_focus = 2131165277;
    public static final int ic_folder = 2131165278;
    public static final int ic_home = 2131165279;
    public static final int ic_info = 2131165281;
    /**
     * The ic_l_ names sort between ic_info and ic_magic_wand, and their five values, 2131165284 to
     * 2131165288, run without a break.
     */
    public static final int ic_l_pause = 2131165284;
    public static final int ic_l_play = 2131165285;
    public static final int ic_l_redo = 2131165286;
    public static final int ic_l_spinner = 2131165287;
    public static final int ic_l_undo = 2131165288;
    public static final int ic_magic_wand = 2131165291;
    public static final int ic_menu = 2131165292;
    public static final int ic_moon = 2131165293;
    public static final int ic_more = 2131165294;
    public static final int ic_next = 2131165295;
    public static final int ic_null = 2131165296;
    public static final int ic_pause = 2131165297;
    public static final int ic_play = 2131165299;
    public static final int ic_plus = 2131165300;
    public static final int ic_power = 2131165301;
    public static final int ic_refresh = 2131165302;
    public static final int ic_resize = 2131165303;
    public static final int ic_right_arrow = 2131165304;
    public static final int ic_rotate = 2131165305;
    public static final int ic_sd_card = 2131165306;
    public static final int ic_settings = 2131165307;
    public static final int ic_share = 2131165308;
    public static final int ic_show = 2131165309;
    public static final int ic_sort = 2131165310;
    public static final int ic_spinner = 2131165311;
    public static final int ic_star = 2131165312;
    public static final int ic_stop = 2131165313;
    public static final int ic_sun = 2131165314;
    public static final int ic_touch = 2131165316;
    public static final int ic_trash = 2131165317;
    public static final int ic_up_arrow = 2131165318;
    public static final int ic_upload = 2131165319;
    public static final int ic_volume = 2131165320;
    public static final int ic_xl_empty = 2131165321;
    public static final int ic_xxl_clock_gray_padding_20 = 2131165322;
    public static final int ic_xxl_link_broken_gray_padding_20 = 2131165323;
    public static final int ic_zoom_in = 2131165324;
    /**
     * The icon_ names follow ic_zoom_in because the underscore sorts before the letter o; from
     * ic_touch onward the values climb by one through one_pixel.
     */
    public static final int icon_audio = 2131165325;
    public static final int icon_file = 2131165326;
    public static final int icon_folder = 2131165327;
    public static final int icon_folder_no_file = 2131165328;
    public static final int icon_image = 2131165329;
    public static final int icon_video = 2131165330;
    /**
     * The six list_selector entries are independent constants whose values follow spelling, so
     * list_selector_dark_selected comes before list_selector_normal and list_selector_selected.
     */
    public static final int list_selector = 2131165331;
    public static final int list_selector_dark = 2131165332;
    public static final int list_selector_dark_normal = 2131165333;
    public static final int list_selector_dark_selected = 2131165334;
    public static final int list_selector_normal = 2131165335;
    public static final int list_selector_selected = 2131165336;
    /**
     * The two no_thumbnail_ entries take 2131165337 and 2131165338, directly after the selector
     * block.
     */
    public static final int no_thumbnail_audio = 2131165337;
    public static final int no_thumbnail_video = 2131165338;
    /**
     * The notification_ entries together with notify_panel_notification_icon_bg form a run of
     * twelve consecutive values, 2131165339 to 2131165350.
     */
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
    public static final int notify_panel_notification_icon_bg = 2131165350;
    /**
     * one_pixel, last by name, holds the largest value in the class, 2131165351.
     */
    public static final int one_pixel = 2131165351;
}

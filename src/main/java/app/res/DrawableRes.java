/*
 * Int ids for drawable resources, one public static final field each. Ids given inline are
 * compile-time constants that javac copies into every reading class; the others are blank finals
 * assigned in the static block, so their values are fetched from this class at run time and can't
 * act as switch case labels.
 */
package app.res;

// Drawable resource ids.
public final class DrawableRes {
    /**
     * bg_button is a blank final with value 2131165184 from the static block, while most of its
     * variants below are inline constants, so the family mixes run-time and compile-time ids.
     */
    public static final int bg_button;
    /**
     * The six bg_button_circle* ids take consecutive values 2131165185 to 2131165190, each inline.
     */
    public static final int bg_button_circle = 2131165185;
    public static final int bg_button_circle_dark = 2131165186;
    public static final int bg_button_circle_dark_enabled = 2131165187;
    public static final int bg_button_circle_dark_pressed = 2131165188;
    public static final int bg_button_circle_enabled = 2131165189;
    public static final int bg_button_circle_pressed = 2131165190;
    /**
     * bg_button_dark follows the circle family at 2131165191 but, unlike its _enabled and _pressed
     * neighbours, is set in the static block.
     */
    public static final int bg_button_dark;
    public static final int bg_button_dark_enabled = 2131165192;
    public static final int bg_button_dark_pressed = 2131165193;
    public static final int bg_button_enabled = 2131165194;
    public static final int bg_button_pressed = 2131165197;
    /**
     * bg_edittext and bg_edittext_dark, 2131165201 and 2131165202, are blank finals; their
     * _disabled and _enabled variants are inline.
     */
    public static final int bg_edittext;
    public static final int bg_edittext_dark;
    public static final int bg_edittext_dark_disabled = 2131165203;
    public static final int bg_edittext_dark_enabled = 2131165204;
    public static final int bg_edittext_disabled = 2131165205;
    public static final int bg_edittext_enabled = 2131165206;
    /**
     * The bg_footer, bg_header and bg_popup ids, each with a _dark twin, are all set in the static
     * block.
     */
    public static final int bg_footer;
    public static final int bg_footer_dark;
    public static final int bg_header;
    public static final int bg_header_dark;
    public static final int bg_menu_main = 2131165213;
    public static final int bg_menu_main_dark = 2131165214;
    public static final int bg_popup;
    public static final int bg_popup_dark;
    public static final int bg_toast = 2131165219;
    /**
     * Among the ic_* ids, ic_back, the two checkbox ids, ic_color, ic_download, ic_email,
     * ic_expand, ic_moon, ic_null, ic_power, ic_share, ic_star and ic_sun are blank finals; the
     * rest are inline.
     */
    public static final int ic_back;
    public static final int ic_cancel = 2131165264;
    public static final int ic_checkbox_checked;
    public static final int ic_checkbox_uncheck;
    public static final int ic_color;
    public static final int ic_done = 2131165268;
    public static final int ic_download;
    public static final int ic_email;
    public static final int ic_expand;
    public static final int ic_home = 2131165279;
    public static final int ic_menu = 2131165292;
    public static final int ic_moon;
    public static final int ic_next = 2131165295;
    public static final int ic_null;
    public static final int ic_plus = 2131165300;
    public static final int ic_power;
    public static final int ic_refresh = 2131165302;
    public static final int ic_right_arrow = 2131165304;
    public static final int ic_share;
    public static final int ic_show = 2131165309;
    public static final int ic_spinner = 2131165311;
    public static final int ic_star;
    public static final int ic_sun;
    public static final int ic_xl_empty = 2131165321;
    /**
     * Both plain list selectors and their _selected variants are blank finals; only the two
     * _normal ids are inline.
     */
    public static final int list_selector;
    public static final int list_selector_dark;
    public static final int list_selector_dark_normal = 2131165333;
    public static final int list_selector_dark_selected;
    public static final int list_selector_normal = 2131165335;
    public static final int list_selector_selected;
    /**
     * The notification_* ids through one_pixel are inline constants with consecutive values from
     * 2131165339 to 2131165351.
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
    public static final int one_pixel = 2131165351;

    static {
        // Each blank final declared above must be assigned exactly once here or the class won't
        // compile; the block runs on first use of the class.
        bg_button = 2131165184;
        bg_button_dark = 2131165191;
        bg_edittext = 2131165201;
        bg_edittext_dark = 2131165202;
        bg_footer = 2131165208;
        bg_footer_dark = 2131165209;
        bg_header = 2131165210;
        bg_header_dark = 2131165211;
        bg_popup = 2131165215;
        bg_popup_dark = 2131165216;
        ic_back = 2131165260;
        ic_checkbox_checked = 2131165265;
        ic_checkbox_uncheck = 2131165266;
        ic_color = 2131165267;
        ic_download = 2131165270;
        ic_email = 2131165271;
        ic_expand = 2131165272;
        ic_moon = 2131165293;
        ic_null = 2131165296;
        ic_power = 2131165301;
        ic_share = 2131165308;
        ic_star = 2131165312;
        ic_sun = 2131165314;
        list_selector = 2131165331;
        list_selector_dark = 2131165332;
        list_selector_dark_selected = 2131165334;
        list_selector_selected = 2131165336;
    }
}

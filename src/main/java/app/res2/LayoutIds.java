/*
 * Holds integer identifiers for named layouts as public static final int fields, read through the
 * class name. Values climb with the alphabetical field order, from 2131361792 to 2131361858, and
 * no two fields share a value. Most fields get their value in the declaration. That makes them
 * compile-time constants, which the compiler copies into each class that uses them. Sixteen blank
 * finals get their value in the static initializer instead, so callers read them from this class
 * at run time.
 */
package app.res2;

/**
 * Final and given only static members, so no instance or subclass is needed to read an identifier.
 */
public final class LayoutIds {

    /**
     * Each following field through action_sheet_popup_full adds one, ending at 2131361802. The
     * next field, browser_actions_context_menu_page, jumps to 2131361805, so values are not a
     * dense index.
     */
    public static final int action_sheet_child_button = 2131361792;
    public static final int action_sheet_child_color_picker = 2131361793;
    public static final int action_sheet_child_grid = 2131361794;
    public static final int action_sheet_child_input = 2131361795;
    public static final int action_sheet_child_seekbar = 2131361796;
    public static final int action_sheet_child_title = 2131361797;
    public static final int action_sheet_parent_bottom = 2131361798;
    public static final int action_sheet_parent_grid = 2131361799;
    public static final int action_sheet_parent_top = 2131361800;
    public static final int action_sheet_popup = 2131361801;
    public static final int action_sheet_popup_full = 2131361802;
    public static final int browser_actions_context_menu_page = 2131361805;
    public static final int browser_actions_context_menu_row = 2131361806;
    public static final int custom_dialog = 2131361807;
    public static final int dialog_confirm_exit = 2131361809;
    /**
     * Left blank here and assigned below, so it is not a constant expression. It cannot serve as a
     * switch case label, and reading it loads and initializes this class.
     */
    public static final int dialog_confirm_save_file;
    public static final int dialog_gridview;
    public static final int dialog_listview;
    public static final int dialog_listview_3_action = 2131361815;
    public static final int dialog_listview_padding_big;
    public static final int dialog_media_browser = 2131361817;
    public static final int dialog_media_player;
    public static final int dialog_photo_browser;
    public static final int dialog_photo_browser_slide;
    public static final int dialog_request_permissions = 2131361822;
    public static final int dialog_select_theme = 2131361823;
    public static final int dialog_set_password = 2131361824;
    public static final int dialog_video_picker = 2131361826;
    public static final int dialog_web_browser = 2131361827;
    public static final int item_folder_picker;
    public static final int item_library;
    public static final int item_library_slide;
    public static final int item_menu = 2131361837;
    public static final int item_menu_main = 2131361838;
    public static final int item_music = 2131361839;
    public static final int item_video = 2131361840;
    public static final int notification_action = 2131361841;
    public static final int notification_action_tombstone = 2131361842;
    public static final int notification_template_custom_big = 2131361843;
    public static final int notification_template_icon_group = 2131361844;
    public static final int notification_template_part_chronometer = 2131361845;
    public static final int notification_template_part_time = 2131361846;
    public static final int photo_picker_dialog;
    public static final int photo_picker_dialog_photo_browser;
    public static final int photo_picker_fragment_folder;
    public static final int photo_picker_fragment_photo;
    public static final int photo_picker_item_folder;
    public static final int photo_picker_item_photo;
    /**
     * ui_empty at 2131361853 follows photo_picker_item_photo at 2131361852, which the static
     * initializer assigns, so the ascending order runs across both kinds of field.
     */
    public static final int ui_empty = 2131361853;
    public static final int ui_error = 2131361854;
    public static final int ui_header = 2131361855;
    public static final int ui_header_3_action = 2131361856;
    public static final int ui_toast = 2131361858;

    static {
        // Java requires each blank final above to be assigned exactly once here, and omitting or
        // repeating one stops compilation. The values keep the ascending order:
        // dialog_confirm_save_file at 2131361810 sits between dialog_confirm_exit at 2131361809
        // and dialog_gridview at 2131361813.
        dialog_confirm_save_file = 2131361810;
        dialog_gridview = 2131361813;
        dialog_listview = 2131361814;
        dialog_listview_padding_big = 2131361816;
        dialog_media_player = 2131361818;
        dialog_photo_browser = 2131361819;
        dialog_photo_browser_slide = 2131361820;
        item_folder_picker = 2131361834;
        item_library = 2131361835;
        item_library_slide = 2131361836;
        photo_picker_dialog = 2131361847;
        photo_picker_dialog_photo_browser = 2131361848;
        photo_picker_fragment_folder = 2131361849;
        photo_picker_fragment_photo = 2131361850;
        photo_picker_item_folder = 2131361851;
        photo_picker_item_photo = 2131361852;
    }

}

/*
 * Maps each layout name to a distinct int identifier, held in a public static final field that
 * callers read by name. Fifty-four fields take their value at declaration and are compile-time
 * constants, which the compiler copies into every class that reads them. The other six are blank
 * finals set in the static block, so readers load them from this class at run time, after it is
 * initialized. Values rise in declaration order from 2131361792 to 2131361858, and none changes
 * once initialization ends.
 */
package app.res.ids;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance holds no
 * state, and every field is read through the class.
 */
public final class LayoutIds {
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
    /**
     * Blank final, assigned 2131361808 in the static block, which places it between custom_dialog
     * (2131361807) and dialog_confirm_exit (2131361809). Because it is not a constant expression,
     * it cannot serve as a switch case label.
     */
    public static final int dialog_camera;
    public static final int dialog_confirm_exit = 2131361809;
    public static final int dialog_confirm_save_file = 2131361810;
    /**
     * dialog_confirm_use_media and dialog_effect_picker get 2131361811 and 2131361812 in the
     * static block, so the run from dialog_confirm_save_file (2131361810) to dialog_gridview
     * (2131361813) stays consecutive.
     */
    public static final int dialog_confirm_use_media;
    public static final int dialog_effect_picker;
    public static final int dialog_gridview = 2131361813;
    public static final int dialog_listview = 2131361814;
    public static final int dialog_listview_3_action = 2131361815;
    public static final int dialog_listview_padding_big;
    public static final int dialog_media_browser = 2131361817;
    public static final int dialog_media_player = 2131361818;
    public static final int dialog_photo_browser = 2131361819;
    public static final int dialog_photo_browser_slide = 2131361820;
    public static final int dialog_photo_editor = 2131361821;
    public static final int dialog_request_permissions = 2131361822;
    public static final int dialog_select_theme = 2131361823;
    public static final int dialog_set_password = 2131361824;
    public static final int dialog_video_editor = 2131361825;
    public static final int dialog_video_picker = 2131361826;
    public static final int dialog_web_browser = 2131361827;
    /**
     * item_effect_child and item_effect_parent, set to 2131361832 and 2131361833 below, fall after
     * dialog_web_browser (2131361827) and just before item_folder_picker (2131361834).
     */
    public static final int item_effect_child;
    public static final int item_effect_parent;
    public static final int item_folder_picker = 2131361834;
    public static final int item_library = 2131361835;
    public static final int item_library_slide = 2131361836;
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
    public static final int photo_picker_dialog = 2131361847;
    public static final int photo_picker_dialog_photo_browser = 2131361848;
    public static final int photo_picker_fragment_folder = 2131361849;
    public static final int photo_picker_fragment_photo = 2131361850;
    public static final int photo_picker_item_folder = 2131361851;
    public static final int photo_picker_item_photo = 2131361852;
    public static final int ui_empty = 2131361853;
    public static final int ui_error = 2131361854;
    public static final int ui_header = 2131361855;
    public static final int ui_header_3_action = 2131361856;
    public static final int ui_toast = 2131361858;

    static {
        // Runs once during class initialization. Each of the six blank finals must be assigned
        // exactly once here or the class will not compile, and code that reads one during a
        // circular initialization, before this block finishes, sees 0.
        dialog_camera = 2131361808;
        dialog_confirm_use_media = 2131361811;
        dialog_effect_picker = 2131361812;
        dialog_listview_padding_big = 2131361816;
        item_effect_child = 2131361832;
        item_effect_parent = 2131361833;
    }
}

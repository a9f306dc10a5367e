/*
 * Holds a flat table of named int constants and nothing else, with no methods, no shared state and
 * no required order of use. Each field is a static final int set to a literal, so Java copies its
 * value into every class that reads it at compile time, and a changed number only reaches callers
 * once they are recompiled too.
 */
package app.res;

public final class LayoutIds {

	public static final int action_sheet_child_button = 2131361792;
	public static final int action_sheet_child_color_picker = 2131361793;
	public static final int action_sheet_child_input = 2131361795;
	public static final int action_sheet_child_seekbar = 2131361796;
	public static final int action_sheet_child_title = 2131361797;
	public static final int action_sheet_parent_bottom = 2131361798;
	public static final int action_sheet_parent_top = 2131361800;
	public static final int action_sheet_popup = 2131361801;
	public static final int action_sheet_popup_full = 2131361802;
	public static final int browser_actions_context_menu_page = 2131361805;
	public static final int browser_actions_context_menu_row = 2131361806;
	public static final int custom_dialog = 2131361807;
	public static final int dialog_confirm_exit = 2131361809;
	public static final int dialog_gridview = 2131361813;
	public static final int dialog_listview = 2131361814;
	public static final int dialog_listview_3_action = 2131361815;
	public static final int dialog_listview_padding_big = 2131361816;
	public static final int dialog_set_password = 2131361824;
	public static final int dialog_web_browser = 2131361827;
	public static final int item_folder_picker = 2131361834;
	public static final int notification_action = 2131361841;
	public static final int notification_action_tombstone = 2131361842;
	public static final int notification_template_custom_big = 2131361843;
	public static final int notification_template_icon_group = 2131361844;
	public static final int notification_template_part_chronometer = 2131361845;
	public static final int notification_template_part_time = 2131361846;
	public static final int ui_empty = 2131361853;
	public static final int ui_error = 2131361854;
	public static final int ui_header = 2131361855;
	public static final int ui_header_3_action = 2131361856;
	/**
	 * Declaration order does not follow numeric order: this constant, 2131361822, comes after
	 * ui_header_3_action at 2131361856, so code must not assume that later fields hold larger
	 * values. Values also skip numbers; for instance, no constant here equals 2131361794.
	 */
	public static final int dialog_request_permissions = 2131361822;
	public static final int dialog_select_theme = 2131361823;
	public static final int item_menu = 2131361837;
	public static final int item_menu_main = 2131361838;
	public static final int ui_toast = 2131361858;
}

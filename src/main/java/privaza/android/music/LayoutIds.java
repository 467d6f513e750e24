/*
 * Holds int constants, one per layout name, that other code reads through the class name instead
 * of writing bare numbers. Each field is a constant variable, so Java copies its value into every
 * class that reads it at compile time. After a value changes here, every reader must be recompiled
 * or it keeps the old number. Values rise strictly from top to bottom, from 2130903040 to
 * 2130903153, so no value repeats within the class.
 */
package privaza.android.music;

/**
 * Declares only static constants and, being final, cannot be subclassed; read fields qualified, as
 * LayoutIds.main.
 */
public final class LayoutIds{

	/**
	 * The first 25 fields, abc_action_bar_title_item through abc_simple_dropdown_hint, take the
	 * consecutive values 2130903040 to 2130903064, each one above the field before it.
	 */
	public static final int abc_action_bar_title_item=2130903040;
	public static final int abc_action_bar_up_container=2130903041;
	public static final int abc_action_bar_view_list_nav_layout=2130903042;
	public static final int abc_action_menu_item_layout=2130903043;
	public static final int abc_action_menu_layout=2130903044;
	public static final int abc_action_mode_bar=2130903045;
	public static final int abc_action_mode_close_item_material=2130903046;
	public static final int abc_activity_chooser_view=2130903047;
	public static final int abc_activity_chooser_view_list_item=2130903048;
	public static final int abc_alert_dialog_material=2130903049;
	public static final int abc_dialog_title_material=2130903050;
	public static final int abc_expanded_menu_layout=2130903051;
	public static final int abc_list_menu_item_checkbox=2130903052;
	public static final int abc_list_menu_item_icon=2130903053;
	public static final int abc_list_menu_item_layout=2130903054;
	public static final int abc_list_menu_item_radio=2130903055;
	public static final int abc_popup_menu_item_layout=2130903056;
	public static final int abc_screen_content_include=2130903057;
	public static final int abc_screen_simple=2130903058;
	public static final int abc_screen_simple_overlay_action_mode=2130903059;
	public static final int abc_screen_toolbar=2130903060;
	public static final int abc_search_dropdown_item_icons_2line=2130903061;
	public static final int abc_search_view=2130903062;
	public static final int abc_select_dialog_material=2130903063;
	public static final int abc_simple_dropdown_hint=2130903064;
	/**
	 * The sequence jumps here from 2130903064 to 2130903069, so no field may be computed from
	 * another by adding an offset.
	 */
	public static final int address_list=2130903069;
	public static final int audio1_gallery_item=2130903070;
	public static final int audio_1_fragment=2130903071;
	public static final int audio_1_header=2130903072;
	public static final int audio_1_item=2130903073;
	public static final int audio_2_fragment=2130903074;
	public static final int audio_2_list_item=2130903075;
	public static final int browse_camera_or_gallery_image=2130903076;
	public static final int check_box=2130903077;
	public static final int com_facebook_activity_layout=2130903078;
	public static final int com_facebook_login_fragment=2130903079;
	public static final int com_facebook_tooltip_bubble=2130903080;
	/**
	 * Another jump, from 2130903080 to 2130903084; more follow at google_map_list_item,
	 * load_more_footer, main, messenger_button_send_blue_large, select_dialog_item_material,
	 * support_simple_spinner_dropdown_item and ui_button.
	 */
	public static final int exception_handle=2130903084;
	public static final int feature_report_1_list_item=2130903085;
	public static final int feeds_1_contact_list=2130903086;
	public static final int feeds_1_contact_list_child_item=2130903087;
	public static final int feeds_1_contact_list_group_item=2130903088;
	public static final int google_map_list_item=2130903096;
	/**
	 * ViewIds also declares load_more_footer, with 2131558695, so the class qualifier decides
	 * which of the two numbers a caller receives.
	 */
	public static final int load_more_footer=2130903101;
	public static final int main=2130903103;
	public static final int messenger_button_send_blue_large=2130903108;
	public static final int messenger_button_send_blue_round=2130903109;
	public static final int messenger_button_send_blue_small=2130903110;
	public static final int messenger_button_send_white_large=2130903111;
	public static final int messenger_button_send_white_round=2130903112;
	public static final int messenger_button_send_white_small=2130903113;
	public static final int mr_media_route_chooser_dialog=2130903114;
	public static final int mr_media_route_controller_material_dialog_b=2130903115;
	public static final int mr_media_route_list_item=2130903116;
	public static final int music_notification=2130903117;
	public static final int notification_media_action=2130903118;
	public static final int notification_media_cancel_action=2130903119;
	public static final int notification_template_big_media=2130903120;
	public static final int notification_template_big_media_narrow=2130903121;
	public static final int notification_template_lines=2130903122;
	public static final int notification_template_media=2130903123;
	public static final int notification_template_part_chronometer=2130903124;
	public static final int notification_template_part_time=2130903125;
	public static final int select_dialog_item_material=2130903128;
	public static final int select_dialog_multichoice_material=2130903129;
	public static final int select_dialog_singlechoice_material=2130903130;
	public static final int selected_song=2130903131;
	public static final int support_simple_spinner_dropdown_item=2130903135;
	/**
	 * ui_button, ui_spinner and ui_timepicker_btn also exist in ViewIds with other values;
	 * LayoutIds.ui_button compiles where ViewIds.ui_button is meant and yields 2130903137 instead
	 * of 2131558832.
	 */
	public static final int ui_button=2130903137;
	public static final int ui_datepicker=2130903138;
	public static final int ui_datepicker_button=2130903139;
	public static final int ui_edittext=2130903140;
	public static final int ui_empty_textview=2130903141;
	public static final int ui_expire=2130903142;
	public static final int ui_full_image=2130903143;
	public static final int ui_key_values_item=2130903144;
	public static final int ui_midtext=2130903145;
	public static final int ui_no_of_people=2130903146;
	public static final int ui_rating_bar=2130903147;
	public static final int ui_spinner=2130903148;
	public static final int ui_spinner_textview=2130903149;
	public static final int ui_timepicker=2130903150;
	public static final int ui_timepicker_btn=2130903151;
	public static final int ui_toolbar=2130903152;
	/**
	 * Highest value in the class; a field added below it with a larger number keeps values rising
	 * from top to bottom.
	 */
	public static final int ui_toolbar_music=2130903153;
}

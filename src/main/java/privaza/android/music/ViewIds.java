/*
 * Holds int constants for view and option names, listed alphabetically by name rather than by
 * value. As in LayoutIds, each field is a constant variable: Java copies it into reading classes,
 * so a changed value reaches them only after they are recompiled. These constants can also serve
 * as switch case labels. Values run from 2131558400 to 2131558907, above the highest LayoutIds
 * value, 2130903153, so a number from one class never equals one from the other. Fields whose
 * names share a screen suffix mostly hold consecutive numbers.
 */
package privaza.android.music;

/**
 * Declares only static constants; qualify reads, as ViewIds.play_pause, because several names here
 * also appear in LayoutIds with different numbers.
 */
public final class ViewIds{

	/**
	 * Listed first by name, but its value opens the run 2131558768 to 2131558780, shared with
	 * cancel_action, status_bar_latest_event_content, media_actions, action_divider, line1, time,
	 * chronometer, text2, line3, text, info and end_padder.
	 */
	public static final int action0=2131558768;
	public static final int action_bar=2131558525;
	/**
	 * Holds 2131558400, the lowest value in the class; the values just above it are spread across
	 * the alphabet, e.g. action_bar_spinner 2131558401, cast_notification_id 2131558404 and home
	 * 2131558406, so name order says nothing about value order.
	 */
	public static final int action_bar_activity_content=2131558400;
	public static final int action_bar_container=2131558524;
	public static final int action_bar_root=2131558520;
	public static final int action_bar_spinner=2131558401;
	public static final int action_bar_subtitle=2131558497;
	public static final int action_bar_title=2131558496;
	public static final int action_context_bar=2131558526;
	public static final int action_divider=2131558772;
	public static final int action_menu_divider=2131558402;
	public static final int action_menu_presenter=2131558403;
	public static final int action_mode_bar=2131558522;
	public static final int action_mode_bar_stub=2131558521;
	public static final int action_mode_close_button=2131558498;
	
	public static final int activity_chooser_view_content=2131558499;
	/**
	 * The five address_list fields take 2131558572 to 2131558576: relativeLayout 572, ImageView
	 * 573, client TextView 574, seperater TextView 575, then address_listView 576.
	 */
	public static final int address_listView=2131558576;
	public static final int address_list_client_address_ImageView=2131558573;
	public static final int address_list_client_address_TextView=2131558574;
	public static final int address_list_client_address_relativeLayout=2131558572;
	public static final int address_list_seperater_TextView=2131558575;
	public static final int adjust_height=2131558430;
	public static final int adjust_width=2131558431;
	public static final int alertTitle=2131558509;
	public static final int always=2131558435;
	public static final int art=2131558749;
	/**
	 * audio_2_list_listview and the nine audio_2_list_item fields fill 2131558604 to 2131558613;
	 * the listview holds 604 and download_imageview 613, while icon, details and description take
	 * 605, 606 and 610.
	 */
	public static final int audio_2_list_item_description_textview=2131558610;
	public static final int audio_2_list_item_details_linearlayout=2131558606;
	public static final int audio_2_list_item_download_imageview=2131558613;
	public static final int audio_2_list_item_icon_imageview=2131558605;
	public static final int audio_2_list_item_setcallertune_imageview=2131558611;
	public static final int audio_2_list_item_setringtone_imageview=2131558612;
	public static final int audio_2_list_item_share_imageview=2131558607;
	public static final int audio_2_list_item_singer_textview=2131558609;
	public static final int audio_2_list_item_title_textview=2131558608;
	public static final int audio_2_list_listview=2131558604;
	public static final int auto=2131558426;
	public static final int automatic=2131558491;
	public static final int beginning=2131558427;
	public static final int book_now=2131558466;
	public static final int bottom=2131558485;
	public static final int box_count=2131558482;
	/**
	 * The browse fields fill 2131558614 to 2131558622 without gaps; select_divider_1 at 617 sits
	 * between the gallery RelativeLayout at 616 and the gallery imageView at 618.
	 */
	public static final int browse_btnPost_camera_imageView=2131558621;
	public static final int browse_btnPost_camera_relativeLayout=2131558620;
	public static final int browse_btnPost_camera_textView=2131558622;
	public static final int browse_btnPost_gallery_RelativeLayout=2131558616;
	public static final int browse_btnPost_gallery_imageView=2131558618;
	public static final int browse_btnPost_gallery_textView=2131558619;
	public static final int browse_select_divider_1_textView=2131558617;
	public static final int browse_select_divider_textView=2131558615;
	public static final int browse_select_option_textView=2131558614;
	public static final int button=2131558483;
	public static final int buttonPanel=2131558515;
	public static final int buttons=2131558755;
	public static final int buyButton=2131558463;
	public static final int buy_now=2131558467;
	public static final int buy_with=2131558468;
	public static final int buy_with_google=2131558469;
	public static final int cancel_action=2131558769;
	public static final int cast_notification_id=2131558404;
	public static final int center=2131558488;
	public static final int checkbox=2131558517;
	public static final int chronometer=2131558775;
	public static final int classic=2131558473;
	public static final int collapseActionView=2131558436;
	/**
	 * The seven com_facebook fields take 2131558623 to 2131558629, from fragment_container at 623
	 * through progress_bar, body_frame, top_pointer, xout and text_body to bottom_pointer at 629.
	 */
	public static final int com_facebook_body_frame=2131558625;
	public static final int com_facebook_button_xout=2131558627;
	public static final int com_facebook_fragment_container=2131558623;
	public static final int com_facebook_login_activity_progress_bar=2131558624;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131558629;
	public static final int com_facebook_tooltip_bubble_view_text_body=2131558628;
	public static final int com_facebook_tooltip_bubble_view_top_pointer=2131558626;
	public static final int contentPanel=2131558510;
	public static final int custom=2131558514;
	public static final int customPanel=2131558513;
	public static final int decor_content_parent=2131558523;
	public static final int default_activity_button=2131558502;
	public static final int default_control_frame=2131558748;
	public static final int dialog=2131558449;
	public static final int disableHome=2131558418;
	public static final int disconnect=2131558756;
	public static final int display_always=2131558492;
	public static final int donate_with=2131558470;
	public static final int donate_with_google=2131558471;
	/**
	 * download (2131558906) and set_as_ringtone (2131558907) are the two highest values, well
	 * above 2131558857, where the ui_ run ends.
	 */
	public static final int download=2131558906;
	/**
	 * sliding_layout at 2131558581 and the ten _Audio1Fragment fields fill 2131558581 to
	 * 2131558591; this one sits at 584, just after lLayoutSlider_Audio1Fragment at 583.
	 */
	public static final int dragView_Audio1Fragment=2131558584;
	public static final int dropdown=2131558450;
	public static final int editText1=2131558849;
	public static final int edit_query=2131558527;
	public static final int end=2131558428;
	public static final int end_padder=2131558780;
	public static final int error=2131558638;
	public static final int expand_activities_button=2131558500;
	public static final int expanded_menu=2131558516;
	public static final int fancyCoverFlow=2131558793;
	/**
	 * The feature_report_1 fields fill 2131558639 (row) to 2131558646 (expand_imageView);
	 * user_Imageview, listed last of its group, holds 640, second in value.
	 */
	public static final int feature_report_1_expand_imageView=2131558646;
	public static final int feature_report_1_list_item_emoticons_imageView=2131558642;
	public static final int feature_report_1_list_item_name_TextView=2131558641;
	public static final int feature_report_1_list_item_progressBar=2131558645;
	public static final int feature_report_1_list_item_time_TextView=2131558643;
	public static final int feature_report_1_list_item_user_Imageview=2131558640;
	public static final int feature_report_1_list_itemkey_item_LinearLayout=2131558644;
	public static final int feature_report_1_row=2131558639;
	public static final int feedback_list_item_linearLayout=2131558850;
	public static final int feedback_list_item_questionText=2131558851;
	public static final int feedback_list_item_ratingBar=2131558852;
	/**
	 * The feeds_1_contact_list fields fill 2131558647 to 2131558654; the child_item fields, listed
	 * first, hold 652 and 653, and group_item_TextView holds 654.
	 */
	public static final int feeds_1_contact_list_child_item_TextView=2131558652;
	public static final int feeds_1_contact_list_child_item_imageView=2131558653;
	public static final int feeds_1_contact_list_client_call_ImageView=2131558648;
	public static final int feeds_1_contact_list_client_call_TextView=2131558649;
	public static final int feeds_1_contact_list_client_call_relativeLayout=2131558647;
	public static final int feeds_1_contact_list_expandableListView=2131558651;
	public static final int feeds_1_contact_list_group_item_TextView=2131558654;
	public static final int feeds_1_contact_list_seperater_TextView=2131558650;
	/**
	 * The Audio1Item fields fill 2131558596 to 2131558603; the field at 596 is spelled
	 * lLayoutSongIcon_AudioItem, so a search on the _Audio1Item suffix finds only the other seven.
	 */
	public static final int gifView_Audio1Item=2131558597;
	/**
	 * The google_map fields fill 2131558681 to 2131558685: item relativeLayout 681, name 682,
	 * divider 683, address 684, direction 685.
	 */
	public static final int google_map_address_textView=2131558684;
	public static final int google_map_direction_imageView=2131558685;
	public static final int google_map_divider_textview=2131558683;
	public static final int google_map_item_relativeLayout=2131558681;
	public static final int google_map_name_textView=2131558682;
	public static final int google_wallet_classic=2131558474;
	public static final int google_wallet_grayscale=2131558475;
	public static final int google_wallet_monochrome=2131558476;
	public static final int grayscale=2131558477;
	public static final int holo_dark=2131558457;
	public static final int holo_light=2131558458;
	public static final int home=2131558406;
	public static final int homeAsUp=2131558419;
	public static final int hybrid=2131558432;
	public static final int icon=2131558504;
	public static final int ifRoom=2131558437;
	public static final int image=2131558501;
	public static final int imgCallerTone_Audio1Item=2131558599;
	public static final int imgDownload_Audio1Item=2131558603;
	/**
	 * imgDownload_SelectedSong, imgPlayPause_SelectedSong and pBar_SelectedSong use the short
	 * _SelectedSong suffix, yet share the run 2131558794 to 2131558810 with the
	 * _Audio1SelectedSong and selected_song_ fields; search both suffixes when editing that group.
	 */
	public static final int imgDownload_SelectedSong=2131558795;
	/**
	 * The Audio1GalleryItem fields fill 2131558577 to 2131558580: rLayoutForImage 577, imgGallery
	 * 578, txtSongName 579, txtArtistName 580.
	 */
	public static final int imgGallery_Audio1GalleryItem=2131558578;
	/**
	 * The Audio1Header fields fill 2131558592 to 2131558595: rLayoutHeader 592, imgHeader 593,
	 * txtMovieName 594, txtMusicProvider 595.
	 */
	public static final int imgHeader_Audio1Header=2131558593;
	public static final int imgPlayPause_Audio1Fragment=2131558589;
	/**
	 * The ten _MusicNotification fields fill 2131558758 to 2131558767 unbroken, from imgSongIcon
	 * at 758 to lLayoutNextSong at 767; imgPlayPause at 765 follows lLayoutPlayPause at 764.
	 */
	public static final int imgPlayPause_MusicNotification=2131558765;
	public static final int imgPlayPause_SelectedSong=2131558806;
	public static final int imgRefresh_Audio1SelectedSong=2131558810;
	public static final int imgRingTone_Audio1Item=2131558602;
	public static final int imgSongIcon_Audio1Fragment=2131558586;
	public static final int imgSongIcon_Audio1Item=2131558598;
	public static final int imgSongIcon_MusicNotification=2131558758;
	public static final int imgStopMusic_MusicNotification=2131558762;
	public static final int info=2131558779;
	public static final int inline=2131558486;
	public static final int item_touch_helper_previous_elevation=2131558407;
	/**
	 * The key_value fields take 2131558844 to 2131558846, followed by ui_midText 847, textView1
	 * 848 and editText1 849.
	 */
	public static final int key_value_circle_textView=2131558844;
	public static final int key_value_key_textView=2131558845;
	public static final int key_value_value_textView=2131558846;
	public static final int lLayoutBottomBar_Audio1SelectedSong=2131558802;
	public static final int lLayoutBottomBar_MusicNotification=2131558761;
	public static final int lLayoutBottomView_Audio1Fragment=2131558585;
	public static final int lLayoutDownload_Audio1SelectedSong=2131558794;
	public static final int lLayoutNextSong_Audio1SelectedSong=2131558808;
	public static final int lLayoutNextSong_MusicNotification=2131558767;
	public static final int lLayoutPlayPause_Audio1SelectedSong=2131558805;
	public static final int lLayoutPlayPause_MusicNotification=2131558764;
	public static final int lLayoutPreviousSong_Audio1SelectedSong=2131558804;
	public static final int lLayoutPreviousSong_MusicNotification=2131558763;
	public static final int lLayoutRefresh_Audio1SelectedSong=2131558809;
	public static final int lLayoutSetCallerTune_Audio1SelectedSong=2131558796;
	public static final int lLayoutSetRingTone_Audio1SelectedSong=2131558797;
	public static final int lLayoutShare_Audio1SelectedSong=2131558798;
	public static final int lLayoutShuffle_Audio1SelectedSong=2131558803;
	public static final int lLayoutSlider_Audio1Fragment=2131558583;
	public static final int lLayoutSongIcon_AudioItem=2131558596;
	public static final int large=2131558494;
	public static final int layoutGallery_Audio1Fragment=2131558591;
	public static final int left=2131558489;
	public static final int line1=2131558773;
	public static final int line3=2131558777;
	public static final int listMode=2131558415;
	public static final int listView_Audio1Fragment=2131558582;
	public static final int list_item=2131558503;
	/**
	 * Shares its name with LayoutIds.load_more_footer (2130903101) but not its number;
	 * load_more_progressBar follows at 2131558696.
	 */
	public static final int load_more_footer=2131558695;
	public static final int load_more_progressBar=2131558696;
	public static final int logo_only=2131558472;
	public static final int main_menu_1_toolbar=2131558855;
	public static final int match_parent=2131558465;
	public static final int media_actions=2131558771;
	/**
	 * messenger_send_button at 2131558742 sits just below the run 2131558743 (media_route_list) to
	 * 2131558757 (stop), which also holds title_bar, route_name, settings, default_control_frame,
	 * art, play_pause, text_wrapper, subtitle, the volume fields, buttons and disconnect.
	 */
	public static final int media_route_control_frame=2131558747;
	public static final int media_route_list=2131558743;
	public static final int media_route_volume_layout=2131558753;
	public static final int media_route_volume_slider=2131558754;
	public static final int messenger_send_button=2131558742;
	public static final int middle=2131558429;
	public static final int monochrome=2131558478;
	public static final int multiply=2131558452;
	public static final int never=2131558438;
	public static final int never_display=2131558493;
	public static final int none=2131558420;
	public static final int normal=2131558416;
	public static final int open_graph=2131558479;
	public static final int pBar_Audio1Fragment=2131558590;
	public static final int pBar_MusicNotification=2131558766;
	public static final int pBar_SelectedSong=2131558807;
	public static final int page=2131558480;
	public static final int parentPanel=2131558506;
	public static final int play_pause=2131558750;
	public static final int production=2131558459;
	public static final int progress_circular=2131558408;
	public static final int progress_horizontal=2131558409;
	public static final int rLayoutForImage_Audio1GalleryItem=2131558577;
	public static final int rLayoutHeader_Audio1Header=2131558592;
	public static final int radio=2131558519;
	public static final int right=2131558490;
	public static final int route_name=2131558745;
	public static final int sandbox=2131558460;
	public static final int satellite=2131558433;
	public static final int screen=2131558453;
	public static final int scrollView=2131558511;
	public static final int search_badge=2131558529;
	public static final int search_bar=2131558528;
	public static final int search_button=2131558530;
	public static final int search_close_btn=2131558535;
	public static final int search_edit_frame=2131558531;
	public static final int search_go_btn=2131558537;
	public static final int search_mag_icon=2131558532;
	public static final int search_plate=2131558533;
	public static final int search_src_text=2131558534;
	public static final int search_voice_btn=2131558538;
	public static final int seekBar_Audio1SelectedSong=2131558799;
	public static final int select_dialog_listview=2131558539;
	/**
	 * The end-time field, listed first, holds 2131558801, one above the start-time field at
	 * 2131558800.
	 */
	public static final int selected_song_endtime_time_textview=2131558801;
	public static final int selected_song_start_time_textview=2131558800;
	public static final int selectionDetails=2131558464;
	public static final int set_as_ringtone=2131558907;
	public static final int settings=2131558746;
	public static final int shortcut=2131558518;
	public static final int showCustom=2131558421;
	public static final int showHome=2131558422;
	public static final int showTitle=2131558423;
	public static final int slide=2131558425;
	public static final int sliding_layout=2131558581;
	public static final int small=2131558495;
	public static final int split_action_bar=2131558411;
	public static final int src_atop=2131558454;
	public static final int src_in=2131558455;
	public static final int src_over=2131558456;
	public static final int standard=2131558484;
	public static final int status_bar_latest_event_content=2131558770;
	public static final int stop=2131558757;
	public static final int strict_sandbox=2131558461;
	public static final int submit_area=2131558536;
	public static final int subtitle=2131558752;
	public static final int tabMode=2131558417;
	public static final int terrain=2131558434;
	public static final int test=2131558462;
	public static final int text=2131558778;
	public static final int text2=2131558776;
	public static final int textSpacerNoButtons=2131558512;
	public static final int textView1=2131558848;
	public static final int text_wrapper=2131558751;
	public static final int time=2131558774;
	public static final int title=2131558505;
	public static final int title_bar=2131558744;
	public static final int title_template=2131558508;
	public static final int top=2131558487;
	public static final int topPanel=2131558507;
	public static final int txtArtistName_Audio1GalleryItem=2131558580;
	public static final int txtArtistName_MusicNotification=2131558760;
	public static final int txtDiscription_Audio1Fragment=2131558588;
	public static final int txtDiscription_Audio1Item=2131558601;
	public static final int txtMovieName_Audio1Header=2131558594;
	public static final int txtMusicProvider_Audio1Header=2131558595;
	public static final int txtSongName_Audio1GalleryItem=2131558579;
	public static final int txtSongName_MusicNotification=2131558759;
	public static final int txtTitle_Audio1Fragment=2131558587;
	public static final int txtTitle_Audio1Item=2131558600;
	/**
	 * Shares its name with LayoutIds.ui_button (2130903137), as ui_spinner and ui_timepicker_btn
	 * also do; the ui_ run starts here and continues without gaps to 2131558857.
	 */
	public static final int ui_button=2131558832;
	public static final int ui_datePicker=2131558833;
	public static final int ui_datepicker_btn=2131558834;
	public static final int ui_editText=2131558836;
	public static final int ui_empty_textView=2131558837;
	public static final int ui_expire_RelativeLayout=2131558838;
	public static final int ui_expire_imageView=2131558839;
	public static final int ui_expire_textView=2131558840;
	/**
	 * The full-image fields take 2131558841 to 2131558843: pager 841, caption 842, share 843.
	 */
	public static final int ui_full_image_caption_textView=2131558842;
	public static final int ui_full_image_pager=2131558841;
	public static final int ui_full_image_share_textView=2131558843;
	public static final int ui_midText=2131558847;
	public static final int ui_spinner=2131558853;
	public static final int ui_timePicker=2131558854;
	/**
	 * Sits at 2131558835, next to ui_datepicker_btn at 834 and far from ui_timePicker at 854.
	 */
	public static final int ui_timepicker_btn=2131558835;
	/**
	 * ui_toolbar_TextView (2131558856) and ui_toolbar_ImageView (2131558857) follow
	 * main_menu_1_toolbar at 2131558855 and close the run.
	 */
	public static final int ui_toolbar_ImageView=2131558857;
	public static final int ui_toolbar_TextView=2131558856;
	public static final int unknown=2131558481;
	public static final int up=2131558413;
	public static final int useLogo=2131558424;
	public static final int withText=2131558439;
	/**
	 * Like match_parent, a plain int constant here; 2131558451 is not the platform's
	 * ViewGroup.LayoutParams.WRAP_CONTENT (-2), so it must not be passed where a view size is
	 * expected.
	 */
	public static final int wrap_content=2131558451;
}

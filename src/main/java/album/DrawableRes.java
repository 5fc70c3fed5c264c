/*
 * Mirrors drawable resource IDs from the app's generated R.drawable class as static int constants
 * in the album package, so code here can name a drawable without importing com.selsato.mobile.R.
 * Each field has exactly the same name as the R.drawable field it copies, and every initializer is
 * a plain read of that field, with no logic or mutable state. The values are resource IDs, not
 * images. Callers pass them to APIs that take a drawable ID, and the platform resolves the actual
 * drawable for the current configuration at that point.
 */
package album;

import com.selsato.mobile.R;

/**
 * Holds only static members. Declaring it abstract stops direct instantiation with new, though a
 * subclass could still be created. Nothing here depends on instances.
 */
public abstract class DrawableRes {
    //EasyPhotos

    public static final int bg_menu_done_easy_photos = R.drawable.bg_menu_done_easy_photos;
    public static final int bg_seek_bar_alpha_easy_photos = R.drawable.bg_seek_bar_alpha_easy_photos;
    public static final int bg_text_sticker_editor_easy_photos = R.drawable.bg_text_sticker_editor_easy_photos;
    /**
     * A value here is only meaningful in the app whose R class produced it. Resource IDs are
     * assigned by the build and can differ between builds, so persist a resource name rather than
     * one of these ints if a choice must survive an app update.
     */
    public static final int ic_album_items_name_easy_photos = R.drawable.ic_album_items_name_easy_photos;
    public static final int ic_arrow_back_easy_photos = R.drawable.ic_arrow_back_easy_photos;
    /**
     * This run of colour-named icon constants must keep the exact resource spellings. A constant
     * name may be changed freely, but the R.drawable reference on the right must match the file
     * name in res/drawable.
     */
    public static final int ic_black_easy_photos = R.drawable.ic_black_easy_photos;
    public static final int ic_blue_easy_photos = R.drawable.ic_blue_easy_photos;
    public static final int ic_camera_easy_photos = R.drawable.ic_camera_easy_photos;
    public static final int ic_cyan_easy_photos = R.drawable.ic_cyan_easy_photos;
    public static final int ic_edit_easy_photos = R.drawable.ic_edit_easy_photos;
    public static final int ic_gray_easy_photos = R.drawable.ic_gray_easy_photos;
    public static final int ic_green_easy_photos = R.drawable.ic_green_easy_photos;
    public static final int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    public static final int ic_orange_easy_photos = R.drawable.ic_orange_easy_photos;
    public static final int ic_play_easy_photos = R.drawable.ic_play_easy_photos;
    public static final int ic_purple_easy_photos = R.drawable.ic_purple_easy_photos;
    public static final int ic_puzzle_corner_easy_photos = R.drawable.ic_puzzle_corner_easy_photos;
    public static final int ic_puzzle_flip_easy_photos = R.drawable.ic_puzzle_flip_easy_photos;
    public static final int ic_puzzle_mirror_easy_photos = R.drawable.ic_puzzle_mirror_easy_photos;
    public static final int ic_puzzle_padding_easy_photos = R.drawable.ic_puzzle_padding_easy_photos;
    public static final int ic_puzzle_replace_easy_photos = R.drawable.ic_puzzle_replace_easy_photos;
    public static final int ic_puzzle_rotate_easy_photos = R.drawable.ic_puzzle_rotate_easy_photos;
    public static final int ic_red_easy_photos = R.drawable.ic_red_easy_photos;
    public static final int ic_settings_easy_photos = R.drawable.ic_settings_easy_photos;
    public static final int ic_white_easy_photos = R.drawable.ic_white_easy_photos;
    /**
     * The spelling ic_yelow matches the resource as it stands. Correcting it on the right-hand
     * side alone would reference an R field that does not exist and fail to compile.
     */
    public static final int ic_yelow_easy_photos = R.drawable.ic_yelow_easy_photos;
    public static final int bg_dialog_loading_easy_photos = R.drawable.bg_dialog_loading_easy_photos;
    public static final int progress_bar_easy_photos = R.drawable.progress_bar_easy_photos;
    public static final int thumb_seek_bar_alpha_easy_photos = R.drawable.thumb_seek_bar_alpha_easy_photos;
    public static final int ic_notifications_easy_photos = R.drawable.ic_notifications_easy_photos;
    /**
     * This entry does not carry the easy_photos suffix used by its neighbours, but it follows the
     * same rule: one constant per R.drawable field of the same name.
     */
    public static final int kf_bg_unread = R.drawable.kf_bg_unread;


    //EasyPhotos
    public static final int bg_second_level_menu_easy_photos = R.drawable.bg_second_level_menu_easy_photos;
    public static final int bg_select_true_easy_photos = R.drawable.bg_select_true_easy_photos;
    public static final int bg_select_false_easy_photos = R.drawable.bg_select_false_easy_photos;
    public static final int bg_select_false_unable_easy_photos = R.drawable.bg_select_false_unable_easy_photos;
    public static final int bg_selected_frame_easy_photos = R.drawable.bg_selected_frame_easy_photos;
    public static final int bg_selected_frame_puzzle_easy_photos = R.drawable.bg_selected_frame_puzzle_easy_photos;
    public static final int bg_dialog_album_items_background_easy_photos = R.drawable.bg_dialog_album_items_background_easy_photos;
    public static final int ic_album_item_choose_easy_photos = R.drawable.ic_album_item_choose_easy_photos;
    public static final int ic_arrow_down_easy_photos = R.drawable.ic_arrow_down_easy_photos;
    public static final int ic_clear_easy_photos = R.drawable.ic_clear_easy_photos;
    /**
     * The doubled letter in easyy is part of the actual resource name and must stay as it is on
     * the right-hand side.
     */
    public static final int ic_delete_easyy_photos = R.drawable.ic_delete_easyy_photos;
    public static final int ic_arrow_up_easy_photos = R.drawable.ic_arrow_up_easy_photos;
    /**
     * The selector and selected variants are separate resource IDs. Picking one over another at a
     * call site is up to the caller; nothing in this class links them.
     */
    public static final int ic_selector_easy_photos = R.drawable.ic_selector_easy_photos;
    public static final int ic_selector_true_easy_photos = R.drawable.ic_selector_true_easy_photos;

    public static final int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;

    /**
     * From here on, the constants reference resources found in the merged R.drawable of the app
     * module, which also contains drawables contributed by library dependencies. If a dependency
     * change drops one of these names, the matching line fails to compile and has to be removed or
     * renamed.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Numeric suffixes such as 000 and 015 are part of the resource names and have to be copied
     * exactly. They are not computed or indexed by any code shown here.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * The same naming rule covers the five-digit suffixes here: the constant must match the
     * resource name character for character.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = R.drawable.abc_control_background_material;
    public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

    /**
     * Constants for sibling resources that differ only by a dark or light suffix are independent
     * IDs. Nothing here chooses between them by theme; that choice belongs to the caller or to the
     * resource definitions.
     */
    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

    /**
     * These three IDs are kept as separate constants. Passing any of them where a non-drawable ID
     * is expected does not raise a compile error, because every field is a plain int.
     */
    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;

    /**
     * Loading one of these IDs through Resources or ContextCompat returns the drawable for the
     * device's current configuration. An int that is not a valid drawable ID raises
     * Resources.NotFoundException at the time it is loaded, not when this class initializes.
     */
    public static final int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static final int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static final int abc_vector_test = R.drawable.abc_vector_test;

    /**
     * This constant and the next one are distinct IDs. Which one is used is decided wherever the
     * constant is passed, not here.
     */
    public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;

    public static final int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;

    /**
     * Both are ordinary int IDs. Whatever kind of drawable the resource file defines is decided
     * when it is loaded, not by this class.
     */
    public static final int avd_hide_password = R.drawable.avd_hide_password;
    public static final int avd_show_password = R.drawable.avd_show_password;


    /**
     * The notification group below maps one-to-one onto R.drawable names, like every other
     * constant in this class.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;

    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;


    /**
     * The left, right, next and previous variants are separate resources. Keep each right-hand
     * reference matched to its own name when editing.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static final int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static final int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static final int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static final int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;


    /**
     * These three constants copy their R.drawable fields with no shared state between them.
     */
    public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

    /**
     * Like the other lines in this class, this one depends only on the resource existing in the
     * merged R class of the app module.
     */
    public static final int design_snackbar_background = R.drawable.design_snackbar_background;

    public static final int design_ic_visibility = R.drawable.design_ic_visibility;

    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static final int design_password_eye = R.drawable.design_password_eye;
    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
    public static final int design_fab_background = R.drawable.design_fab_background;
    /**
     * Each line can be removed on its own without affecting the others, provided no caller still
     * references the constant.
     */
    public static final int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static final int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;

    public static final int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static final int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;

    /**
     * The drop-down and drop-up IDs are independent values. A caller toggling between them has to
     * pass each constant explicitly.
     */
    public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;

    public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

    public static final int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;


    /**
     * Static and animated checkbox and radio resources each get their own ID. Any sequencing
     * between them belongs to the resource definitions or the caller, not to this class.
     */
    public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;

    public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    /**
     * Follows the same copy-the-R-field rule as every other field in this class.
     */
    public static final int test_custom_background = R.drawable.test_custom_background;

    /**
     * The same rule applies: the name on the right must exist in R.drawable.
     */
    public static final int utils_toast_bg = R.drawable.utils_toast_bg;


    /**
     * The core_ui entries follow the same one-to-one mapping. Spellings such as sercher must match
     * the resource file exactly.
     */
    public static final int core_ui_icon_arrow_left = R.drawable.core_ui_icon_arrow_left;

    public static final int core_ui_icon_back_arrow = R.drawable.core_ui_icon_back_arrow;

    public static final int core_ui_icon_clear_edit = R.drawable.core_ui_icon_clear_edit;
    public static final int core_ui_icon_search_black = R.drawable.core_ui_icon_search_black;
    public static final int core_ui_icon_white_arrow = R.drawable.core_ui_icon_white_arrow;
    public static final int core_ui_arrow_left_white = R.drawable.core_ui_arrow_left_white;
    public static final int core_ui_shape_sercher_view = R.drawable.core_ui_shape_sercher_view;


    /**
     * The dark and light tooltip frames are separate IDs, and no theme switching happens here.
     */
    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;


    /**
     * This is the last group of constants. Adding a new drawable means one more line of the same
     * form, name = R.drawable.name.
     */
    public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;

    public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;

}

/*
 * Maps 738 drawable names to int resource IDs, one public static final int per name, with no
 * methods, no changing state and no call order to keep. Each ID follows the platform's 0xPPTTEEEE
 * layout: the top byte 0x7f is the package byte, the next byte 0x07 is the type byte shared by
 * every constant here, and the low 16 bits are the entry index. Values run from 0x7f070006 to
 * 0x7f0702e7 with no gaps. Names climb in plain character order as the values climb, so a name's
 * place in the list fixes its value.
 */
package com.selsato.mobile;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, though every member is static and no instance is needed. Every field is a
 * compile-time constant, so javac copies the literal number into each class that reads it.
 * Changing a value here without recompiling those readers leaves them holding the old number.
 */
public final class R$drawable {
  /**
   * The smallest ID: 0x7f070006 is 2131165190 in decimal, and 0x7f070006 & 0xFFFF gives entry
   * index 6. Each following field is exactly one more than the one before it, so a field's entry
   * index is its position counted from here plus 6.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  /**
   * Worked decode of 0x7f070008: shifting right by 24 gives 0x7f, (id >>> 16) & 0xFF gives 0x07,
   * and id & 0xFFFF gives 8. Any field in this class gives 0x7f and 0x07 for the first two parts,
   * because only the low 16 bits differ from field to field.
   */
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  /**
   * The order here shows the character rule. The _internal_bg name takes 0x15 because 'i' precedes
   * 't'. top_material (0x16) then comes before top_mtrl_alpha (0x17), because at the first
   * differing character 'a' sorts below 't'.
   */
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  public static final int abc_item_background_holo_dark = 0x7f070028;
  public static final int abc_item_background_holo_light = 0x7f070029;
  /**
   * These are compile-time constants, so they can serve as case labels in a switch over an int ID,
   * for example case 0x7f07002a. Two equal labels would not compile. That cannot happen among
   * these fields, because every value differs from every other.
   */
  public static final int abc_list_divider_material = 0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  public static final int abc_list_focused_holo = 0x7f07002c;
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  public static final int abc_list_selector_holo_light = 0x7f070035;
  /**
   * Java ints are signed 32-bit values. The top byte 0x7f is below 0x80, so the sign bit is clear
   * and every ID here is positive. For example, 0x7f070036 is 2131165184 + 54 = 2131165238.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  public static final int abc_ratingbar_material = 0x7f070039;
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  public static final int abc_seekbar_track_material = 0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  public static final int abc_star_black_48dp = 0x7f070045;
  public static final int abc_star_half_black_48dp = 0x7f070046;
  /**
   * Subtracting two IDs from this class gives how many places apart their names sit. switch_track
   * (0x48) minus switch_thumb (0x47) is 1. abc_tab_indicator_mtrl_alpha (0x4a) minus
   * abc_ab_share_pack_mtrl_alpha (0x06) is 68.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  public static final int abc_tab_indicator_material = 0x7f070049;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  public static final int abc_text_cursor_material = 0x7f07004b;
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  /**
   * The underscore sorts before lowercase letters ('_' is 0x5F and 'f' is 0x66). So
   * abc_text_select_handle_right_mtrl at 0x4e comes before abc_textfield_activated_mtrl_alpha at
   * 0x4f, even though "text" is a prefix of both.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_material = 0x7f070053;
  public static final int abc_vector_test = 0x7f070054;
  /**
   * The app_update group continues straight on from abc_vector_test at 0x54 and starts at 0x55.
   * Moving from one name prefix to the next never leaves a gap in the numbering.
   */
  public static final int app_update_bg_button = 0x7f070055;
  public static final int app_update_bg_white_radius_6 = 0x7f070056;
  public static final int app_update_dialog_close = 0x7f070057;
  public static final int app_update_dialog_default = 0x7f070058;
  public static final int avd_hide_password = 0x7f070059;
  public static final int avd_show_password = 0x7f07005a;
  /**
   * Digit runs in names are compared as text, not as numbers. bar_color_100_b (0x5b) sorts before
   * bar_color_60_b (0x5d) because '1' precedes '6' at the first differing character. A numeric
   * reading would reverse them.
   */
  public static final int bar_color_100_b = 0x7f07005b;
  public static final int bar_color_100_w = 0x7f07005c;
  public static final int bar_color_60_b = 0x7f07005d;
  public static final int bar_color_60_w = 0x7f07005e;
  public static final int bar_color_90_b = 0x7f07005f;
  public static final int bar_color_90_w = 0x7f070060;
  public static final int bar_color_99_b = 0x7f070061;
  public static final int bar_color_99_w = 0x7f070062;
  public static final int bar_fff_4cb9e7 = 0x7f070063;
  /**
   * Digits sort below lowercase letters. So every bg_ name whose suffix starts with a digit, from
   * bg_17adca_c3 at 0x64 up to bg_6288b5_c10 at 0x72, comes before bg_analysis_rule_fraction at
   * 0x73.
   */
  public static final int bg_17adca_c3 = 0x7f070064;
  public static final int bg_17adca_to_197cde = 0x7f070065;
  public static final int bg_1967d2_c3 = 0x7f070066;
  public static final int bg_202020_c3 = 0x7f070067;
  public static final int bg_232323_c22 = 0x7f070068;
  public static final int bg_303032_c8 = 0x7f070069;
  public static final int bg_303033_c6 = 0x7f07006a;
  public static final int bg_365a80_c8 = 0x7f07006b;
  public static final int bg_373739_circle = 0x7f07006c;
  public static final int bg_38383a_c8 = 0x7f07006d;
  public static final int bg_5b5b5b_c3 = 0x7f07006e;
  public static final int bg_5b7faa_c8 = 0x7f07006f;
  public static final int bg_5f799c_c6 = 0x7f070070;
  public static final int bg_6176a6_c6 = 0x7f070071;
  public static final int bg_6288b5_c10 = 0x7f070072;
  public static final int bg_analysis_rule_fraction = 0x7f070073;
  public static final int bg_bb6424_c3 = 0x7f070074;
  /**
   * The five bg_best_level names hold 0x75 through 0x79. For this run, the value equals 0x7f070075
   * plus the last digit minus one, so level_15 is 0x75 + 4 = 0x79.
   */
  public static final int bg_best_level_11 = 0x7f070075;
  public static final int bg_best_level_12 = 0x7f070076;
  public static final int bg_best_level_13 = 0x7f070077;
  public static final int bg_best_level_14 = 0x7f070078;
  public static final int bg_best_level_15 = 0x7f070079;
  public static final int bg_c17a35_c6 = 0x7f07007a;
  public static final int bg_cc2d2f_c5 = 0x7f07007b;
  public static final int bg_cccccc_c8 = 0x7f07007c;
  public static final int bg_d0893f_c6 = 0x7f07007d;
  public static final int bg_d5d5d5_c8 = 0x7f07007e;
  /**
   * bg_dialog_album_items_background_easy_photos follows bg_d5d5d5_c8 because '5' sorts below 'i'.
   * It precedes bg_e0e0e0_c8 because 'd' sorts below 'e'.
   */
  public static final int bg_dialog_album_items_background_easy_photos = 0x7f07007f;
  public static final int bg_dialog_loading_easy_photos = 0x7f070080;
  public static final int bg_e0e0e0_c8 = 0x7f070081;
  public static final int bg_e4e4e4_c6 = 0x7f070082;
  public static final int bg_e8aa5c_c10 = 0x7f070083;
  public static final int bg_eef7f8_r_c8 = 0x7f070084;
  public static final int bg_f2d9b6_c8 = 0x7f070085;
  public static final int bg_ffffff_c18 = 0x7f070086;
  public static final int bg_live_explain_btn = 0x7f070087;
  public static final int bg_live_explain_details_b = 0x7f070088;
  public static final int bg_live_explain_details_w = 0x7f070089;
  public static final int bg_live_explain_line = 0x7f07008a;
  public static final int bg_lm_error_note_correct = 0x7f07008b;
  public static final int bg_lm_error_note_uncorrect = 0x7f07008c;
  public static final int bg_lm_exercise_list = 0x7f07008d;
  public static final int bg_lm_start_video_black = 0x7f07008e;
  public static final int bg_lm_start_video_white = 0x7f07008f;
  public static final int bg_lm_submit_black = 0x7f070090;
  /**
   * bg_lm_sumit_light (0x91) follows bg_lm_submit_black (0x90) because "sub" sorts below "sum".
   * Names are kept exactly as spelled, and respelling either one would change where it falls in
   * the order.
   */
  public static final int bg_lm_sumit_light = 0x7f070091;
  public static final int bg_menu_done_easy_photos = 0x7f070092;
  public static final int bg_null_c3 = 0x7f070093;
  public static final int bg_second_level_menu_easy_photos = 0x7f070094;
  public static final int bg_seek_bar_alpha_easy_photos = 0x7f070095;
  public static final int bg_select_false_easy_photos = 0x7f070096;
  public static final int bg_select_false_unable_easy_photos = 0x7f070097;
  public static final int bg_select_true_easy_photos = 0x7f070098;
  /**
   * bg_select_true_easy_photos (0x98) precedes bg_selected_frame_easy_photos (0x99). At the first
   * difference, '_' (0x5F) sorts below 'e' (0x65).
   */
  public static final int bg_selected_frame_easy_photos = 0x7f070099;
  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f07009a;
  public static final int bg_splash = 0x7f07009b;
  public static final int bg_strike_aeaeae_corner = 0x7f07009c;
  public static final int bg_text_sticker_editor_easy_photos = 0x7f07009d;
  public static final int bg_update_progress = 0x7f07009e;
  public static final int bg_video_bottom = 0x7f07009f;
  public static final int bg_video_seekbar_full = 0x7f0700a0;
  public static final int bg_video_thumb = 0x7f0700a1;
  /**
   * The bk_ group begins at 0xa2, right after bg_video_thumb at 0xa1, because 'g' sorts below 'k'.
   */
  public static final int bk_0091bf_8dp = 0x7f0700a2;
  public static final int bk_00c018_8dp = 0x7f0700a3;
  public static final int bk_38bb4e_14 = 0x7f0700a4;
  /**
   * A name that is a whole prefix of another sorts first. So bk_38bb4e_14 takes 0xa4, and
   * bk_38bb4e_14_select takes the next value, 0xa5.
   */
  public static final int bk_38bb4e_14_select = 0x7f0700a5;
  public static final int bk_5e000000_4dp = 0x7f0700a6;
  public static final int bk_a9b8d2_16dp = 0x7f0700a7;
  public static final int bk_a9c7e1_c6 = 0x7f0700a8;
  public static final int bk_b7c5d3_8dp = 0x7f0700a9;
  public static final int bk_c5c5c5_14 = 0x7f0700aa;
  public static final int bk_c5c5c5_14_select = 0x7f0700ab;
  public static final int bk_c95c1b_17dp = 0x7f0700ac;
  public static final int bk_d14d35_c5 = 0x7f0700ad;
  public static final int bk_d2d2d2_c2 = 0x7f0700ae;
  public static final int bk_d62528_14 = 0x7f0700af;
  public static final int bk_d62528_14_select = 0x7f0700b0;
  public static final int bk_e0e0e0_c6 = 0x7f0700b1;
  public static final int bk_e8514f_8dp = 0x7f0700b2;
  public static final int bk_ffa800_8dp = 0x7f0700b3;
  public static final int bk_ffffff_8dp = 0x7f0700b4;
  public static final int bk_stroke_38bb4e_10 = 0x7f0700b5;
  public static final int bk_stroke_666666_10 = 0x7f0700b6;
  public static final int bk_stroke_d62528_10 = 0x7f0700b7;
  /**
   * black_background lands at 0xb8, after the whole bk_ run, because "bk" sorts below "bl".
   */
  public static final int black_background = 0x7f0700b8;
  public static final int brvah_sample_footer_loading = 0x7f0700b9;
  public static final int brvah_sample_footer_loading_progress = 0x7f0700ba;
  public static final int btn_blue_black = 0x7f0700bb;
  public static final int btn_blue_white = 0x7f0700bc;
  public static final int btn_checkbox_checked_mtrl = 0x7f0700bd;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700be;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700bf;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700c0;
  public static final int btn_radio_off_mtrl = 0x7f0700c1;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c2;
  public static final int btn_radio_on_mtrl = 0x7f0700c3;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c4;
  public static final int btn_tv_color_select = 0x7f0700c5;
  /**
   * For the three co5_ names, the value is 0x7f0700c6 plus the trailing digit. For example, co5_2
   * is 0xc6 + 2 = 0xc8.
   */
  public static final int co5_0 = 0x7f0700c6;
  public static final int co5_1 = 0x7f0700c7;
  public static final int co5_2 = 0x7f0700c8;
  public static final int core_ui_arrow_left_white = 0x7f0700c9;
  public static final int core_ui_icon_arrow_left = 0x7f0700ca;
  public static final int core_ui_icon_back_arrow = 0x7f0700cb;
  public static final int core_ui_icon_clear_edit = 0x7f0700cc;
  public static final int core_ui_icon_search_black = 0x7f0700cd;
  public static final int core_ui_icon_white_arrow = 0x7f0700ce;
  public static final int core_ui_shape_sercher_view = 0x7f0700cf;
  public static final int course_exercise_level = 0x7f0700d0;
  /**
   * Platform calls such as Context.getDrawable(int) and View.setBackgroundResource(int) take these
   * ints directly. Passing design_fab_background passes 0x7f0700d1, which is 2131165184 + 209 =
   * 2131165393.
   */
  public static final int design_fab_background = 0x7f0700d1;
  public static final int design_ic_visibility = 0x7f0700d2;
  public static final int design_ic_visibility_off = 0x7f0700d3;
  public static final int design_password_eye = 0x7f0700d4;
  public static final int design_snackbar_background = 0x7f0700d5;
  public static final int dkplayer_battery_level = 0x7f0700d6;
  public static final int dkplayer_ic_action_arrow_back = 0x7f0700d7;
  public static final int dkplayer_ic_action_autorenew = 0x7f0700d8;
  public static final int dkplayer_ic_action_battery = 0x7f0700d9;
  /**
   * In the battery_10 to battery_90 run, the value is 0x7f0700d9 plus n/10. For n = 50 that gives
   * 0xd9 + 5 = 0xde, which matches the battery_50 field.
   */
  public static final int dkplayer_ic_action_battery_10 = 0x7f0700da;
  public static final int dkplayer_ic_action_battery_20 = 0x7f0700db;
  public static final int dkplayer_ic_action_battery_30 = 0x7f0700dc;
  public static final int dkplayer_ic_action_battery_40 = 0x7f0700dd;
  public static final int dkplayer_ic_action_battery_50 = 0x7f0700de;
  public static final int dkplayer_ic_action_battery_60 = 0x7f0700df;
  public static final int dkplayer_ic_action_battery_70 = 0x7f0700e0;
  public static final int dkplayer_ic_action_battery_80 = 0x7f0700e1;
  public static final int dkplayer_ic_action_battery_90 = 0x7f0700e2;
  public static final int dkplayer_ic_action_brightness = 0x7f0700e3;
  public static final int dkplayer_ic_action_close = 0x7f0700e4;
  public static final int dkplayer_ic_action_fast_forward = 0x7f0700e5;
  public static final int dkplayer_ic_action_fast_rewind = 0x7f0700e6;
  public static final int dkplayer_ic_action_fullscreen = 0x7f0700e7;
  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f0700e8;
  public static final int dkplayer_ic_action_lock_close = 0x7f0700e9;
  public static final int dkplayer_ic_action_lock_open = 0x7f0700ea;
  public static final int dkplayer_ic_action_pause = 0x7f0700eb;
  public static final int dkplayer_ic_action_play_arrow = 0x7f0700ec;
  public static final int dkplayer_ic_action_replay = 0x7f0700ed;
  public static final int dkplayer_ic_action_volume_off = 0x7f0700ee;
  public static final int dkplayer_ic_action_volume_up = 0x7f0700ef;
  public static final int dkplayer_layer_progress_bar = 0x7f0700f0;
  public static final int dkplayer_progress_loading = 0x7f0700f1;
  public static final int dkplayer_seekbar_thumb = 0x7f0700f2;
  public static final int dkplayer_seekbar_thumb_normal = 0x7f0700f3;
  public static final int dkplayer_seekbar_thumb_pressed = 0x7f0700f4;
  public static final int dkplayer_selector_full_screen_button = 0x7f0700f5;
  public static final int dkplayer_selector_lock_button = 0x7f0700f6;
  public static final int dkplayer_selector_play_button = 0x7f0700f7;
  public static final int dkplayer_shape_back_bg = 0x7f0700f8;
  public static final int dkplayer_shape_play_bg = 0x7f0700f9;
  public static final int dkplayer_shape_play_bg_2 = 0x7f0700fa;
  /**
   * The "standard" name gets 0xfb and the "stardard" name gets 0xfc, because 'n' sorts below 'r'
   * at the first differing character. The same comparison places the status_view_btn name after
   * both.
   */
  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f0700fb;
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f0700fc;
  public static final int dkplayer_shape_status_view_btn = 0x7f0700fd;
  /**
   * The entry index moves from two hex digits to three across these three fields: 0x7f0700ff + 1 =
   * 0x7f070100. The carry stays inside the low 16 bits, so the type byte is still 0x07. The entry
   * field holds up to 0xFFFF, and the highest index used here is 0x2e7, which is 743.
   */
  public static final int dot = 0x7f0700fe;
  public static final int dot_selected = 0x7f0700ff;
  public static final int dot_shape = 0x7f070100;
  public static final int easy_progress_c1_black_selector = 0x7f070101;
  public static final int easy_progress_c1_white_selector = 0x7f070102;
  public static final int engine_close_black = 0x7f070103;
  public static final int engine_close_white = 0x7f070104;
  public static final int flashlight_selector = 0x7f070105;
  /**
   * The function_five_ pair (0x106, 0x107) comes before the function_one_ pair (0x108, 0x109)
   * because "fi" sorts below "on". In each pair the _black name takes the lower value, since 'b'
   * sorts below 'w'.
   */
  public static final int function_five_black = 0x7f070106;
  public static final int function_five_white = 0x7f070107;
  public static final int function_one_black = 0x7f070108;
  public static final int function_one_white = 0x7f070109;
  public static final int gdt_ic_express_pause = 0x7f07010a;
  public static final int gdt_ic_express_play = 0x7f07010b;
  public static final int general_report = 0x7f07010c;
  public static final int gif_course_video_boy = 0x7f07010d;
  public static final int gif_course_video_girl = 0x7f07010e;
  public static final int gif_course_video_tiger = 0x7f07010f;
  public static final int gradient_borde = 0x7f070110;
  public static final int gray_radius = 0x7f070111;
  public static final int home_news_report = 0x7f070112;
  /**
   * ic_album_item_choose_easy_photos (0x113) precedes ic_album_items_name_easy_photos (0x114)
   * because '_' sorts below 's'.
   */
  public static final int ic_album_item_choose_easy_photos = 0x7f070113;
  public static final int ic_album_items_name_easy_photos = 0x7f070114;
  public static final int ic_arrow_back_easy_photos = 0x7f070115;
  public static final int ic_arrow_down_easy_photos = 0x7f070116;
  public static final int ic_arrow_up_easy_photos = 0x7f070117;
  public static final int ic_black_easy_photos = 0x7f070118;
  public static final int ic_blue_easy_photos = 0x7f070119;
  public static final int ic_camera_easy_photos = 0x7f07011a;
  public static final int ic_clear_easy_photos = 0x7f07011b;
  public static final int ic_clock_black_24dp = 0x7f07011c;
  public static final int ic_close = 0x7f07011d;
  public static final int ic_cyan_easy_photos = 0x7f07011e;
  public static final int ic_delete_easyy_photos = 0x7f07011f;
  public static final int ic_edit_easy_photos = 0x7f070120;
  public static final int ic_gray_easy_photos = 0x7f070121;
  public static final int ic_green_easy_photos = 0x7f070122;
  public static final int ic_keyboard_black_24dp = 0x7f070123;
  /**
   * Worked conversion: ic_launcher_background is 0x7f070124. The entry 0x124 is 292, so the full
   * decimal ID is 2131165184 + 292 = 2131165476.
   */
  public static final int ic_launcher_background = 0x7f070124;
  public static final int ic_mtrl_checked_circle = 0x7f070125;
  public static final int ic_mtrl_chip_checked_black = 0x7f070126;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070127;
  public static final int ic_mtrl_chip_close_circle = 0x7f070128;
  public static final int ic_notifications_easy_photos = 0x7f070129;
  public static final int ic_open = 0x7f07012a;
  public static final int ic_orange_easy_photos = 0x7f07012b;
  public static final int ic_play_easy_photos = 0x7f07012c;
  public static final int ic_purple_easy_photos = 0x7f07012d;
  public static final int ic_puzzle_corner_easy_photos = 0x7f07012e;
  public static final int ic_puzzle_flip_easy_photos = 0x7f07012f;
  public static final int ic_puzzle_mirror_easy_photos = 0x7f070130;
  public static final int ic_puzzle_padding_easy_photos = 0x7f070131;
  public static final int ic_puzzle_replace_easy_photos = 0x7f070132;
  public static final int ic_puzzle_rotate_easy_photos = 0x7f070133;
  public static final int ic_red_easy_photos = 0x7f070134;
  public static final int ic_selector_easy_photos = 0x7f070135;
  public static final int ic_selector_true_easy_photos = 0x7f070136;
  public static final int ic_settings_easy_photos = 0x7f070137;
  public static final int ic_white_easy_photos = 0x7f070138;
  public static final int ic_yelow_easy_photos = 0x7f070139;
  public static final int kf_bg_unread = 0x7f07013a;
  public static final int level_error_bg = 0x7f07013b;
  public static final int level_evil_bg = 0x7f07013c;
  public static final int level_go_down_bg = 0x7f07013d;
  public static final int level_good_bg = 0x7f07013e;
  public static final int level_no_good_bg = 0x7f07013f;
  /**
   * The six level_ names span 0x13b to 0x140. level_go_down_bg (0x13d) comes before level_good_bg
   * (0x13e) because '_' sorts below 'o'.
   */
  public static final int level_optimum_bg = 0x7f070140;
  public static final int list_course_state_dark = 0x7f070141;
  public static final int list_course_state_light = 0x7f070142;
  public static final int live_report = 0x7f070143;
  public static final int logo_loading_label = 0x7f070144;
  public static final int logo_loading_label_b = 0x7f070145;
  public static final int material_cursor_drawable = 0x7f070146;
  public static final int material_ic_calendar_black_24dp = 0x7f070147;
  public static final int material_ic_clear_black_24dp = 0x7f070148;
  public static final int material_ic_edit_black_24dp = 0x7f070149;
  /**
   * The four keyboard arrow names take 0x14a to 0x14d in the order left, next, previous, right.
   * That is purely the letter order 'l' < 'n' < 'p' < 'r'.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07014a;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07014b;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07014c;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07014d;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07014e;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07014f;
  public static final int mtrl_dialog_background = 0x7f070150;
  public static final int mtrl_dropdown_arrow = 0x7f070151;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070152;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070153;
  public static final int mtrl_ic_cancel = 0x7f070154;
  public static final int mtrl_ic_error = 0x7f070155;
  public static final int mtrl_navigation_bar_item_background = 0x7f070156;
  public static final int mtrl_popupmenu_background = 0x7f070157;
  public static final int mtrl_popupmenu_background_dark = 0x7f070158;
  public static final int mtrl_tabs_default_indicator = 0x7f070159;
  public static final int mycheckboxselector = 0x7f07015a;
  public static final int navigation_empty_icon = 0x7f07015b;
  /**
   * no_banner (0x15c) comes before every notification_ name because "no_" sorts below "not".
   * notify_panel_notification_icon_bg (0x168) comes after all of them because 'i' sorts below 'y'.
   */
  public static final int no_banner = 0x7f07015c;
  public static final int notification_action_background = 0x7f07015d;
  public static final int notification_bg = 0x7f07015e;
  public static final int notification_bg_low = 0x7f07015f;
  public static final int notification_bg_low_normal = 0x7f070160;
  public static final int notification_bg_low_pressed = 0x7f070161;
  public static final int notification_bg_normal = 0x7f070162;
  public static final int notification_bg_normal_pressed = 0x7f070163;
  public static final int notification_icon_background = 0x7f070164;
  public static final int notification_template_icon_bg = 0x7f070165;
  public static final int notification_template_icon_low_bg = 0x7f070166;
  public static final int notification_tile_bg = 0x7f070167;
  public static final int notify_panel_notification_icon_bg = 0x7f070168;
  public static final int pb_shape_blue = 0x7f070169;
  public static final int picture_album_bg = 0x7f07016a;
  public static final int picture_anim_progress = 0x7f07016b;
  public static final int picture_audio_placeholder = 0x7f07016c;
  public static final int picture_btn_bottom_selector = 0x7f07016d;
  public static final int picture_btn_left_bottom_selector = 0x7f07016e;
  public static final int picture_btn_left_false = 0x7f07016f;
  public static final int picture_btn_left_true = 0x7f070170;
  public static final int picture_btn_music_shape = 0x7f070171;
  public static final int picture_btn_right_bottom_selector = 0x7f070172;
  public static final int picture_btn_right_false = 0x7f070173;
  public static final int picture_btn_right_true = 0x7f070174;
  public static final int picture_check_green = 0x7f070175;
  public static final int picture_checkbox_num_selector = 0x7f070176;
  public static final int picture_checkbox_selector = 0x7f070177;
  public static final int picture_dialog_custom_bg = 0x7f070178;
  public static final int picture_dialog_shadow = 0x7f070179;
  public static final int picture_gif_tag = 0x7f07017a;
  public static final int picture_ic_camera = 0x7f07017b;
  public static final int picture_ic_flash_auto = 0x7f07017c;
  public static final int picture_ic_flash_off = 0x7f07017d;
  /**
   * picture_ic_flash_on (0x17e) precedes picture_icon_arrow_down (0x17f). At the first difference,
   * '_' sorts below 'o', so all picture_ic_ names come ahead of the picture_icon_ run.
   */
  public static final int picture_ic_flash_on = 0x7f07017e;
  public static final int picture_icon_arrow_down = 0x7f07017f;
  public static final int picture_icon_arrow_up = 0x7f070180;
  public static final int picture_icon_audio = 0x7f070181;
  public static final int picture_icon_audio_bg = 0x7f070182;
  public static final int picture_icon_back = 0x7f070183;
  public static final int picture_icon_back_arrow = 0x7f070184;
  public static final int picture_icon_black_delete = 0x7f070185;
  public static final int picture_icon_blue_org_normal = 0x7f070186;
  public static final int picture_icon_camera = 0x7f070187;
  public static final int picture_icon_check = 0x7f070188;
  public static final int picture_icon_checked = 0x7f070189;
  public static final int picture_icon_close = 0x7f07018a;
  public static final int picture_icon_data_error = 0x7f07018b;
  public static final int picture_icon_def = 0x7f07018c;
  public static final int picture_icon_def_qq = 0x7f07018d;
  public static final int picture_icon_delete = 0x7f07018e;
  public static final int picture_icon_delete_photo = 0x7f07018f;
  public static final int picture_icon_editor = 0x7f070190;
  public static final int picture_icon_grey_org_normal = 0x7f070191;
  public static final int picture_icon_more = 0x7f070192;
  public static final int picture_icon_no_data = 0x7f070193;
  public static final int picture_icon_orange_arrow_down = 0x7f070194;
  public static final int picture_icon_orange_arrow_up = 0x7f070195;
  /**
   * picture_icon_orange_arrow_up (0x195) sits before picture_icon_org_normal (0x196) because "ora"
   * sorts below "org".
   */
  public static final int picture_icon_org_normal = 0x7f070196;
  public static final int picture_icon_org_selected = 0x7f070197;
  public static final int picture_icon_placeholder = 0x7f070198;
  public static final int picture_icon_progress = 0x7f070199;
  public static final int picture_icon_sel = 0x7f07019a;
  public static final int picture_icon_sel_qq = 0x7f07019b;
  public static final int picture_icon_shadow_bg = 0x7f07019c;
  public static final int picture_icon_video = 0x7f07019d;
  public static final int picture_icon_video_play = 0x7f07019e;
  public static final int picture_icon_warning = 0x7f07019f;
  public static final int picture_icon_wechat_check = 0x7f0701a0;
  public static final int picture_icon_wechat_down = 0x7f0701a1;
  public static final int picture_icon_wechat_up = 0x7f0701a2;
  public static final int picture_image_placeholder = 0x7f0701a3;
  public static final int picture_item_select_bg = 0x7f0701a4;
  public static final int picture_layer_progress = 0x7f0701a5;
  public static final int picture_num_oval = 0x7f0701a6;
  public static final int picture_num_oval_blue = 0x7f0701a7;
  public static final int picture_num_oval_blue_def = 0x7f0701a8;
  public static final int picture_orange_oval = 0x7f0701a9;
  public static final int picture_original_blue_checkbox = 0x7f0701aa;
  public static final int picture_original_checkbox = 0x7f0701ab;
  public static final int picture_original_wechat_checkbox = 0x7f0701ac;
  public static final int picture_original_wechat_normal = 0x7f0701ad;
  public static final int picture_original_wechat_selected = 0x7f0701ae;
  public static final int picture_preview_gallery_border_bg = 0x7f0701af;
  /**
   * picture_sb_thumb (0x1b0) comes before picture_seek_bar_thumb_normal (0x1b1) because 'b' sorts
   * below 'e' in the second letter after "picture_s".
   */
  public static final int picture_sb_thumb = 0x7f0701b0;
  public static final int picture_seek_bar_thumb_normal = 0x7f0701b1;
  public static final int picture_seek_bar_thumb_pressed = 0x7f0701b2;
  public static final int picture_send_button_bg = 0x7f0701b3;
  public static final int picture_send_button_default_bg = 0x7f0701b4;
  public static final int picture_view_normal = 0x7f0701b5;
  public static final int picture_view_press = 0x7f0701b6;
  public static final int picture_wechat_num_oval_normal = 0x7f0701b7;
  public static final int picture_wechat_num_oval_selected = 0x7f0701b8;
  public static final int picture_wechat_num_selector = 0x7f0701b9;
  public static final int picture_wechat_select_cb = 0x7f0701ba;
  public static final int play_button_black_selector = 0x7f0701bb;
  public static final int play_button_white_selector = 0x7f0701bc;
  public static final int precise_report = 0x7f0701bd;
  public static final int progress_bar_easy_photos = 0x7f0701be;
  public static final int radio_btn_style = 0x7f0701bf;
  public static final int radio_checked_shape = 0x7f0701c0;
  public static final int radio_uncheck_shape = 0x7f0701c1;
  public static final int rank_list_bg = 0x7f0701c2;
  public static final int rank_list_title_bg = 0x7f0701c3;
  public static final int report_type_list = 0x7f0701c4;
  public static final int rounded_shape = 0x7f0701c5;
  /**
   * seekbar is 0x7f0701c6. The entry 0x1c6 is 454, so the decimal ID is 2131165638, and
   * seekbar_thumb is one more, 2131165639.
   */
  public static final int seekbar = 0x7f0701c6;
  public static final int seekbar_thumb = 0x7f0701c7;
  public static final int selector_achievement_detail_dark = 0x7f0701c8;
  public static final int selector_achievement_hexagon_dark = 0x7f0701c9;
  public static final int selector_achievement_hexagon_light = 0x7f0701ca;
  public static final int selector_achievement_round_dark = 0x7f0701cb;
  public static final int selector_achievement_round_light = 0x7f0701cc;
  public static final int selector_answer_dark = 0x7f0701cd;
  public static final int selector_answer_light = 0x7f0701ce;
  public static final int selector_course_page_light = 0x7f0701cf;
  public static final int selector_disassemble_dark = 0x7f0701d0;
  public static final int selector_disassemble_light = 0x7f0701d1;
  public static final int selector_free_options_dark = 0x7f0701d2;
  public static final int selector_free_options_light = 0x7f0701d3;
  public static final int selector_game_button = 0x7f0701d4;
  public static final int selector_home_page_light = 0x7f0701d5;
  public static final int selector_judge_black = 0x7f0701d6;
  public static final int selector_judge_white = 0x7f0701d7;
  public static final int selector_left_btn_b = 0x7f0701d8;
  public static final int selector_left_btn_w = 0x7f0701d9;
  public static final int selector_mine_page_light = 0x7f0701da;
  public static final int selector_next_dark = 0x7f0701db;
  /**
   * The next_ selectors fall in full-name order: next_dark (0x1db), next_fast_dark (0x1dc),
   * next_fast_light (0x1dd), next_light (0x1de). Because of this, a dark and light pair need not
   * sit next to each other.
   */
  public static final int selector_next_fast_dark = 0x7f0701dc;
  public static final int selector_next_fast_light = 0x7f0701dd;
  public static final int selector_next_light = 0x7f0701de;
  public static final int selector_right_btn_b = 0x7f0701df;
  public static final int selector_right_btn_w = 0x7f0701e0;
  public static final int selector_store_page_light = 0x7f0701e1;
  public static final int selector_weight_black = 0x7f0701e2;
  public static final int selector_weight_white = 0x7f0701e3;
  /**
   * shadow (0x1e4) comes before every shape_ name because "shad" sorts below "shap".
   */
  public static final int shadow = 0x7f0701e4;
  public static final int shape_5382a7_c10 = 0x7f0701e5;
  public static final int shape_9e7c5d_c10 = 0x7f0701e6;
  public static final int shape_a0a0a0_c10 = 0x7f0701e7;
  public static final int shape_achievement_background = 0x7f0701e8;
  public static final int shape_ai_photo_bg = 0x7f0701e9;
  public static final int shape_ai_photo_dj = 0x7f0701ea;
  public static final int shape_alert_black = 0x7f0701eb;
  public static final int shape_alert_btn_black = 0x7f0701ec;
  public static final int shape_alert_btn_white = 0x7f0701ed;
  public static final int shape_alert_tran_black = 0x7f0701ee;
  public static final int shape_alert_tran_btn_black = 0x7f0701ef;
  public static final int shape_alert_tran_btn_white = 0x7f0701f0;
  public static final int shape_alert_tran_white = 0x7f0701f1;
  public static final int shape_alert_white = 0x7f0701f2;
  /**
   * shape_alert_white_ (0x1f3) follows shape_alert_white (0x1f2) by the prefix rule. Java forbids
   * two fields with the same name in one class, so the trailing underscore is what keeps the two
   * distinct.
   */
  public static final int shape_alert_white_ = 0x7f0701f3;
  public static final int shape_alpha_lessons = 0x7f0701f4;
  public static final int shape_already_clock_black = 0x7f0701f5;
  public static final int shape_already_clock_black_round = 0x7f0701f6;
  public static final int shape_already_clock_white = 0x7f0701f7;
  public static final int shape_already_clock_white_round = 0x7f0701f8;
  public static final int shape_analysis_card_left = 0x7f0701f9;
  public static final int shape_analysis_card_right = 0x7f0701fa;
  public static final int shape_analysis_default_card_color = 0x7f0701fb;
  public static final int shape_analysis_weight_black = 0x7f0701fc;
  public static final int shape_analysis_weight_white = 0x7f0701fd;
  public static final int shape_area_color_black = 0x7f0701fe;
  public static final int shape_area_color_white = 0x7f0701ff;
  public static final int shape_black = 0x7f070200;
  public static final int shape_black_three = 0x7f070201;
  public static final int shape_btn_audition = 0x7f070202;
  public static final int shape_btn_border_black_bg = 0x7f070203;
  public static final int shape_btn_border_white_bg = 0x7f070204;
  public static final int shape_btn_confirm = 0x7f070205;
  public static final int shape_btn_green = 0x7f070206;
  public static final int shape_btn_left_left = 0x7f070207;
  public static final int shape_btn_left_right = 0x7f070208;
  public static final int shape_btn_login = 0x7f070209;
  public static final int shape_btn_login_disable_black = 0x7f07020a;
  public static final int shape_btn_login_disable_white = 0x7f07020b;
  public static final int shape_btn_login_round = 0x7f07020c;
  public static final int shape_btn_login_round_border = 0x7f07020d;
  public static final int shape_btn_red = 0x7f07020e;
  public static final int shape_btn_right = 0x7f07020f;
  public static final int shape_btn_room = 0x7f070210;
  public static final int shape_btn_tools_check_black = 0x7f070211;
  public static final int shape_btn_tools_check_white = 0x7f070212;
  public static final int shape_btn_tools_default = 0x7f070213;
  /**
   * shape_btn_tools_defult_black (0x214) follows shape_btn_tools_default (0x213) because 'a' sorts
   * below 'u' at the first differing character.
   */
  public static final int shape_btn_tools_defult_black = 0x7f070214;
  public static final int shape_buy_course = 0x7f070215;
  public static final int shape_card_bg = 0x7f070216;
  public static final int shape_card_child_bg = 0x7f070217;
  public static final int shape_card_color_black_check = 0x7f070218;
  public static final int shape_chat_edit_black = 0x7f070219;
  public static final int shape_chat_edit_white = 0x7f07021a;
  public static final int shape_check_black = 0x7f07021b;
  public static final int shape_check_white = 0x7f07021c;
  public static final int shape_checked_black = 0x7f07021d;
  public static final int shape_checked_item_black = 0x7f07021e;
  public static final int shape_checked_item_white = 0x7f07021f;
  public static final int shape_checked_white = 0x7f070220;
  public static final int shape_chess_black = 0x7f070221;
  public static final int shape_chess_white = 0x7f070222;
  public static final int shape_circular_btn = 0x7f070223;
  public static final int shape_circular_num_black = 0x7f070224;
  public static final int shape_circular_num_white = 0x7f070225;
  public static final int shape_course_exercise_back = 0x7f070226;
  /**
   * shape_d05f60_3dp (0x227) comes after shape_course_exercise_back because 'c' sorts below 'd'.
   * It comes before shape_dialog_bg_black because '0' sorts below 'i'.
   */
  public static final int shape_d05f60_3dp = 0x7f070227;
  public static final int shape_dialog_bg_black = 0x7f070228;
  public static final int shape_dialog_bg_white = 0x7f070229;
  public static final int shape_dialog_black = 0x7f07022a;
  public static final int shape_dialog_white = 0x7f07022b;
  public static final int shape_dots = 0x7f07022c;
  public static final int shape_dotted_lin_border = 0x7f07022d;
  public static final int shape_draw_three = 0x7f07022e;
  public static final int shape_error_net_bg = 0x7f07022f;
  public static final int shape_exit_black = 0x7f070230;
  public static final int shape_exit_white = 0x7f070231;
  public static final int shape_explain_img_bg = 0x7f070232;
  public static final int shape_ff0000_c4 = 0x7f070233;
  public static final int shape_ffffff_c10 = 0x7f070234;
  public static final int shape_img_bg_dark = 0x7f070235;
  public static final int shape_img_bg_dark_un = 0x7f070236;
  public static final int shape_img_bg_gold = 0x7f070237;
  public static final int shape_img_bg_light = 0x7f070238;
  public static final int shape_img_bg_light_un = 0x7f070239;
  public static final int shape_item_check_bg = 0x7f07023a;
  public static final int shape_item_un_check_left_bg = 0x7f07023b;
  public static final int shape_item_un_check_no_bg = 0x7f07023c;
  public static final int shape_item_un_check_right_bg = 0x7f07023d;
  public static final int shape_item_un_check_two_bg = 0x7f07023e;
  public static final int shape_ld_black = 0x7f07023f;
  public static final int shape_ld_black_left = 0x7f070240;
  public static final int shape_ld_bw = 0x7f070241;
  public static final int shape_ld_bw_gradient = 0x7f070242;
  public static final int shape_ld_white = 0x7f070243;
  public static final int shape_ld_white_right = 0x7f070244;
  public static final int shape_lead_black_bg = 0x7f070245;
  public static final int shape_lead_white_bg = 0x7f070246;
  public static final int shape_live_notice = 0x7f070247;
  public static final int shape_live_result = 0x7f070248;
  public static final int shape_live_title_living = 0x7f070249;
  public static final int shape_live_title_notice = 0x7f07024a;
  public static final int shape_new_match_btn = 0x7f07024b;
  public static final int shape_new_match_btn_un_black = 0x7f07024c;
  public static final int shape_new_match_btn_un_white = 0x7f07024d;
  public static final int shape_play_btn_black_checked = 0x7f07024e;
  public static final int shape_play_btn_black_default = 0x7f07024f;
  public static final int shape_play_btn_black_unchecked = 0x7f070250;
  public static final int shape_play_btn_white_checked = 0x7f070251;
  public static final int shape_play_btn_white_default = 0x7f070252;
  public static final int shape_play_btn_white_unchecked = 0x7f070253;
  public static final int shape_play_life_puzzle = 0x7f070254;
  /**
   * shape_player_three (0x255) follows shape_play_life_puzzle (0x254). Comparing "play_" with
   * "playe", '_' sorts below 'e'.
   */
  public static final int shape_player_three = 0x7f070255;
  public static final int shape_pro_black = 0x7f070256;
  public static final int shape_pro_white = 0x7f070257;
  public static final int shape_puzzle_bottom_rank = 0x7f070258;
  public static final int shape_puzzle_dialog = 0x7f070259;
  public static final int shape_radio_red = 0x7f07025a;
  public static final int shape_radio_three = 0x7f07025b;
  public static final int shape_rank_left = 0x7f07025c;
  public static final int shape_rank_right = 0x7f07025d;
  public static final int shape_rank_un_left = 0x7f07025e;
  public static final int shape_rank_un_right = 0x7f07025f;
  public static final int shape_report_corner = 0x7f070260;
  public static final int shape_ring_black = 0x7f070261;
  public static final int shape_ring_white = 0x7f070262;
  public static final int shape_share_a_bg = 0x7f070263;
  public static final int shape_subject_dialog = 0x7f070264;
  public static final int shape_subject_play_index = 0x7f070265;
  public static final int shape_subject_shadow_black = 0x7f070266;
  public static final int shape_subject_shadow_white = 0x7f070267;
  public static final int shape_theme_black = 0x7f070268;
  public static final int shape_theme_white = 0x7f070269;
  public static final int shape_to_b_w_selector = 0x7f07026a;
  public static final int shape_top_color_black = 0x7f07026b;
  public static final int shape_top_color_white = 0x7f07026c;
  public static final int shape_tran_tips = 0x7f07026d;
  public static final int shape_unchecked_black = 0x7f07026e;
  public static final int shape_unchecked_white = 0x7f07026f;
  public static final int shape_user_checked_bg = 0x7f070270;
  public static final int shape_user_photo_bg = 0x7f070271;
  public static final int shape_user_photo_bg_oval = 0x7f070272;
  public static final int shape_user_photo_bg_oval_match_success = 0x7f070273;
  /**
   * shape_user_photo_bg_oval_match_success (0x273) precedes shape_user_photo_bg_oval_matching
   * (0x274) because '_' sorts below 'i'.
   */
  public static final int shape_user_photo_bg_oval_matching = 0x7f070274;
  public static final int shape_user_un_check_bg = 0x7f070275;
  public static final int shape_weight_color_big_radius = 0x7f070276;
  public static final int shape_weight_color_black = 0x7f070277;
  /**
   * shape_weight_color_black_ (0x278) comes before shape_weight_color_black_2_left (0x279) by the
   * prefix rule. The _2_ names then come before _check (0x27b) because '2' sorts below 'c'.
   */
  public static final int shape_weight_color_black_ = 0x7f070278;
  public static final int shape_weight_color_black_2_left = 0x7f070279;
  public static final int shape_weight_color_black_2_right = 0x7f07027a;
  public static final int shape_weight_color_black_check = 0x7f07027b;
  public static final int shape_weight_color_black_ff = 0x7f07027c;
  public static final int shape_weight_color_dialog = 0x7f07027d;
  public static final int shape_weight_color_select_black = 0x7f07027e;
  public static final int shape_weight_color_select_white = 0x7f07027f;
  public static final int shape_weight_color_three_black = 0x7f070280;
  public static final int shape_weight_color_three_white = 0x7f070281;
  public static final int shape_weight_color_two_black = 0x7f070282;
  public static final int shape_weight_color_two_green = 0x7f070283;
  public static final int shape_weight_color_two_white = 0x7f070284;
  /**
   * The shape_weight_color_ run covers 0x276 to 0x289, which is 0x289 − 0x276 + 1 = 20 names, all
   * in one unbroken block.
   */
  public static final int shape_weight_color_white = 0x7f070285;
  public static final int shape_weight_color_white_ = 0x7f070286;
  public static final int shape_weight_color_white_2_left = 0x7f070287;
  public static final int shape_weight_color_white_2_right = 0x7f070288;
  public static final int shape_weight_color_white_check = 0x7f070289;
  public static final int shape_white = 0x7f07028a;
  public static final int shape_white_three = 0x7f07028b;
  public static final int shape_win_rate_black_bg = 0x7f07028c;
  public static final int shape_win_rate_white_bg = 0x7f07028d;
  /**
   * share_dialog_black lands at 0x28e, after the last shape_ name at 0x28d, because "shap" sorts
   * below "shar".
   */
  public static final int share_dialog_black = 0x7f07028e;
  public static final int share_dialog_white = 0x7f07028f;
  public static final int spinner_arrow = 0x7f070290;
  public static final int spinner_selector = 0x7f070291;
  public static final int store_grid_black_selector = 0x7f070292;
  /**
   * store_grid_black_selector (0x292) precedes store_grid_selector (0x293) because 'b' sorts below
   * 's'.
   */
  public static final int store_grid_selector = 0x7f070293;
  public static final int subject_lock_text = 0x7f070294;
  public static final int subject_lock_white_text = 0x7f070295;
  public static final int subject_scene_select_button_black_selector = 0x7f070296;
  public static final int subject_scene_select_button_white_selector = 0x7f070297;
  public static final int subject_score_0 = 0x7f070298;
  public static final int subject_score_1 = 0x7f070299;
  public static final int subject_score_2 = 0x7f07029a;
  public static final int subject_score_3 = 0x7f07029b;
  /**
   * The digit-suffixed subject_score_0 to _3 names (0x298 to 0x29b) come before
   * subject_score_black (0x29c) because digits sort below letters.
   */
  public static final int subject_score_black = 0x7f07029c;
  public static final int subject_score_white = 0x7f07029d;
  /**
   * subject_score_white (0x29d) comes before its numbered forms by the prefix rule. For those
   * forms the value is 0x7f07029e plus the digit, so subject_score_white_3 is 0x2a1.
   */
  public static final int subject_score_white_0 = 0x7f07029e;
  public static final int subject_score_white_1 = 0x7f07029f;
  public static final int subject_score_white_2 = 0x7f0702a0;
  public static final int subject_score_white_3 = 0x7f0702a1;
  public static final int test_custom_background = 0x7f0702a2;
  public static final int text_color_select = 0x7f0702a3;
  public static final int text_underline = 0x7f0702a4;
  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f0702a5;
  public static final int title_btn_black_selector = 0x7f0702a6;
  public static final int title_btn_white_selector = 0x7f0702a7;
  public static final int tool_btn_black_selector = 0x7f0702a8;
  public static final int tool_btn_white_selector = 0x7f0702a9;
  public static final int tool_num_bg_black_selector = 0x7f0702aa;
  public static final int tool_num_bg_white_selector = 0x7f0702ab;
  /**
   * The tools_ run starts at 0x2ac, after the tool_ names, because '_' sorts below 's'. It holds
   * 26 fields in 13 adjacent _black and _white pairs. Within this run, each _black value is even
   * and its _white partner is odd.
   */
  public static final int tools_all_black = 0x7f0702ac;
  public static final int tools_all_white = 0x7f0702ad;
  public static final int tools_bb_black = 0x7f0702ae;
  public static final int tools_bb_white = 0x7f0702af;
  public static final int tools_bg_black = 0x7f0702b0;
  public static final int tools_bg_white = 0x7f0702b1;
  public static final int tools_bw_black = 0x7f0702b2;
  public static final int tools_bw_white = 0x7f0702b3;
  public static final int tools_clear_black = 0x7f0702b4;
  public static final int tools_clear_white = 0x7f0702b5;
  public static final int tools_delete_black = 0x7f0702b6;
  public static final int tools_delete_white = 0x7f0702b7;
  public static final int tools_move_black = 0x7f0702b8;
  public static final int tools_move_white = 0x7f0702b9;
  public static final int tools_place_black = 0x7f0702ba;
  public static final int tools_place_white = 0x7f0702bb;
  public static final int tools_real_black = 0x7f0702bc;
  public static final int tools_real_white = 0x7f0702bd;
  public static final int tools_stion_black = 0x7f0702be;
  public static final int tools_stion_white = 0x7f0702bf;
  public static final int tools_target_black = 0x7f0702c0;
  public static final int tools_target_white = 0x7f0702c1;
  public static final int tools_try_black = 0x7f0702c2;
  public static final int tools_try_white = 0x7f0702c3;
  public static final int tools_ww_black = 0x7f0702c4;
  public static final int tools_ww_white = 0x7f0702c5;
  /**
   * tooltip_frame_dark (0x2c6) follows tools_ww_white (0x2c5) because 's' sorts below 't' after
   * "tool". top_black_selector at 0x2c8 follows both, because "too" sorts below "top".
   */
  public static final int tooltip_frame_dark = 0x7f0702c6;
  public static final int tooltip_frame_light = 0x7f0702c7;
  public static final int top_black_selector = 0x7f0702c8;
  public static final int top_white_selector = 0x7f0702c9;
  public static final int train_progress = 0x7f0702ca;
  public static final int train_progress_c15 = 0x7f0702cb;
  /**
   * The group starting here spans 0x2cc to 0x2e1, which is 22 consecutive IDs. ultimate_report
   * then takes 0x2e2 because "uc" sorts below "ul".
   */
  public static final int ucrop_crop = 0x7f0702cc;
  public static final int ucrop_gif_bg = 0x7f0702cd;
  public static final int ucrop_ic_angle = 0x7f0702ce;
  public static final int ucrop_ic_crop = 0x7f0702cf;
  public static final int ucrop_ic_crop_unselected = 0x7f0702d0;
  public static final int ucrop_ic_cross = 0x7f0702d1;
  public static final int ucrop_ic_default_video = 0x7f0702d2;
  public static final int ucrop_ic_done = 0x7f0702d3;
  public static final int ucrop_ic_next = 0x7f0702d4;
  public static final int ucrop_ic_reset = 0x7f0702d5;
  public static final int ucrop_ic_rotate = 0x7f0702d6;
  public static final int ucrop_ic_rotate_unselected = 0x7f0702d7;
  public static final int ucrop_ic_scale = 0x7f0702d8;
  public static final int ucrop_ic_scale_unselected = 0x7f0702d9;
  public static final int ucrop_oval_true = 0x7f0702da;
  public static final int ucrop_rotate = 0x7f0702db;
  public static final int ucrop_scale = 0x7f0702dc;
  public static final int ucrop_shadow_upside = 0x7f0702dd;
  public static final int ucrop_vector_ic_crop = 0x7f0702de;
  public static final int ucrop_vector_loader = 0x7f0702df;
  public static final int ucrop_vector_loader_animated = 0x7f0702e0;
  public static final int ucrop_wrapper_controls_shape = 0x7f0702e1;
  public static final int ultimate_report = 0x7f0702e2;
  public static final int utils_toast_bg = 0x7f0702e3;
  public static final int white_radius = 0x7f0702e4;
  public static final int zxl_flashlight_off = 0x7f0702e5;
  public static final int zxl_flashlight_on = 0x7f0702e6;
  /**
   * The largest ID is 0x7f0702e7, which is 2131165184 + 743 = 2131165927. With entry indices
   * running from 6 to 743, the class holds 743 − 6 + 1 = 738 constants.
   */
  public static final int zxl_flashlight_selector = 0x7f0702e7;
}

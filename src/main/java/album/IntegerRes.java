/*
 * Mirrors integer resource IDs from the app's generated R.integer class as static int constants in
 * the album package, each field named exactly like the R field it copies. The values are resource
 * IDs, not the integers themselves. To get the configured number, a caller passes the constant to
 * Resources.getInteger, which resolves it for the current device configuration. Renaming or
 * removing a resource breaks the matching line at compile time.
 */
package album;

import com.selsato.mobile.R;

/**
 * Abstract only to prevent direct instantiation. All members are static constants, so no instance
 * is ever needed.
 */
public abstract class IntegerRes {

    public static final int abc_config_activityDefaultDur = R.integer.abc_config_activityDefaultDur;
    public static final int abc_config_activityShortDur = R.integer.abc_config_activityShortDur;
    public static final int material_motion_duration_long_1 = R.integer.material_motion_duration_long_1;
    public static final int material_motion_duration_long_2 = R.integer.material_motion_duration_long_2;
    public static final int material_motion_duration_medium_1 = R.integer.material_motion_duration_medium_1;
    public static final int material_motion_duration_medium_2 = R.integer.material_motion_duration_medium_2;
    public static final int material_motion_duration_short_1 = R.integer.material_motion_duration_short_1;
    public static final int material_motion_duration_short_2 = R.integer.material_motion_duration_short_2;
    public static final int material_motion_path = R.integer.material_motion_path;
    /**
     * Names containing max or duration still hold only IDs. Comparing one of these constants to a
     * count or a time directly compares against the ID, not against the configured value.
     */
    public static final int status_bar_notification_info_maxnum = R.integer.status_bar_notification_info_maxnum;


    /**
     * These constants reference resources found in the merged R.integer of the app module. If a
     * dependency drops one of those names, this line fails to compile.
     */
    public static final int app_bar_elevation_anim_duration = R.integer.app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration = R.integer.bottom_sheet_slide_duration;

    public static final int cancel_button_image_alpha = R.integer.cancel_button_image_alpha;
    public static final int config_tooltipAnimTime = R.integer.config_tooltipAnimTime;
    public static final int design_snackbar_text_max_lines = R.integer.design_snackbar_text_max_lines;
    public static final int design_tab_indicator_anim_duration_ms = R.integer.design_tab_indicator_anim_duration_ms;
    public static final int hide_password_duration = R.integer.hide_password_duration;
    public static final int show_password_duration = R.integer.show_password_duration;
    /**
     * Reading the actual limit or delay takes a Resources.getInteger call with this ID. An ID that
     * is not an integer resource raises Resources.NotFoundException at that call.
     */
    public static final int mtrl_badge_max_character_count = R.integer.mtrl_badge_max_character_count;
    public static final int mtrl_btn_anim_delay_ms = R.integer.mtrl_btn_anim_delay_ms;
    public static final int mtrl_btn_anim_duration_ms = R.integer.mtrl_btn_anim_duration_ms;
    public static final int mtrl_calendar_header_orientation = R.integer.mtrl_calendar_header_orientation;
    public static final int mtrl_calendar_selection_text_lines = R.integer.mtrl_calendar_selection_text_lines;
    public static final int mtrl_calendar_year_selector_span = R.integer.mtrl_calendar_year_selector_span;
    public static final int mtrl_card_anim_delay_ms = R.integer.mtrl_card_anim_delay_ms;
    public static final int mtrl_card_anim_duration_ms = R.integer.mtrl_card_anim_duration_ms;
    public static final int mtrl_chip_anim_duration = R.integer.mtrl_chip_anim_duration;
    public static final int mtrl_tab_indicator_anim_duration_ms = R.integer.mtrl_tab_indicator_anim_duration_ms;

    /**
     * The number this names depends on the resource files and can vary by configuration qualifier.
     * Read it at runtime through getInteger rather than caching the ID as if it were the value.
     */
    public static final int photos_columns_easy_photos = R.integer.photos_columns_easy_photos;
}

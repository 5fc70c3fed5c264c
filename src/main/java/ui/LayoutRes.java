/*
 * Holds named int constants in name order: an abc_ block, one banner field set in a static
 * initializer, a notification block, and four select-dialog or spinner entries. The values rise
 * with the names.
 */
package ui;

/**
 * Abstract with only static members, so it is not instantiated directly.
 */
public abstract class LayoutRes {

  /**
   * Initialized fields are compile-time constants inlined into readers, so changing a value
   * requires recompiling the callers.
   */
  public static final int abc_action_bar_title_item = 2131427329;
  public static final int abc_action_bar_up_container = 2131427330;
  public static final int abc_action_menu_item_layout = 2131427331;
  public static final int abc_action_menu_layout = 2131427332;
  public static final int abc_action_mode_bar = 2131427333;
  public static final int abc_action_mode_close_item_material = 2131427334;
  public static final int abc_activity_chooser_view = 2131427335;
  public static final int abc_activity_chooser_view_list_item = 2131427336;
  public static final int abc_alert_dialog_button_bar_material = 2131427337;
  public static final int abc_alert_dialog_material = 2131427338;
  public static final int abc_alert_dialog_title_material = 2131427339;
  public static final int abc_cascading_menu_item_layout = 2131427340;
  public static final int abc_dialog_title_material = 2131427341;
  public static final int abc_expanded_menu_layout = 2131427342;
  public static final int abc_list_menu_item_checkbox = 2131427343;
  public static final int abc_list_menu_item_icon = 2131427344;
  public static final int abc_list_menu_item_layout = 2131427345;
  public static final int abc_list_menu_item_radio = 2131427346;
  public static final int abc_popup_menu_header_item_layout = 2131427347;
  public static final int abc_popup_menu_item_layout = 2131427348;
  public static final int abc_screen_content_include = 2131427349;
  public static final int abc_screen_simple = 2131427350;
  public static final int abc_screen_simple_overlay_action_mode = 2131427351;
  public static final int abc_screen_toolbar = 2131427352;
  public static final int abc_search_dropdown_item_icons_2line = 2131427353;
  public static final int abc_search_view = 2131427354;
  public static final int abc_select_dialog_material = 2131427355;
  public static final int abc_tooltip = 2131427356;

  /**
   * A blank final, set once in the static block below; since it is not a constant, it is read at
   * run time and cannot be a switch case label.
   */
  public static final int banner;

  /**
   * The notification values skip numbers, from 2131427806 to 2131427813 and from 2131427814 to
   * 2131427818, so positions do not predict values.
   */
  public static final int notification_action = 2131427805;
  public static final int notification_action_tombstone = 2131427806;
  public static final int notification_template_custom_big = 2131427813;
  public static final int notification_template_icon_group = 2131427814;
  public static final int notification_template_part_chronometer = 2131427818;
  public static final int notification_template_part_time = 2131427819;

  public static final int select_dialog_item_material = 2131427875;
  public static final int select_dialog_multichoice_material = 2131427876;
  public static final int select_dialog_singlechoice_material = 2131427877;
  public static final int support_simple_spinner_dropdown_item = 2131427887;

  static {
    // banner's 2131427549 lies between abc_tooltip and notification_action, matching its place in
    // name order.
    banner = 2131427549;
  }
}

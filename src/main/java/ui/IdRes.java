/*
 * Lists named int constants in one flat block ordered by name. Most get their value on the
 * declaration, while nine banner, indicator and title fields are left blank and set together in a
 * static initializer. Values grow with the names in character-code order, so listMode comes before
 * list_item, with irregular gaps between neighbours.
 */
package ui;

/**
 * Abstract with only static members, so it is used through the class name and never instantiated
 * directly.
 */
public abstract class IdRes {

  /**
   * Fields with an initializer here are compile-time constants that Java inlines into reading
   * classes and allows as switch case labels; a changed value reaches callers only after they are
   * recompiled.
   */
  public static final int action_bar = 2131230839;
  public static final int action_bar_activity_content = 2131230840;
  public static final int action_bar_container = 2131230841;
  public static final int action_bar_root = 2131230842;
  public static final int action_bar_spinner = 2131230843;
  public static final int action_bar_subtitle = 2131230844;
  public static final int action_bar_title = 2131230845;
  public static final int action_container = 2131230846;
  public static final int action_context_bar = 2131230847;
  public static final int action_divider = 2131230848;
  public static final int action_image = 2131230849;
  public static final int action_menu_divider = 2131230850;
  public static final int action_menu_presenter = 2131230851;
  public static final int action_mode_bar = 2131230852;
  public static final int action_mode_bar_stub = 2131230853;
  public static final int action_mode_close_button = 2131230854;
  public static final int action_text = 2131230855;
  public static final int actions = 2131230856;
  public static final int activity_chooser_view_content = 2131230857;
  public static final int add = 2131230860;
  public static final int alertTitle = 2131230887;
  public static final int async = 2131230943;
  /**
   * bannerArcView has no initializer; its value 2131230970 is assigned in the static block and
   * sits just below bannerContainer's 2131230971, so the banner names stay in sequence even though
   * they are split between declarations and the block.
   */
  public static final int bannerArcView;
  public static final int bannerContainer = 2131230971;
  /**
   * bannerDefaultImage, bannerTitle and bannerViewPager continue that run as 2131230972 to
   * 2131230974, all assigned in the static block.
   */
  public static final int bannerDefaultImage;
  public static final int bannerTitle;
  public static final int bannerViewPager;
  public static final int blocking = 2131231015;
  public static final int bottom = 2131231032;
  public static final int buttonPanel = 2131231076;
  public static final int checkbox = 2131231191;
  public static final int chronometer = 2131231224;
  /**
   * circleIndicator gets 2131231225 in the static block, one above chronometer on the line before.
   */
  public static final int circleIndicator;
  public static final int content = 2131231319;
  public static final int contentPanel = 2131231320;
  public static final int custom = 2131231349;
  public static final int customPanel = 2131231351;
  public static final int decor_content_parent = 2131231360;
  public static final int default_activity_button = 2131231362;
  public static final int down = 2131231397;
  public static final int edit_query = 2131231423;
  public static final int end = 2131231432;
  public static final int expand_activities_button = 2131231471;
  public static final int expanded_menu = 2131231472;
  public static final int forever = 2131231519;
  public static final int group_divider = 2131231594;
  public static final int home = 2131231633;
  public static final int icon = 2131231646;
  public static final int icon_group = 2131231651;
  public static final int image = 2131231659;
  /**
   * indicatorInside is 2131231681 from the static block, one below info's 2131231682.
   */
  public static final int indicatorInside;
  public static final int info = 2131231682;
  public static final int italic = 2131231696;
  public static final int left = 2131231923;
  public static final int line1 = 2131231964;
  public static final int line3 = 2131231966;
  public static final int listMode = 2131232005;
  public static final int list_item = 2131232006;
  public static final int message = 2131232115;
  public static final int multiply = 2131232162;
  public static final int none = 2131232213;
  public static final int normal = 2131232214;
  public static final int notification_background = 2131232226;
  public static final int notification_main_column = 2131232227;
  public static final int notification_main_column_container = 2131232228;
  /**
   * numIndicator and numIndicatorInside take 2131232232 and 2131232233, which places them by value
   * between notification_main_column_container and parentPanel.
   */
  public static final int numIndicator;
  public static final int numIndicatorInside;
  public static final int parentPanel = 2131232279;
  public static final int progress_circular = 2131232390;
  public static final int progress_horizontal = 2131232392;
  public static final int radio = 2131232433;
  public static final int right = 2131232524;
  public static final int right_icon = 2131232552;
  public static final int right_side = 2131232554;
  public static final int screen = 2131232635;
  public static final int scrollIndicatorDown = 2131232637;
  public static final int scrollIndicatorUp = 2131232638;
  public static final int scrollView = 2131232639;
  public static final int search_badge = 2131232645;
  public static final int search_bar = 2131232646;
  public static final int search_button = 2131232647;
  public static final int search_close_btn = 2131232648;
  public static final int search_edit_frame = 2131232649;
  public static final int search_go_btn = 2131232650;
  public static final int search_mag_icon = 2131232651;
  public static final int search_plate = 2131232652;
  public static final int search_src_text = 2131232653;
  public static final int search_voice_btn = 2131232655;
  public static final int select_dialog_listview = 2131232663;
  public static final int shortcut = 2131232704;
  public static final int spacer = 2131232764;
  public static final int split_action_bar = 2131232770;
  public static final int src_atop = 2131232775;
  public static final int src_in = 2131232776;
  public static final int src_over = 2131232777;
  public static final int start = 2131232786;
  public static final int submenuarrow = 2131232830;
  public static final int submit_area = 2131232831;
  public static final int tabMode = 2131232844;
  public static final int tag_transition_group = 2131232862;
  public static final int tag_unhandled_key_event_manager = 2131232863;
  public static final int tag_unhandled_key_listeners = 2131232864;
  public static final int text = 2131232879;
  public static final int text2 = 2131232880;
  public static final int textSpacerNoButtons = 2131232882;
  public static final int textSpacerNoTitle = 2131232883;
  public static final int time = 2131232903;
  public static final int title = 2131232946;
  public static final int titleDividerNoCustom = 2131232951;
  /**
   * titleView is 2131232958, placed by value between titleDividerNoCustom and title_template.
   */
  public static final int titleView;
  public static final int title_template = 2131232960;
  public static final int top = 2131233001;
  public static final int topPanel = 2131233004;
  /**
   * The step from topPanel's 2131233004 to 2131233366 here shows that neighbouring values say
   * nothing about how many names lie between them.
   */
  public static final int uniform = 2131233366;
  public static final int up = 2131233369;
  /**
   * The last declared constant; wrap_content holds the largest value here, 2131233487.
   */
  public static final int wrap_content = 2131233487;

  static {
    // Each of the nine blank finals must be assigned exactly once in this block or the class fails
    // to compile; because they are not constants, they are read from this class at run time and
    // cannot be case labels.
    bannerArcView = 2131230970;
    bannerDefaultImage = 2131230972;
    bannerTitle = 2131230973;
    bannerViewPager = 2131230974;
    circleIndicator = 2131231225;
    indicatorInside = 2131231681;
    numIndicator = 2131232232;
    numIndicatorInside = 2131232233;
    titleView = 2131232958;
  }
}

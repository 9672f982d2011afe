/*
 * Holds numeric resource identifiers as public int constants, one per named resource, for code
 * that needs to pass an identifier. The class is final and has only static fields, so it is never
 * instantiated. All but one field are compile-time constants set in their declarations.
 */
package com.sollevel.feature_ticket_list;

public final class DimenResources {

  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int anim_duration_card_elevation = 2131427330;

  public static final int app_bar_elevation_anim_duration = 2131427331;

  public static final int bottom_sheet_slide_duration = 2131427332;

  public static final int cancel_button_image_alpha = 2131427333;

  public static final int cell_inner_padding_modifier = 2131427334;

  /**
   * This field has no initializer; it is a blank final set once in the static block below, so it
   * is not a compile-time constant. Other classes therefore read it at run time instead of
   * inlining the value, and it cannot serve as a switch case label.
   */
  public static final int col_span_ticket_list;

  public static final int config_navAnimTime = 2131427338;

  public static final int config_tooltipAnimTime = 2131427339;

  public static final int day_grid_span = 2131427340;

  public static final int design_snackbar_text_max_lines = 2131427341;

  public static final int design_tab_indicator_anim_duration_ms = 2131427342;

  public static final int google_play_services_version = 2131427343;

  public static final int headers_width_factor = 2131427344;

  public static final int hide_password_duration = 2131427345;

  public static final int margin_cell_ticket_picker = 2131427346;

  public static final int margin_cell_ticket_view = 2131427347;

  public static final int max_cell_size = 2131427348;

  public static final int md_grid_width = 2131427349;

  public static final int mtrl_badge_max_character_count = 2131427350;

  public static final int mtrl_btn_anim_delay_ms = 2131427351;

  public static final int mtrl_btn_anim_duration_ms = 2131427352;

  public static final int mtrl_calendar_header_orientation = 2131427353;

  public static final int mtrl_calendar_selection_text_lines = 2131427354;

  public static final int mtrl_calendar_year_selector_span = 2131427355;

  public static final int mtrl_card_anim_delay_ms = 2131427356;

  public static final int mtrl_card_anim_duration_ms = 2131427357;

  public static final int mtrl_chip_anim_duration = 2131427358;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427359;

  public static final int sheet_language_columns = 2131427360;

  public static final int show_password_duration = 2131427361;

  public static final int status_bar_notification_info_maxnum = 2131427362;

  static {
    // Runs once when the class is initialized; a blank static final must be assigned exactly once
    // here or the class will not compile.
    col_span_ticket_list = 2131427337;
  }
}

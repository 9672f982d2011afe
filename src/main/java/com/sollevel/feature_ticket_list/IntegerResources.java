/*
 * Holds a few resource identifiers as int constants; format_tickets alone is assigned in the
 * static block, so it is read at run time rather than inlined.
 */
package com.sollevel.feature_ticket_list;

public final class IntegerResources {

  public static final int format_columns = 2131820544;

  public static final int format_draws_per_day = 2131820545;

  public static final int format_tickets;

  public static final int mtrl_badge_content_description = 2131820547;

  static {
    format_tickets = 2131820546;
  }
}

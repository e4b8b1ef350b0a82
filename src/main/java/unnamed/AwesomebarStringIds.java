/*
 * Maps awesomebar string names to integer resource identifiers. They cover suggestion actions
 * (copy, edit, share, reload, remove) and the status text for flight, sport and stock suggestions.
 * The fields are static but not final, so a reader always sees the current value, which may have
 * been reassigned.
 */
package unnamed;

public final class AwesomebarStringIds
{
    /**
     * Identifiers rise by one per field from here to the last, in the same alphabetical order as
     * the names.
     */
    public static int mozac_browser_awesomebar_copy_website_details = 2131951960;
    public static int mozac_browser_awesomebar_edit_suggestion = 2131951961;
    public static int mozac_browser_awesomebar_edit_website_details = 2131951962;
    /**
     * Seven flight suggestion entries follow, one per status.
     */
    public static int mozac_browser_awesomebar_flight_suggestion_arrived = 2131951963;
    public static int mozac_browser_awesomebar_flight_suggestion_canceled = 2131951964;
    public static int mozac_browser_awesomebar_flight_suggestion_canceled_schedule = 2131951965;
    public static int mozac_browser_awesomebar_flight_suggestion_delayed = 2131951966;
    public static int mozac_browser_awesomebar_flight_suggestion_in_flight = 2131951967;
    public static int mozac_browser_awesomebar_flight_suggestion_on_time = 2131951968;
    public static int mozac_browser_awesomebar_flight_suggestion_progress = 2131951969;
    public static int mozac_browser_awesomebar_reload_website = 2131951970;
    public static int mozac_browser_awesomebar_remove_suggestion = 2131951971;
    public static int mozac_browser_awesomebar_share_website_details = 2131951972;
    /**
     * Sport suggestion entries cover match statuses, the today and tomorrow date labels and a
     * talkback description for a team without a score.
     */
    public static int mozac_browser_awesomebar_sport_suggestion_canceled = 2131951973;
    public static int mozac_browser_awesomebar_sport_suggestion_date_today = 2131951974;
    public static int mozac_browser_awesomebar_sport_suggestion_date_tomorrow = 2131951975;
    public static int mozac_browser_awesomebar_sport_suggestion_delayed = 2131951976;
    public static int mozac_browser_awesomebar_sport_suggestion_final = 2131951977;
    public static int mozac_browser_awesomebar_sport_suggestion_forfeited = 2131951978;
    public static int mozac_browser_awesomebar_sport_suggestion_in_progress = 2131951979;
    public static int mozac_browser_awesomebar_sport_suggestion_live = 2131951980;
    public static int mozac_browser_awesomebar_sport_suggestion_postponed = 2131951981;
    public static int mozac_browser_awesomebar_sport_suggestion_scheduled = 2131951982;
    public static int mozac_browser_awesomebar_sport_suggestion_suspended = 2131951983;
    public static int mozac_browser_awesomebar_sport_suggestion_talkback_team_description_no_score = 2131951984;
    /**
     * The three stock entries describe a decrease, an increase or no change.
     */
    public static int mozac_browser_awesomebar_stock_suggestion_decrease = 2131951985;
    public static int mozac_browser_awesomebar_stock_suggestion_increase = 2131951986;
    public static int mozac_browser_awesomebar_stock_suggestion_no_change = 2131951987;
}

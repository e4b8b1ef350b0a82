/*
 * Holds one resource ID in a non-final static int field.
 */
package unnamed;

public final class PlayServicesResourceIds {
   public static int common_google_play_services_unknown_issue = 2131951702;
}

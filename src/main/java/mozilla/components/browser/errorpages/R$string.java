/*
 * Maps each browser error-page text name to an int identifier, one public static field per entry.
 * The values run consecutively in the same order as the names sort, so each error kind's entries
 * sit side by side. Most kinds have a message and a title field; a few also carry buttons, links
 * or alternative wording as extra fields.
 */
package mozilla.components.browser.errorpages;

/**
 * The fields are static but not final, so they are not compile-time constants and any reader
 * fetches the current value at run time instead of having it inlined.
 */
public final class R$string {
    /**
     * The eight archive entries open the range at 2131951988 and run to 2131951995; unlike most
     * later kinds they form no title and message pair.
     */
    public static int mozac_browser_errorpages_archive_check_button = 2131951988;
    public static int mozac_browser_errorpages_archive_checking = 2131951989;
    public static int mozac_browser_errorpages_archive_description = 2131951990;
    public static int mozac_browser_errorpages_archive_not_found = 2131951991;
    public static int mozac_browser_errorpages_archive_retry = 2131951992;
    public static int mozac_browser_errorpages_archive_search_web = 2131951993;
    public static int mozac_browser_errorpages_archive_unreachable = 2131951994;
    public static int mozac_browser_errorpages_archive_wayback_machine = 2131951995;
    /**
     * Because message sorts before title, each pair's message value is one below its title:
     * connection failure message 2131951996, title 2131951997.
     */
    public static int mozac_browser_errorpages_connection_failure_message = 2131951996;
    public static int mozac_browser_errorpages_connection_failure_title = 2131951997;
    public static int mozac_browser_errorpages_content_crashed_message = 2131951998;
    public static int mozac_browser_errorpages_content_crashed_title = 2131951999;
    public static int mozac_browser_errorpages_corrupted_content_message = 2131952000;
    public static int mozac_browser_errorpages_corrupted_content_title = 2131952001;
    public static int mozac_browser_errorpages_file_access_denied_message = 2131952002;
    public static int mozac_browser_errorpages_file_access_denied_title = 2131952003;
    public static int mozac_browser_errorpages_file_not_found_message = 2131952004;
    public static int mozac_browser_errorpages_file_not_found_title = 2131952005;
    public static int mozac_browser_errorpages_generic_message = 2131952006;
    public static int mozac_browser_errorpages_generic_title = 2131952007;
    public static int mozac_browser_errorpages_harmful_addon_uri_message = 2131952008;
    public static int mozac_browser_errorpages_harmful_addon_uri_title = 2131952009;
    /**
     * The httpsonly kind has four entries, back, button, message and title, still in name order,
     * so they take 2131952010 to 2131952013 with title last.
     */
    public static int mozac_browser_errorpages_httpsonly_back = 2131952010;
    public static int mozac_browser_errorpages_httpsonly_button = 2131952011;
    public static int mozac_browser_errorpages_httpsonly_message = 2131952012;
    public static int mozac_browser_errorpages_httpsonly_title = 2131952013;
    public static int mozac_browser_errorpages_invalid_content_encoding_message = 2131952014;
    public static int mozac_browser_errorpages_invalid_content_encoding_title = 2131952015;
    /**
     * The malformed URI kind has a plain and an alternative form of both message and title;
     * sorting puts each alternative directly after its plain form.
     */
    public static int mozac_browser_errorpages_malformed_uri_message = 2131952016;
    public static int mozac_browser_errorpages_malformed_uri_message_alternative = 2131952017;
    public static int mozac_browser_errorpages_malformed_uri_title = 2131952018;
    public static int mozac_browser_errorpages_malformed_uri_title_alternative = 2131952019;
    public static int mozac_browser_errorpages_net_interrupt_message = 2131952020;
    public static int mozac_browser_errorpages_net_interrupt_title = 2131952021;
    public static int mozac_browser_errorpages_net_reset_message = 2131952022;
    public static int mozac_browser_errorpages_net_reset_title = 2131952023;
    public static int mozac_browser_errorpages_net_timeout_message = 2131952024;
    public static int mozac_browser_errorpages_net_timeout_title = 2131952025;
    /**
     * The no internet kind adds error_code and refresh_button entries, and its message and title
     * names end in _2 as they stand.
     */
    public static int mozac_browser_errorpages_no_internet_error_code = 2131952026;
    public static int mozac_browser_errorpages_no_internet_message_2 = 2131952027;
    public static int mozac_browser_errorpages_no_internet_refresh_button = 2131952028;
    public static int mozac_browser_errorpages_no_internet_title_2 = 2131952029;
    public static int mozac_browser_errorpages_offline_message = 2131952030;
    public static int mozac_browser_errorpages_offline_title = 2131952031;
    /**
     * page_refresh is a lone entry between two kinds rather than part of a message and title pair.
     */
    public static int mozac_browser_errorpages_page_refresh = 2131952032;
    public static int mozac_browser_errorpages_port_blocked_message = 2131952033;
    public static int mozac_browser_errorpages_port_blocked_title = 2131952034;
    public static int mozac_browser_errorpages_proxy_connection_refused_message = 2131952035;
    public static int mozac_browser_errorpages_proxy_connection_refused_title = 2131952036;
    public static int mozac_browser_errorpages_redirect_loop_message = 2131952037;
    public static int mozac_browser_errorpages_redirect_loop_title = 2131952038;
    /**
     * Four safe_ pairs follow in name order; the harmful one is named safe_harmful_uri without the
     * browsing part, so it sorts after safe_browsing_unwanted.
     */
    public static int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131952039;
    public static int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131952040;
    public static int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131952041;
    public static int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131952042;
    public static int mozac_browser_errorpages_safe_harmful_uri_message = 2131952043;
    public static int mozac_browser_errorpages_safe_harmful_uri_title = 2131952044;
    public static int mozac_browser_errorpages_safe_phishing_uri_message = 2131952045;
    public static int mozac_browser_errorpages_safe_phishing_uri_title = 2131952046;
    /**
     * The security_bad_cert kind holds six entries from 2131952047 to 2131952052, with
     * accept_temporary, advanced and back sorting ahead of message, techInfo and title.
     */
    public static int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131952047;
    public static int mozac_browser_errorpages_security_bad_cert_advanced = 2131952048;
    public static int mozac_browser_errorpages_security_bad_cert_back = 2131952049;
    public static int mozac_browser_errorpages_security_bad_cert_message = 2131952050;
    public static int mozac_browser_errorpages_security_bad_cert_techInfo = 2131952051;
    public static int mozac_browser_errorpages_security_bad_cert_title = 2131952052;
    /**
     * The HSTS kind has no accept_temporary entry and its techInfo entry is named techInfo2, so it
     * spans five values, 2131952053 to 2131952057.
     */
    public static int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131952053;
    public static int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131952054;
    public static int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131952055;
    public static int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131952056;
    public static int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131952057;
    public static int mozac_browser_errorpages_security_ssl_message = 2131952058;
    public static int mozac_browser_errorpages_security_ssl_title = 2131952059;
    /**
     * The four unknown_ pairs sort as host, protocol, proxy_host, socket_type, which is why
     * proxy_host falls between protocol and socket_type.
     */
    public static int mozac_browser_errorpages_unknown_host_message = 2131952060;
    public static int mozac_browser_errorpages_unknown_host_title = 2131952061;
    public static int mozac_browser_errorpages_unknown_protocol_message = 2131952062;
    public static int mozac_browser_errorpages_unknown_protocol_title = 2131952063;
    public static int mozac_browser_errorpages_unknown_proxy_host_message = 2131952064;
    public static int mozac_browser_errorpages_unknown_proxy_host_title = 2131952065;
    public static int mozac_browser_errorpages_unknown_socket_type_message = 2131952066;
    public static int mozac_browser_errorpages_unknown_socket_type_title = 2131952067;
    public static int mozac_browser_errorpages_unsafe_content_type_message = 2131952068;
    /**
     * This last entry closes a gap-free run: 2131952069 minus 2131951988 plus one gives 82,
     * matching the 82 fields of the class.
     */
    public static int mozac_browser_errorpages_unsafe_content_type_title = 2131952069;
}

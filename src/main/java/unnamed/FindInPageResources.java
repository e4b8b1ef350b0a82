/*
 * Holds five static, non-final int fields with consecutive values in declaration order.
 */
package unnamed;

public final class FindInPageResources {
	public static int find_in_page_close_btn = 2131362092;
	public static int find_in_page_next_btn = 2131362093;
	public static int find_in_page_prev_btn = 2131362094;
	public static int find_in_page_query_text = 2131362095;
	public static int find_in_page_result_text = 2131362096;
}

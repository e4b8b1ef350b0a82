/*
 * Holds a single static, non-final int field, abc_vector_test.
 */
package unnamed;

public final class DrawableResources2 {
	public static int abc_vector_test = 2131230906;
}

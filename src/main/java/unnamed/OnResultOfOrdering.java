/*
 * Orders values of type F by applying a function to each and comparing the results with another
 * ordering; instances are serializable and compare by value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class OnResultOfOrdering<F, T> extends Ordering<F> implements Serializable {
	private static final long serialVersionUID = 0L;
	public final Function<F, ? extends T> function;
	public final Ordering<T> ordering;

	public OnResultOfOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
		this.function = function;
		this.ordering = ordering;
	}

	@Override
	public final int compare(F left, F right) {
		// The function runs twice per comparison, once on each argument, and its results are not
		// cached.
		return this.ordering.compare(this.function.apply(left), this.function.apply(right));
	}

	@Override
	public final boolean equals(@CheckForNull Object object) {
		if (object == this) {
			return true;
		} else if (!(object instanceof OnResultOfOrdering)) {
			return false;
		} else {
			OnResultOfOrdering<?, ?> that = (OnResultOfOrdering) object;
			// Equal only to another instance whose function and ordering are both equal; hashCode
			// hashes the same pair to stay consistent.
			return this.function.equals(that.function) && this.ordering.equals(that.ordering);
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{this.function, this.ordering});
	}

	@Override
	public final String toString() {
		return this.ordering + ".onResultOf(" + this.function + ")";
	}
}

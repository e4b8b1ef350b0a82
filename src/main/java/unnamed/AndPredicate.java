/*
 * Guava-style predicate that is true only when every predicate in its list accepts the input.
 * Equality, the hash code and the text form all follow the list's contents.
 */
package unnamed;

import com.google.common.base.Predicate;
import java.io.Serializable;
import java.util.List;

import javax.annotation.CheckForNull;

public final class AndPredicate<T> implements Predicate<T>, Serializable {
    private static final long serialVersionUID = 0;
    public final List<? extends Predicate<? super T>> predicates;

    public AndPredicate(List<? extends Predicate<? super T>> list) {
        // The list is stored by reference, so later changes to it change this predicate's result.
        this.predicates = list;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(T obj) {
        // Evaluates in list order and stops at the first rejection. An empty list accepts every
        // input.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof AndPredicate) {
            // List.equals makes order matter, so and(p, q) is not equal to and(q, p).
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The list's hash is offset by a fixed constant.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Predicates.and(");
        // This flag is true until the first element is written, so commas go only between
        // elements; for example, [p, q] gives "Predicates.and(p,q)".
        boolean zIsEmpty = true;
        for (Object obj : this.predicates) {
            if (!zIsEmpty) {
                sb2.append(',');
            }
            sb2.append(obj);
            zIsEmpty = false;
        }
        sb2.append(')');
        return sb2.toString();
    }
}

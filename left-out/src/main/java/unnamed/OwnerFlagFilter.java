/*
 * Returns the candidate unchanged or filters it out as null, depending on the owner's 0x400 flag
 * and AttributeChecks.matches; a null candidate yields null.
 */
package unnamed;

public final class OwnerFlagFilter implements Function2 {
    public final Owner owner;

    public OwnerFlagFilter(final Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        final Candidate candidate = (Candidate) o;
        // With flag 0x400 set, candidates whose attribute matches are dropped
        if (candidate != null && ((owner.flags & 0x400) == 0 || !AttributeChecks.matches(candidate.attribute))) {
            return candidate;
        }
        return null;
    }
}

/*
 * Creates an active transition from stored parameters by binding up to three optional animation
 * tracks: enter, exit and pop. Each present track is bound with a spec, a start value taken from
 * the parameters only when they have values, and a target built from the enter spec, the exit spec
 * and the parameters; an absent track leaves its binding null. The bindings and parameters are
 * bundled into the returned ActiveTransition.
 */
package unnamed;

public final class TransitionFactory implements TransitionSource {
    public final TransitionAnimations.Track enterTransition;
    public final TransitionParams parameters;
    public final TransitionAnimations.Track exitTransition;
    public final TransitionState transition;
    public final EnterSpec holder;
    public final ExitSpec owner;
    public final TransitionAnimations.Track popTransition;

    public TransitionFactory(TransitionAnimations.Track enterTransition, TransitionParams parameters, TransitionAnimations.Track exitTransition, TransitionState transition, EnterSpec holder, ExitSpec owner, TransitionAnimations.Track popTransition) {
        this.enterTransition = enterTransition;
        this.parameters = parameters;
        this.exitTransition = exitTransition;
        this.transition = transition;
        this.holder = holder;
        this.owner = owner;
        this.popTransition = popTransition;
    }

    @Override
    public final ActiveTransition create() {
        TransitionParams params = this.parameters;

        TransitionAnimations.Track.Binding enter = null;
        if (this.enterTransition != null) {
            // The enter track gets no origin, and its start value is absent when the parameters
            // hold no values.
            enter = this.enterTransition.bind(
                new EnterValueSpec(this.holder, this.owner),
                params.hasValues() ? Float.valueOf(params.enterValue) : null,
                null,
                new EnterValueTarget(this.holder, this.owner, params)
            );
        }

        TransitionAnimations.Track.Binding exit = null;
        if (this.exitTransition != null) {
            EnterSpec holder = this.holder;
            ExitValueSpec exitSpec = new ExitValueSpec(holder, this.owner);
            // Without values in the parameters, both the exit start value and the origin stay
            // null.
            Float exitValue = params.hasValues() ? Float.valueOf(params.exitValue) : null;
            OriginValue origin = null;
            if (params.hasValues()) {
                // A missing or NaN origin falls back to 0.
                float originValue = 0.0f;
                if (params.origin != null) {
                    float value = params.origin.value();
                    if (!Float.isNaN(value)) {
                        originValue = value;
                    }
                }
                origin = new OriginValue(originValue);
            }
            exit = this.exitTransition.bind(
                exitSpec,
                exitValue,
                origin,
                new ExitValueTarget(this.holder, this.owner, params)
            );
        }

        // Both data accessors run on every path as null checks; only their order depends on the
        // phase, enter spec first while still pre-enter, exit spec first otherwise.
        if (this.transition.phase.current() == VisibilityPhase.PreEnter) {
            this.holder.data().getClass();
            this.owner.data().getClass();
        } else {
            this.owner.data().getClass();
            this.holder.data().getClass();
        }

        TransitionAnimations.Track.Binding pop = null;
        if (this.popTransition != null) {
            // The pop track uses the shared offset spec and starts from the parameters' offset
            // when values exist.
            pop = this.popTransition.bind(
                OffsetSpec.INSTANCE,
                params.hasValues() ? new OffsetValue(params.offset) : null,
                null,
                new OffsetTarget(this.holder, this.owner, params)
            );
        }

        return new ActiveTransition(params, enter, exit, pop);
    }
}

package unnamed;

/** Where a change came from; the user is the one source that callers name. */
public abstract class UpdateSource {
    public static final class User extends UpdateSource {
        public static final User INSTANCE = new User();

        private User() {
        }
    }
}

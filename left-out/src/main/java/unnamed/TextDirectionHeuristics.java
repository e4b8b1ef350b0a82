/*
 * Decides whether text runs right to left. A heuristic either returns a fixed default or scans the
 * first characters for the first strong direction, and uses its default when none is found.
 */
package unnamed;

public final class TextDirectionHeuristics {
    /**
     * LTR and RTL have no algorithm, so for valid arguments they always return their own default.
     */
    public static final ConstantDirectionHeuristic LTR = new ConstantDirectionHeuristic(null, false);
    public static final ConstantDirectionHeuristic RTL = new ConstantDirectionHeuristic(null, true);
    /**
     * These scan the text first and fall back to their default only when no strong character turns
     * up.
     */
    public static final ConstantDirectionHeuristic FIRSTSTRONG_LTR;
    public static final ConstantDirectionHeuristic FIRSTSTRONG_RTL;

    static {
        FirstStrongAlgorithm firstStrong = FirstStrongAlgorithm.INSTANCE;
        FIRSTSTRONG_LTR = new ConstantDirectionHeuristic(firstStrong, false);
        FIRSTSTRONG_RTL = new ConstantDirectionHeuristic(firstStrong, true);
    }

    public interface TextDirectionAlgorithm {
        int determineDirection(int i, CharSequence charSequence);
    }

    public static final class FirstStrongAlgorithm implements TextDirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        // 0 = RTL, 1 = LTR, 2 = no strong character found yet
        @Override
        public final int determineDirection(int i, CharSequence charSequence) {
            int i2 = 2;
            // Scans only the first i characters from index 0, and stops at the first one that sets
            // a result other than 2.
            for (int i3 = 0; i3 < i && i2 == 2; i3++) {
                // Directionality 0 and the embedding/override values 14 and 15 give 1. Values 1,
                // 2, 16 and 17 give 0. Every other value, including digits and spaces, keeps
                // scanning, so "12 ab" gives 1.
                byte directionality = Character.getDirectionality(charSequence.charAt(i3));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i2 = 0;
                        continue;
                    } else {
                        switch (directionality) {
                            case 14:
                            case 15:
                                break;
                            case 16:
                            case 17:
                                i2 = 0;
                                continue;
                            default:
                                i2 = 2;
                                continue;
                        }
                    }
                }
                i2 = 1;
            }
            return i2;
        }
    }

    public static final class ConstantDirectionHeuristic extends TextDirectionHeuristicBase {
        public final boolean defaultIsRtl;

        @Override
        public final boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }

        public ConstantDirectionHeuristic(TextDirectionAlgorithm textDirectionAlgorithm, boolean z) {
            super(textDirectionAlgorithm);
            this.defaultIsRtl = z;
        }
    }

    public static abstract class TextDirectionHeuristicBase {
        public final TextDirectionAlgorithm algorithm;

        public abstract boolean defaultIsRtl();

        public TextDirectionHeuristicBase(TextDirectionAlgorithm textDirectionAlgorithm) {
            this.algorithm = textDirectionAlgorithm;
        }

        public final boolean isRtl(int i, CharSequence charSequence) {
            // Requires non-null text and 0 <= i <= length; otherwise ArgumentChecks.fail runs and
            // false is returned.
            if (charSequence != null && i >= 0 && charSequence.length() - i >= 0) {
                TextDirectionAlgorithm textDirectionAlgorithm = this.algorithm;
                if (textDirectionAlgorithm == null) {
                    return defaultIsRtl();
                }
                int determineDirection = textDirectionAlgorithm.determineDirection(i, charSequence);
                if (determineDirection == 0) {
                    return true;
                }
                // Result 2, meaning no strong character was found, falls back to the default, so
                // FIRSTSTRONG_RTL on "123" returns true.
                if (determineDirection != 1) {
                    return defaultIsRtl();
                }
                return false;
            }
            ArgumentChecks.fail();
            return false;
        }
    }
}

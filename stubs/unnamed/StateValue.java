// Stand-in for Compose (runtime): the value that a required state holds, under the name the files use.
package unnamed;

public final class StateValue {
}

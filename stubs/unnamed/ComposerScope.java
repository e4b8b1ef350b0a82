// Stand-in for Compose (runtime): a scope whose value a lazy callback gives (provide) or looks up
// (resolve), under the name the files use.
package unnamed;

public interface ComposerScope {
    Object provide();

    Object resolve();
}

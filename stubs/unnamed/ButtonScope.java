// Stand-in for Compose (foundation layout): the row scope that a button gives its content.
package unnamed;

public interface ButtonScope {
}

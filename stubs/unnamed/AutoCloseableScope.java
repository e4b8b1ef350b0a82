// Stand-in for Compose (foundation, the text context menu): the menu's open session, which closes.
package unnamed;

public interface AutoCloseableScope {
    void close();
}

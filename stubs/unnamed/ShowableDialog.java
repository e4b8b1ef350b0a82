// Stand-in for Compose (ui): the window of a Compose dialog, which its effect shows.
package unnamed;

public interface ShowableDialog {
    void show();
}

package unnamed;

/** Something shown that can be dismissed. */
public interface Dismissible {
    void dismiss();
}

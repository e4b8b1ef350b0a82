/*
 * Builder for LiteMessage that starts from the given default message.
 */
package unnamed;

public final class TaskWrapper extends LiteBuilder implements LiteMessageView {
    public TaskWrapper(LiteMessage defaultMessage) {
        super(defaultMessage);
    }
}

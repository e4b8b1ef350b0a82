// Stand-in for Compose (runtime): the composer that runs a composable and records the nodes it emits.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs a composable function and keeps what it remembers between passes. It is no renderer: each
 * pass builds a fresh tree of {@link Node}s (texts, descriptions, click handlers, enabled state); the
 * remembered values in the slots stay, keyed by the group path and their place in the group. A
 * state read during a pass that changes later calls the invalidation callback, and the owner composes again.
 */
public class ComposeRecomposer {

    public static final class Companion {
        public static final Object EMPTY = new Object();

        private Companion() {
        }
    }

    /** The composer whose pass runs now; a state read then is recorded for it. */
    static ComposeRecomposer composing;

    /** One emitted node: its text, click handler and enabled state, and its children. */
    public static final class Node {
        public final List<Node> children = new ArrayList<>();
        public String text;
        public Function0 onClick;
        public String description;
        public boolean enabled = true;
    }

    private static final class Group {
        final String path;
        int slot;
        final Map<Integer, Integer> childKeys = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    private final Context context;
    private final Runnable onInvalidate;
    private final Map<String, Object> slots = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Node> nodes = new ArrayList<>();
    private String lastSlot;
    private boolean inserting = true;
    private boolean invalid;
    private Node root = new Node();
    private final List<Function0> disposers = new ArrayList<>();

    public ComposeRecomposer(Context context, Runnable onInvalidate) {
        this.context = context;
        this.onInvalidate = onInvalidate;
    }

    /** Runs one pass of the content and returns the root of the tree it emitted. */
    public Node compose(Function2 content) {
        ComposeRecomposer outer = composing;
        composing = this;
        invalid = false;
        groups.clear();
        nodes.clear();
        root = new Node();
        groups.add(new Group(""));
        nodes.add(root);
        try {
            content.invoke(this, 0);
        } finally {
            composing = outer;
        }
        inserting = false;
        return root;
    }

    public Context getContext() {
        return context;
    }

    /** Runs the action when the composition leaves, as DisposableEffect's onDispose does. */
    public void onDispose(Function0 action) {
        disposers.add(action);
    }

    /** The composition leaves (its view is detached): runs the actions given to onDispose. */
    public void dispose() {
        for (Function0 action : disposers) {
            action.invoke();
        }
        disposers.clear();
    }

    void invalidate() {
        if (!invalid) {
            invalid = true;
            onInvalidate.run();
        }
    }

    // The tree is built anew on every pass, so no group is skipped.
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void skipCurrentGroup() {
    }

    public void startGroup(int key) {
        Group parent = groups.get(groups.size() - 1);
        Integer seen = parent.childKeys.get(key);
        int count = seen == null ? 0 : seen;
        parent.childKeys.put(key, count + 1);
        groups.add(new Group(parent.path + "/" + key + ":" + count));
    }

    public void endGroup() {
        groups.remove(groups.size() - 1);
    }

    private String nextSlot() {
        Group group = groups.get(groups.size() - 1);
        lastSlot = group.path + "#" + group.slot++;
        return lastSlot;
    }

    public Object rememberedValue() {
        String key = nextSlot();
        return slots.containsKey(key) ? slots.get(key) : Companion.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    public boolean isInserting() {
        return inserting;
    }

    /** The node tree's root stands for the applier; it is there during every pass. */
    public Object getApplier() {
        return root;
    }

    public long getCompoundKey() {
        return groups.get(groups.size() - 1).path.hashCode();
    }

    public CompositionContext getCurrentLocals() {
        return CompositionContext.EMPTY;
    }

    public void startNode() {
        startGroup(125);
    }

    public void createNode() {
        Node node = new Node();
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    public void useNode() {
        createNode();
    }

    public void endNode() {
        nodes.remove(nodes.size() - 1);
        endGroup();
    }

    /** The node that the content emits into now. */
    public Node currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    void describeNode(String description) {
        currentNode().description = description;
    }

    /** Adds a leaf node that shows the given text. */
    void emitText(String text) {
        startNode();
        createNode();
        currentNode().text = text;
        endNode();
    }
}

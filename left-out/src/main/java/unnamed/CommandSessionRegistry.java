/*
 * Tracks controller sessions on the handler thread of a weakly held ExtensionPort. One map links
 * each item to its RemoteCallbackArg key, and another links each key to a SessionEntry holding its
 * granted commands, player commands and a queue of pending work. register creates or updates an
 * entry, and addCommandListener and disconnect queue PendingCommand tasks, which drainPending runs
 * one at a time. remove drops both map entries, closes the session state and releases its
 * listeners. Most methods call checkThread first, so callers must stay on the port's looper.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PlayerApi.CommandSet;
import unnamed.SessionApi.RemoteCallbackArg;

public final class CommandSessionRegistry<T> {
    /**
     * Held weakly so the registry does not keep the port alive; each use checks for null and skips
     * the port work once the port has been collected.
     */
    public final WeakReference<ExtensionPort> sessionRef;
    /**
     * register and remove update this map and sessionsByKey together, so an item's key and the
     * key's entry are added and dropped as a pair.
     */
    public final ItemMap<T, RemoteCallbackArg> keysByItem = new ItemMap();
    public final ItemMap<RemoteCallbackArg, SessionEntry<T>> sessionsByKey = new ItemMap();

    /**
     * Per-session record. commands and playerCommands are replaced when the item registers again,
     * while item, state and the pending queue stay fixed for the entry's life.
     */
    public static final class SessionEntry<T> {
        public IntIdSet commands;
        /**
         * Set by disconnect before it starts drainPending and cleared only when the queue runs
         * empty, so a second disconnect during a drain does not start another drain.
         */
        public boolean connected;
        public final T item;
        public Timeline extras;
        public final ArrayDeque pendingTasks;
        public CommandSet playerCommands;
        public ServiceInfo serviceInfo;
        public final SessionState state;
        /**
         * Grows through addCommandListener; disconnect resets it to EMPTY and hands the old set to
         * the queued disconnect task.
         */
        public CommandSet availableCommands = CommandSet.EMPTY;

        public SessionEntry(T t, SessionState sessionState, IntIdSet intIdSet, CommandSet commandSet, Timeline timeline, ServiceInfo serviceInfo) {
            this.item = t;
            this.state = sessionState;
            this.commands = intIdSet;
            this.playerCommands = commandSet;
            this.extras = timeline;
            this.serviceInfo = serviceInfo;
            this.pendingTasks = new ArrayDeque();
        }
    }

    /**
     * A queued unit of work. The returned future tells drainPending whether it can go straight on
     * to the next task or must stop and wait.
     */
    public interface PendingCommand {
        ListenableFuture<Void> run();
    }

    public CommandSessionRegistry(ExtensionPort extensionPort) {
        this.sessionRef = new WeakReference<>(extensionPort);
    }

    /**
     * When the item is already registered, its existing key, entry and SessionState are kept and
     * only the two command sets are swapped; the key passed in is then ignored.
     */
    public final void register(T t, RemoteCallbackArg remoteCallbackArg, IntIdSet intIdSet, CommandSet commandSet) {
        checkThread();
        RemoteCallbackArg existingKey = findKey(t);
        if (existingKey == null) {
            this.keysByItem.put(t, remoteCallbackArg);
            ServiceInfo serviceInfo;
            // The starting timeline and service info come from the live player. Service info falls
            // back to DEFAULT when command 30 is not available or the port is gone, and the
            // timeline stays EMPTY without a port.
            Timeline timeline = Timeline.EMPTY;
            ExtensionPort port = this.sessionRef.get();
            if (port != null) {
                port.verifyApplicationThread();
                PlayerWrapper player = port.player;
                timeline = player.getTimeline();
                serviceInfo = player.isCommandAvailable(30) ? player.getServiceInfo() : ServiceInfo.DEFAULT;
            } else {
                serviceInfo = ServiceInfo.DEFAULT;
            }
            this.sessionsByKey.put(remoteCallbackArg, new SessionEntry(t, new SessionState(), intIdSet, commandSet, timeline, serviceInfo));
            return;
        }
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(existingKey);
        sessionEntry.commands = intIdSet;
        sessionEntry.playerCommands = commandSet;
    }

    public final void addCommandListener(RemoteCallbackArg remoteCallbackArg, int i, PendingCommand pendingCommand) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        if (sessionEntry != null) {
            // CommandSet is rebuilt rather than changed in place: the current set is copied into a
            // builder, the flag is added, and a new set is built.
            CommandSet.Builder builder = new CommandSet.Builder(sessionEntry.availableCommands);
            builder.flags.add(i);
            sessionEntry.availableCommands = builder.build();
            sessionEntry.pendingTasks.add(pendingCommand);
        }
    }

    /**
     * Runs queued commands in order. If a command's future is not done, a PendingDrainRunnable is
     * registered on that future and the method returns with the flag still set. Only an empty
     * queue clears the flag, and nothing runs once the port is gone.
     */
    public final void drainPending(SessionEntry<T> sessionEntry) {
        ExtensionPort port = this.sessionRef.get();
        if (port != null) {
            PendingCommand pendingCommand;
            checkThread();
            while (true) {
                pendingCommand = (PendingCommand) sessionEntry.pendingTasks.poll();
                if (pendingCommand == null) {
                    break;
                }
                AtomicReference atomicReference = new AtomicReference();
                findKey(sessionEntry.item);
                atomicReference.set(pendingCommand.run());
                // Example: if two commands are queued and both return finished futures, both run
                // in this loop. If the first returns an unfinished future, the second stays in the
                // queue.
                if (!((ListenableFuture) atomicReference.get()).isDone()) {
                    ((ListenableFuture) atomicReference.get()).addListener(new PendingDrainRunnable(this, port, sessionEntry), Executors.INSTANCE);
                    return;
                }
            }
            sessionEntry.connected = false;
        }
    }

    /**
     * Clears the available commands and queues a DisconnectPendingCommand that carries the old
     * set. A drain starts only when none is running; otherwise the running drain reaches the new
     * task.
     */
    public final void disconnect(RemoteCallbackArg remoteCallbackArg) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        if (sessionEntry != null) {
            CommandSet commandSet = sessionEntry.availableCommands;
            sessionEntry.availableCommands = CommandSet.EMPTY;
            sessionEntry.pendingTasks.add(new DisconnectPendingCommand(this, remoteCallbackArg, commandSet));
            if (!sessionEntry.connected) {
                sessionEntry.connected = true;
                drainPending(sessionEntry);
            }
        }
    }

    public final com.google.common.collect.k<RemoteCallbackArg> getItems() {
        checkThread();
        return com.google.common.collect.k.k(this.keysByItem.values());
    }

    public final RemoteCallbackArg findKey(T t) {
        checkThread();
        return (RemoteCallbackArg) this.keysByItem.get(t);
    }

    public final SessionState getSessionState(RemoteCallbackArg remoteCallbackArg) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        return sessionEntry != null ? sessionEntry.state : null;
    }

    public final boolean hasSession(RemoteCallbackArg remoteCallbackArg) {
        checkThread();
        return this.sessionsByKey.get(remoteCallbackArg) != null;
    }

    /**
     * True only when the session's own player commands include the code and the live player
     * currently offers it. Returns false when the session or the port is missing.
     */
    public final boolean isCommandEnabled(RemoteCallbackArg remoteCallbackArg, int i) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        ExtensionPort port = this.sessionRef.get();
        if (sessionEntry == null || !sessionEntry.playerCommands.contains(i) || port == null) {
            return false;
        }
        port.verifyApplicationThread();
        return port.player.getAvailableCommands().contains(i);
    }

    /**
     * Matches by numeric code across the session's command entries. Code 0 fails the argument
     * check, so entries with that code are tested with containsCommandButton instead.
     */
    public final boolean containsCommand(RemoteCallbackArg remoteCallbackArg, int i) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        if (sessionEntry == null) {
            return false;
        }
        IntIdSet intIdSet = sessionEntry.commands;
        Assert.checkArgument("Use contains(Command) for custom command", i != 0);
        Iterator it = intIdSet.items.iterator();
        while (it.hasNext()) {
            if (((SessionCommandEntry) it.next()).code == i) {
                return true;
            }
        }
        return false;
    }

    public final boolean containsCommandButton(RemoteCallbackArg remoteCallbackArg, SessionCommandEntry command) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.get(remoteCallbackArg);
        // A command passes if the session holds that exact entry or if CommandPolicy marks its
        // action as always available; an unknown session always gets false.
        if (sessionEntry == null || (!sessionEntry.commands.items.contains(command) && !CommandPolicy.isAlwaysAvailable(command.action))) {
            return false;
        }
        return true;
    }

    /**
     * The entry leaves both maps first. Under the state lock the state is marked closed and its
     * listeners are copied and cleared, and release is then called on each copy outside the lock.
     */
    public final void remove(RemoteCallbackArg remoteCallbackArg) {
        checkThread();
        SessionEntry sessionEntry = (SessionEntry) this.sessionsByKey.remove(remoteCallbackArg);
        if (sessionEntry != null) {
            this.keysByItem.remove(sessionEntry.item);
            SessionState sessionState = sessionEntry.state;
            ArrayList arrayList;
            synchronized (sessionState.lock) {
                sessionState.closed = true;
                arrayList = new ArrayList(sessionState.listeners.values());
                sessionState.listeners.clear();
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((SessionState.Listener) arrayList.get(i)).release();
            }
            ExtensionPort port = this.sessionRef.get();
            // The RemoveTask is posted to the port's handler only while the port is still alive
            // and not released.
            if (port != null && !port.isReleased()) {
                HandlerUtils.postOrRun(port.handler, new RemoveTask(port, remoteCallbackArg, (byte) 0));
            }
        }
    }

    /**
     * Does nothing once the port is collected; otherwise the state check fails unless the call is
     * on the looper of the port's handler.
     */
    public final void checkThread() {
        ExtensionPort port = this.sessionRef.get();
        if (port != null) {
            Assert.checkState(Looper.myLooper() == port.handler.getLooper());
        }
    }
}

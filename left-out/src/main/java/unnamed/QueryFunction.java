/*
 * Single-argument function whose kind selects one of three jobs: 0 sets the flag on a node-state
 * entry, 1 rebuilds a SavedEntry from a two-element saved list, and any other value queries the
 * distinct work_spec_id values in SystemIdInfo and returns them as a list. Any throwable from
 * these branches reaches the caller without wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QueryFunction implements Function1
{
    public final byte kind;
    
    public QueryFunction(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    final NodeStates.Entry entry = (NodeStates.Entry)o;
                    entry.getClass();
                    entry.setFlag(true);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Index 0 holds the saved key, where null and Boolean.FALSE are treated alike,
                    // and index 1 holds the flag.
                    final List list2 = (List)o;
                    final Object value = list2.get(0);
                    final boolean isFalse = NullCheckUtils.areEqual(value, Boolean.FALSE);
                    Boolean b = null;
                    final StateSaver saver = SaverRegistry.ENTRY_SAVER;
                    SavedEntry.Key key;
                    if (!isFalse && value != null) {
                        key = (SavedEntry.Key)saver.restore.invoke(value);
                    }
                    else {
                        key = null;
                    }
                    // A null or FALSE key leaves key null, so this check throws
                    // NullPointerException; a null flag at index 1 fails the same way below.
                    key.getClass();
                    final int keyValue = key.value;
                    final Object value3 = list2.get(1);
                    if (value3 != null) {
                        b = (Boolean)value3;
                    }
                    b.getClass();
                    final boolean booleanValue = b;
                    return new SavedEntry(keyValue, booleanValue);
                }
                default: {
                    final WrappedStatement wrappedStatement = (WrappedStatement)o;
                    wrappedStatement.getClass();
                    // Each step() advances one row and column 0 is read as text; the processor is
                    // closed even if stepping or reading throws, and the list is returned only
                    // after that.
                    final WrappedProcessor wrappedProcessor = wrappedStatement.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList list;
                    try {
                        list = new ArrayList();
                        while (wrappedProcessor.step()) {
                            list.add(wrappedProcessor.getText(0));
                        }
                    }
                    finally {
                        wrappedProcessor.close();
                    }
                    return list;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

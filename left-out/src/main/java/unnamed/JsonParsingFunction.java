/*
 * Applies one of three conversions chosen by the kind byte. Kind 1 parses a JSON string, maps the
 * array at element 1 through a JsonItemMapper and collects the results. Kind 0 only null-checks a
 * Float and returns Unit. Any other kind reads column 0 of each SQLite row as an int and returns a
 * list snapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import kotlin.Unit;

public final class JsonParsingFunction implements Function1
{
    public final byte kind;

    public JsonParsingFunction(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        try {
            switch (this.kind) {
                default: {
                    final SqliteStatement query = (SqliteStatement)p1;
                    query.getClass();
                    final GrowableList elements = new GrowableList<Integer>();
                    while (query.step()) {
                        // The column is read as a long and narrowed, so values outside int range
                        // wrap around.
                        elements.add((int)query.getLong(0));
                    }
                    return ListSnapshots.copyOf(elements);
                }
                case 1: {
                    final String src = (String)p1;
                    src.getClass();
                    // Throws JSONException if the text is not a JSON array or element 1 is missing
                    // or not an array; the catch rethrows it unwrapped and undeclared.
                    final JSONArray jsonArray = new JSONArray(src).getJSONArray(1);
                    jsonArray.getClass();
                    final TransformedSequence sequence = JsonArrays.asSequence(jsonArray);
                    final JsonItemMapper mapper = new JsonItemMapper((byte)1);
                    return SequenceOps.collect(SequenceOps.wrap(new TransformedSequence<>(sequence, mapper)));
                }
                case 0: {
                    ((Float)p1).getClass();
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}

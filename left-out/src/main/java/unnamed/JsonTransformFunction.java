/*
 * One-argument transform whose branch is chosen by the mode byte: building an experiments API,
 * checking a Float, notifying an observer, delegating to JsonUtilsKt.a, parsing a JSON item list,
 * or packing two integers into a duration holder. Any exception, including checked JSON errors,
 * passes through rethrow unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import mozilla.telemetry.glean.utils.JsonUtilsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class JsonTransformFunction implements Function1 {
    public final byte mode;

    public JsonTransformFunction(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    return ExperimentsApiFactory.create((ExperimentsApi) obj);
                case 1:
                    ((Float) obj).getClass();
                    return Unit.INSTANCE;
                case 2:
                    BrowserSession.Observer it = (BrowserSession.Observer) obj;
                    it.onStateChanged();
                    return Unit.INSTANCE;
                case 3:
                    return JsonUtilsKt.a(obj);
                case 4:
                    String it2 = (String) obj;
                    // The string must hold an object whose data.items is an array; otherwise
                    // JSONObject throws JSONException.
                    JSONArray itemsJsonArray = new JSONObject(it2).getJSONObject("data").getJSONArray("items");
                    MappedSequence items = JsonArrays.asSequence(itemsJsonArray);
                    ItemTransform transform = new ItemTransform((byte) 2);
                    MappedSequence filtered = new MappedSequence<>(items, transform);
                    ItemMapper mapper = new ItemMapper();
                    // Each item goes through ItemTransform and then ItemMapper, and null results
                    // are dropped before the list is built.
                    return SequenceUtils.toList(SequenceUtils.filterNotNull(new MappedSequence<>(filtered, mapper)));
                default:
                    List list = (List) obj;
                    Object obj3 = list.get(0);
                    // Only the first two elements are read, and both must be Integers; a list
                    // shorter than two throws IndexOutOfBoundsException.
                    long packedValue = IntPacker.pack(((Integer) obj3).intValue(), ((Integer) list.get(1)).intValue());
                    return new DurationHolder(packedValue);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions from the JSON parser pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

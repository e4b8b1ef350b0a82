/*
 * Parcelable value holding a list of flag overrides. Equality and hashing go straight to the list,
 * so two instances with equal lists in the same order are equal. toString prints each entry
 * through its own appendTo inside "FlagOverrides(...)". writeToParcel stores the list as field 2
 * inside a header, and CREATOR is the factory Android uses to build instances when reading a
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class FlagOverrides extends AbstractParcelable {
    public static final Parcelable.Creator<FlagOverrides> CREATOR = new ListParcelCreator();
    /**
     * toString casts every element to FlagOverride, so any other element type makes it throw
     * ClassCastException.
     */
    public final ArrayList flags;

    public FlagOverrides(ArrayList flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagOverrides)) {
            return false;
        }
        FlagOverrides other = (FlagOverrides) o;
        return flags.equals(other.flags);
    }

    @Override
    public final int hashCode() {
        return flags.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FlagOverrides(");
        ArrayList flags = this.flags;
        int size = flags.size();
        // first is a 0/1 flag: every entry except the first gets ", " before it, so two entries
        // render as "FlagOverrides(a, b)" and an empty list as "FlagOverrides()".
        int first = 1;
        int index = 0;
        while (index < size) {
            Object item = flags.get(index);
            index++;
            FlagOverride override = (FlagOverride) item;
            if (first == 0) {
                builder.append(", ");
            }
            override.appendTo(builder);
            first = 0;
        }
        return builder.append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The value returned by beginHeader has to be handed to endHeader after the list is
        // written, so any new field must be written between these two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 2, flags);
        ParcelWriter.endHeader(parcel, header);
    }
}

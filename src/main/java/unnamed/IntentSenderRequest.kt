package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

/**
 * Container for a request to send an intent that will be launched via [IntentSender].
 */
@SuppressLint("BanParcelableUsage")
class IntentSenderRequest(
    /**
     * IntentSender to launch.
     */
    val sender: IntentSender,
    /**
     * Additional Intent sent along with the IntentSender; may be null.
     */
    val intent: Intent?,
    /**
     * Intent flags to be modified.
     */
    val flagsMask: Int,
    /**
     * Values to be set in the intent.
     */
    val flagsValues: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            object : Parcelable.Creator<IntentSenderRequest> {
                // Fields are read in the exact order writeToParcel writes them: sender, intent,
                // mask, values. Reordering either side corrupts every later field. sender is
                // asserted non-null, while intent may come back null.
                override fun createFromParcel(inParcel: Parcel) = IntentSenderRequest(
                    sender = inParcel.readParcelable(IntentSender::class.java.classLoader)!!,
                    intent = inParcel.readParcelable(Intent::class.java.classLoader),
                    flagsMask = inParcel.readInt(),
                    flagsValues = inParcel.readInt()
                )

                override fun newArray(size: Int): Array<IntentSenderRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means no special objects, such as file descriptors, are flagged in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sender, flags)
        dest.writeParcelable(intent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }
}

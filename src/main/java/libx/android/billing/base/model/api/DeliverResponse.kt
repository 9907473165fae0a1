/*
 * Carries an order id and transaction id across Parcel boundaries. writeToParcel writes the two
 * strings in order, and the Parcel constructor reached through CREATOR reads them back in that
 * same order. toString delegates to marshalDeliverResponse.
 */
package libx.android.billing.base.model.api

import android.os.Parcel
import android.os.Parcelable
import libx.android.billing.base.utils.marshalDeliverResponse

public data class DeliverResponse(
    var orderId: String = "",
    var txId: String = "",
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", so both fields stay non-null.
     */
    public constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return marshalDeliverResponse(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(txId)
    }

    public companion object CREATOR : Parcelable.Creator<DeliverResponse> {
        override fun createFromParcel(parcel: Parcel): DeliverResponse {
            return DeliverResponse(parcel)
        }

        override fun newArray(size: Int): Array<DeliverResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the content of the main notification: weather icon, temperature text, title, subtitle,
 * colors and small icon. It is made Parcelable by hand, with writeToParcel and CREATOR mirroring
 * each other field by field.
 */
package app.notification.vo

import android.os.Parcel
import android.os.Parcelable
import weather.model.WeatherIcon

data class MainNotificationVo(
    val imageType: WeatherIcon,
    val temperature: String,
    val title: String,
    val subtitle: String,
    val backgroundColor: Int,
    val fontColor: Int,
    val smallIcon: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The icon is stored by enum name, and WeatherIcon.valueOf throws if a stored name no
        // longer matches a constant.
        parcel.writeString(imageType.name)
        parcel.writeString(temperature)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(fontColor)
        parcel.writeInt(smallIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainNotificationVo> {
        override fun createFromParcel(parcel: Parcel): MainNotificationVo {
            // Reads must follow the exact write order, because reordering either side shifts
            // values into the wrong fields. A null string read back fails on !!.
            return MainNotificationVo(
                WeatherIcon.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MainNotificationVo?> {
            return arrayOfNulls(size)
        }
    }
}

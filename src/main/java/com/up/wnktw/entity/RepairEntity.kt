/*
 * Parcelable data class. writeToParcel writes seven ints in declaration order, with the booleans
 * as 1 or 0. The private Parcel constructor reads them back in the same order, and CREATOR uses it
 * to rebuild the entity. The fields with defaults stay 0 or false unless the caller sets them.
 */
package com.up.wnktw.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The repair options chosen on the AI repair screen, passed to the result screen. With clearing on,
 * the crop's size and offsets of the cropped area are carried too.
 */
data class RepairEntity(
    val isDistinct: Boolean,
    val isColoring: Boolean,
    val isClear: Boolean = false,
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val offsetY: Int = 0,
    val offsetX: Int = 0
) : Parcelable {

    /**
     * Reads must mirror writeToParcel's order exactly, offsetY before offsetX; swapping either
     * side swaps the two offsets. Any nonzero int reads back as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, isDistinct true and isColoring false write 1 then 0, and read back as true
        // then false.
        dest.writeInt(if (isDistinct) 1 else 0)
        dest.writeInt(if (isColoring) 1 else 0)
        dest.writeInt(if (isClear) 1 else 0)
        dest.writeInt(imageWidth)
        dest.writeInt(imageHeight)
        dest.writeInt(offsetY)
        dest.writeInt(offsetX)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a public static field, which Android looks up when rebuilding a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RepairEntity> = object : Parcelable.Creator<RepairEntity> {
            override fun createFromParcel(source: Parcel): RepairEntity = RepairEntity(source)
            // The array starts full of nulls for the caller to fill.
            override fun newArray(size: Int): Array<RepairEntity?> = arrayOfNulls(size)
        }
    }
}

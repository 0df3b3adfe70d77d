/*
 * Holds one voucher record with its nested group, company, categories, face value and unit, each
 * made Parcelable by hand so the whole tree can travel in an Android Parcel. Every writeToParcel
 * writes its fields in declaration order, and the matching CREATOR reads them back in exactly that
 * order. Nested objects are written inline by calling their own writeToParcel and rebuilt by
 * calling their CREATOR directly, so no class names or null markers go into the parcel. Any added,
 * removed or reordered field must change both the write side and the read side at the same
 * position, or every later value is read from the wrong place.
 */
package com.soldarix.evoucher.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are non-null, so a voucher can be parcelled only after every string and nested
 * object is present.
 */
data class VoucherData(
    val activated_until: String,
    val batch_uuid: String,
    val bottom_text: String,
    val is_available_to_activate: Boolean,
    val quantity_display: String,
    val quantity: Int,
    val redemption_end: String,
    val redemption_start: String,
    val voucher_group: VoucherGroup,
) : Parcelable {
    data class VoucherGroup(
        val alias: String,
        val company: Company,
        val categories: MutableList<Category>,
        val description: String,
        val face_value: FaceValue,
        val active_minutes: Int,
        val terms_and_conditions: String,
        val thumbnail_url: String,
        val title: String,
    ) : Parcelable {

        data class Company(
            val alias: String,
            val description: String,
            val logo_url: String,
            val title: String,
        ) : Parcelable {
            /**
             * Writes four strings in declaration order; createFromParcel below reads them back in
             * that same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(alias)
                dest.writeString(description)
                dest.writeString(logo_url)
                dest.writeString(title)
            }

            /**
             * Zero means the parcel carries no file descriptors; every describeContents here
             * returns it.
             */
            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Company> {
                    override fun createFromParcel(parcel: Parcel): Company {
                        // The `!!` relies on the writer storing non-null strings, which holds
                        // because every property is a non-null String.
                        return Company(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    // Returns a sized array of nulls, which Parcel fills when it reads typed
                    // arrays.
                    override fun newArray(size: Int): Array<Company?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class Category(
            val alias: String,
            val description: String,
            val title: String,
        ) : Parcelable {
            /**
             * Three strings, read back by createFromParcel as alias, description, title.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(alias)
                dest.writeString(description)
                dest.writeString(title)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Category> {
                    // Reads exactly three strings, one category's worth, which lets VoucherGroup
                    // read several categories back to back.
                    override fun createFromParcel(parcel: Parcel): Category {
                        return Category(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<Category?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class FaceValue(
            val display: String,
            val price: String,
            val unit: Unit,
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(display)
                dest.writeString(price)
                // The unit's three strings follow price directly, with no length or type marker in
                // between.
                unit.writeToParcel(dest, flags)
            }

            override fun describeContents() = 0

            /**
             * Inside FaceValue this name shadows Kotlin's built-in Unit type, so any bare `Unit`
             * here refers to this class.
             */
            data class Unit(
                val description: String,
                val position: String,
                val value: String,
            ) : Parcelable {
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(description)
                    dest.writeString(position)
                    dest.writeString(value)
                }

                override fun describeContents() = 0

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Unit> {
                        // Mirrors the write order: description, position, value.
                        override fun createFromParcel(parcel: Parcel): Unit {
                            return Unit(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<Unit?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<FaceValue> {
                    override fun createFromParcel(parcel: Parcel): FaceValue {
                        return FaceValue(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            Unit.CREATOR.createFromParcel(parcel),
                        )
                    }

                    override fun newArray(size: Int): Array<FaceValue?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }


        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(alias)
            company.writeToParcel(dest, flags)

            // Writes the list size first, so the reader knows how many categories follow; an empty
            // list writes just 0. For two categories the parcel holds 2, then the three strings of
            // each one.
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }

            dest.writeString(description)
            face_value.writeToParcel(dest, flags)
            // The int sits between the face value's strings and terms_and_conditions, and it is
            // read back at that same spot.
            dest.writeInt(active_minutes)
            dest.writeString(terms_and_conditions)
            dest.writeString(thumbnail_url)
            dest.writeString(title)
        }

        override fun describeContents(): Int {
            return 0;
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VoucherGroup> {
                // Reading order is alias, company, category count with categories, description,
                // face value, active_minutes, then the last three strings.
                override fun createFromParcel(parcel: Parcel): VoucherGroup {
                    return VoucherGroup(
                        parcel.readString()!!,
                        Company.CREATOR.createFromParcel(parcel),
                        parcel.readInt().let { size ->
                            ArrayList<Category>(size).apply {
                                repeat(size) { add(Category.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString()!!,
                        FaceValue.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<VoucherGroup?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activated_until)
        dest.writeString(batch_uuid)
        dest.writeString(bottom_text)
        // Parcel has no plain boolean write here, so true is stored as 1 and false as 0; on
        // reading, any nonzero value becomes true.
        dest.writeInt((if (is_available_to_activate) 1 else 0))
        dest.writeString(quantity_display)
        dest.writeInt(quantity)
        dest.writeString(redemption_end)
        dest.writeString(redemption_start)
        // The group goes last, after all top-level fields, and createFromParcel reads it last as
        // well.
        voucher_group.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<VoucherData> {
        override fun createFromParcel(parcel: Parcel): VoucherData {
            return VoucherData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                VoucherGroup.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<VoucherData?> {
            return arrayOfNulls(size)
        }
    }
}

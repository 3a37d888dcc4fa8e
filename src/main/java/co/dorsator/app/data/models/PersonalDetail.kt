/*
 * Defines a closed set of twelve singleton details, each reporting a fixed lowercase key through
 * toString and each passable through an Android Parcel. Every object writes a single int 1 when
 * parcelled, and its CREATOR reads that int back and returns the same singleton, so unparcelling
 * never makes a second instance. The written marker is identical for all objects, so which detail
 * comes back depends only on which CREATOR the reader uses.
 */
package co.dorsator.app.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * The base class is sealed, so a when over PersonalDetail can be exhaustive across the objects
 * below; the base class itself is not Parcelable, only each object is.
 */
sealed class PersonalDetail {
  /**
   * Vibe sets the pattern every object repeats: a toString key, a describeContents of 0 since no
   * file descriptors are written, a one-int payload and a CREATOR.
   */
  object Vibe : PersonalDetail(), Parcelable {
    /**
     * The key is plural here, unlike the object name; keys are not derived from names, so renaming
     * an object leaves its key unchanged.
     */
    override fun toString(): String = "vibes"

    override fun describeContents(): Int = 0
    /**
     * The payload is only the constant 1, and flags are ignored because the object holds no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Vibe> = object : Parcelable.Creator<Vibe> {
      // Reading the int keeps the parcel position in step with the single int written above;
      // without the read, every value read after this one would be misaligned. Returning the
      // singleton keeps identity checks such as === true after a round trip.
      override fun createFromParcel(parcel: Parcel): Vibe {parcel.readInt(); return Vibe}
      override fun newArray(size: Int): Array<Vibe?> {return arrayOfNulls(size)}
    }
  }

  /**
   * Zodiac and the objects after it copy Vibe's parcel code exactly, with only the type and key
   * changed, so any change to the payload must be made in all twelve.
   */
  object Zodiac : PersonalDetail(), Parcelable {
    override fun toString(): String = "zodiac"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Zodiac> = object : Parcelable.Creator<Zodiac> {
      override fun createFromParcel(parcel: Parcel): Zodiac {parcel.readInt(); return Zodiac}
      override fun newArray(size: Int): Array<Zodiac?> {return arrayOfNulls(size)}
    }
  }

  object Sexuality : PersonalDetail(), Parcelable {
    /**
     * This key is not the lowercased object name, so code comparing toString results must use
     * "sex_o" exactly as written.
     */
    override fun toString(): String = "sex_o"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Sexuality> = object : Parcelable.Creator<Sexuality> {
      override fun createFromParcel(parcel: Parcel): Sexuality {parcel.readInt(); return Sexuality}
      override fun newArray(size: Int): Array<Sexuality?> {return arrayOfNulls(size)}
    }
  }

  object Smoking : PersonalDetail(), Parcelable {
    override fun toString(): String = "smoke"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Smoking> = object : Parcelable.Creator<Smoking> {
      override fun createFromParcel(parcel: Parcel): Smoking {parcel.readInt(); return Smoking}
      override fun newArray(size: Int): Array<Smoking?> {return arrayOfNulls(size)}
    }
  }

  object Drinking : PersonalDetail(), Parcelable {
    override fun toString(): String = "drink"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Drinking> = object : Parcelable.Creator<Drinking> {
      override fun createFromParcel(parcel: Parcel): Drinking {parcel.readInt(); return Drinking}
      override fun newArray(size: Int): Array<Drinking?> {return arrayOfNulls(size)}
    }
  }

  object Drugs : PersonalDetail(), Parcelable {
    override fun toString(): String = "drugs"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Drugs> = object : Parcelable.Creator<Drugs> {
      override fun createFromParcel(parcel: Parcel): Drugs {parcel.readInt(); return Drugs}
      override fun newArray(size: Int): Array<Drugs?> {return arrayOfNulls(size)}
    }
  }

  object Height : PersonalDetail(), Parcelable {
    override fun toString(): String = "height"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<Height> = object : Parcelable.Creator<Height> {
      override fun createFromParcel(parcel: Parcel): Height {parcel.readInt(); return Height}
      override fun newArray(size: Int): Array<Height?> {return arrayOfNulls(size)}
    }
  }

  object RelationshipStatus : PersonalDetail(), Parcelable {
    /**
     * The key is plural while the object name is singular.
     */
    override fun toString(): String = "relationship_statuses"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<RelationshipStatus> = object : Parcelable.Creator<RelationshipStatus> {
      override fun createFromParcel(parcel: Parcel): RelationshipStatus {parcel.readInt(); return RelationshipStatus}
      override fun newArray(size: Int): Array<RelationshipStatus?> {return arrayOfNulls(size)}
    }
  }

  object SubjectPronouns : PersonalDetail(), Parcelable {
    /**
     * The key is the bare "pronouns", while ObjectPronouns uses "object_pronouns", so the two keys
     * stay distinct.
     */
    override fun toString(): String = "pronouns"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<SubjectPronouns> = object : Parcelable.Creator<SubjectPronouns> {
      override fun createFromParcel(parcel: Parcel): SubjectPronouns {parcel.readInt(); return SubjectPronouns}
      override fun newArray(size: Int): Array<SubjectPronouns?> {return arrayOfNulls(size)}
    }
  }

  object ObjectPronouns : PersonalDetail(), Parcelable {
    override fun toString(): String = "object_pronouns"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<ObjectPronouns> = object : Parcelable.Creator<ObjectPronouns> {
      override fun createFromParcel(parcel: Parcel): ObjectPronouns {parcel.readInt(); return ObjectPronouns}
      override fun newArray(size: Int): Array<ObjectPronouns?> {return arrayOfNulls(size)}
    }
  }

  object LifestylePreferences : PersonalDetail(), Parcelable {
    /**
     * The key is singular and shorter than the object name.
     */
    override fun toString(): String = "lifestyle"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<LifestylePreferences> = object : Parcelable.Creator<LifestylePreferences> {
      override fun createFromParcel(parcel: Parcel): LifestylePreferences {parcel.readInt(); return LifestylePreferences}
      override fun newArray(size: Int): Array<LifestylePreferences?> {return arrayOfNulls(size)}
    }
  }

  object PoliticalLeanings : PersonalDetail(), Parcelable {
    /**
     * The last object follows the same one-int parcel pattern as all the others.
     */
    override fun toString(): String = "political_leanings"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }

    @JvmField
    val CREATOR: Parcelable.Creator<PoliticalLeanings> = object : Parcelable.Creator<PoliticalLeanings> {
      override fun createFromParcel(parcel: Parcel): PoliticalLeanings {parcel.readInt(); return PoliticalLeanings}
      override fun newArray(size: Int): Array<PoliticalLeanings?> {return arrayOfNulls(size)}
    }
  }
}

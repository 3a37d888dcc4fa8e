/*
 * Converts BriefUser objects to and from JSON objects with Moshi, mapping keys such as "userid"
 * and "is_liveness_verified" to the model's properties. fromJson reads keys in any order into
 * nullable locals through four shared value adapters. It then builds the object either directly or
 * through a reflected defaults constructor, depending on whether the one optional key appeared.
 * Every key except is_liveness_verified must be present and non-null, or reading fails. toJson
 * writes all thirteen keys in a fixed order.
 */
package co.dorsator.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An instance can serve many reads; its only mutable state is the cached constructor.
 */
class BriefUserJsonAdapter(moshi: Moshi) : JsonAdapter<BriefUser>() {
    /**
     * selectName returns indexes in this order, so index 0 is "fname" and index 12 is
     * "is_liveness_verified"; reordering these names means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fname", "lastlogin",
            "deleted", "suspended", "userid", "profilephoto", "is_deceptive", "show_place",
            "age", "is_match", "is_liked", "is_verified", "is_liveness_verified")

    /**
     * Shared by the four String properties: fname, lastlogin, profilephoto and show_place.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fName")

    /**
     * Looked up for the primitive int type and shared by the seven required Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "deleted")

    /**
     * Used only for userid.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "userId")

    /**
     * Looked up for the boxed Integer type so it can yield null; used only for
     * is_liveness_verified, the one property that may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "isLivenessVerified")

    @Volatile
    private var constructorRef: Constructor<BriefUser>? = null

    /**
     * The capacity 31 equals the length of the built text: 21 characters for the prefix, 9 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("BriefUser").append(')') }

    /**
     * Reads one JSON object; a repeated key overwrites the earlier value, and a key not in options
     * is skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): BriefUser {
        var fName: String? = null
        var lastLogin: String? = null
        var deleted: Int? = null
        var suspended: Int? = null
        var userId: Long? = null
        var profilePhoto: String? = null
        var isDeceptive: Int? = null
        var showPlace: String? = null
        var age: Int? = null
        var isMatch: Int? = null
        var isLiked: Int? = null
        var isVerified: Int? = null
        var isLivenessVerified: Int? = null

        // Bit mask of constructor parameters still to be defaulted; -1 sets every bit, and only
        // bit 12 is ever cleared, when is_liveness_verified is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fName = stringAdapter.fromJson(reader)
                    // Required properties reject an explicit JSON null here, at the key, before
                    // the missing-property checks that run after the loop.
                    if (fName == null) {
                        throw Util.unexpectedNull("fName", "fname", reader)
                    }
                }
                1 -> {
                    lastLogin = stringAdapter.fromJson(reader)
                    if (lastLogin == null) {
                        throw Util.unexpectedNull("lastLogin", "lastlogin", reader)
                    }
                }
                2 -> {
                    deleted = intAdapter.fromJson(reader)
                    if (deleted == null) {
                        throw Util.unexpectedNull("deleted", "deleted", reader)
                    }
                }
                3 -> {
                    suspended = intAdapter.fromJson(reader)
                    if (suspended == null) {
                        throw Util.unexpectedNull("suspended", "suspended", reader)
                    }
                }
                4 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userid", reader)
                    }
                }
                5 -> {
                    profilePhoto = stringAdapter.fromJson(reader)
                    if (profilePhoto == null) {
                        throw Util.unexpectedNull("profilePhoto", "profilephoto", reader)
                    }
                }
                6 -> {
                    isDeceptive = intAdapter.fromJson(reader)
                    if (isDeceptive == null) {
                        throw Util.unexpectedNull("isDeceptive", "is_deceptive", reader)
                    }
                }
                7 -> {
                    showPlace = stringAdapter.fromJson(reader)
                    if (showPlace == null) {
                        throw Util.unexpectedNull("showPlace", "show_place", reader)
                    }
                }
                8 -> {
                    age = intAdapter.fromJson(reader)
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader)
                    }
                }
                9 -> {
                    isMatch = intAdapter.fromJson(reader)
                    if (isMatch == null) {
                        throw Util.unexpectedNull("isMatch", "is_match", reader)
                    }
                }
                10 -> {
                    isLiked = intAdapter.fromJson(reader)
                    if (isLiked == null) {
                        throw Util.unexpectedNull("isLiked", "is_liked", reader)
                    }
                }
                11 -> {
                    isVerified = intAdapter.fromJson(reader)
                    if (isVerified == null) {
                        throw Util.unexpectedNull("isVerified", "is_verified", reader)
                    }
                }
                12 -> {
                    isLivenessVerified = nullableIntAdapter.fromJson(reader)
                    // The key's presence clears bit 12 even when its value is null, so
                    // {"is_liveness_verified": null} gives an explicit null instead of the
                    // declared default.
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value must both be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The only defaulted property was read, so the primary constructor can be used
        if (mask == 0xFFFFEFFF.toInt()) {
            // Each check turns an absent required key into a missing-property error naming both
            // the property and its JSON key; they run in parameter order, so the first absent key
            // in that order is the one reported.
            if (fName == null) {
                throw Util.missingProperty("fName", "fname", reader)
            }
            if (lastLogin == null) {
                throw Util.missingProperty("lastLogin", "lastlogin", reader)
            }
            if (deleted == null) {
                throw Util.missingProperty("deleted", "deleted", reader)
            }
            val deletedLocal: Int = deleted
            if (suspended == null) {
                throw Util.missingProperty("suspended", "suspended", reader)
            }
            val suspendedLocal = suspended
            if (userId == null) {
                throw Util.missingProperty("userId", "userid", reader)
            }
            val userIdLocal: Long = userId
            if (profilePhoto == null) {
                throw Util.missingProperty("profilePhoto", "profilephoto", reader)
            }
            if (isDeceptive == null) {
                throw Util.missingProperty("isDeceptive", "is_deceptive", reader)
            }
            val isDeceptiveLocal: Int = isDeceptive
            if (showPlace == null) {
                throw Util.missingProperty("showPlace", "show_place", reader)
            }
            if (age == null) {
                throw Util.missingProperty("age", "age", reader)
            }
            val ageLocal: Int = age
            if (isMatch == null) {
                throw Util.missingProperty("isMatch", "is_match", reader)
            }
            val isMatchLocal: Int = isMatch
            if (isLiked == null) {
                throw Util.missingProperty("isLiked", "is_liked", reader)
            }
            val isLikedLocal: Int = isLiked
            if (isVerified == null) {
                throw Util.missingProperty("isVerified", "is_verified", reader)
            }
            val isVerifiedLocal: Int = isVerified
            // All thirteen arguments are passed, so no default value declared in BriefUser applies
            // on this path.
            return BriefUser(
                fName = fName,
                lastLogin = lastLogin,
                deleted = deletedLocal,
                suspended = suspendedLocal,
                userId = userIdLocal,
                profilePhoto = profilePhoto,
                isDeceptive = isDeceptiveLocal,
                showPlace = showPlace,
                age = ageLocal,
                isMatch = isMatchLocal,
                isLiked = isLikedLocal,
                isVerified = isVerifiedLocal,
                isLivenessVerified = isLivenessVerified
            )
        } else {
            // Reads the volatile field once into a local so the rest of this branch works on a
            // single reference.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The parameter list is the thirteen property types, then an int default mask and
                // Kotlin's default-constructor marker. The boxed Integer for isLivenessVerified
                // must match the declared constructor, or the lookup throws NoSuchMethodException.
                constructorRef = BriefUser::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // These are the same required-property checks as the direct branch, repeated because
            // this branch does not pass through it.
            if (fName == null) {
                throw Util.missingProperty("fName", "fname", reader)
            }
            if (lastLogin == null) {
                throw Util.missingProperty("lastLogin", "lastlogin", reader)
            }
            if (deleted == null) {
                throw Util.missingProperty("deleted", "deleted", reader)
            }
            if (suspended == null) {
                throw Util.missingProperty("suspended", "suspended", reader)
            }
            if (userId == null) {
                throw Util.missingProperty("userId", "userid", reader)
            }
            if (profilePhoto == null) {
                throw Util.missingProperty("profilePhoto", "profilephoto", reader)
            }
            if (isDeceptive == null) {
                throw Util.missingProperty("isDeceptive", "is_deceptive", reader)
            }
            if (showPlace == null) {
                throw Util.missingProperty("showPlace", "show_place", reader)
            }
            if (age == null) {
                throw Util.missingProperty("age", "age", reader)
            }
            if (isMatch == null) {
                throw Util.missingProperty("isMatch", "is_match", reader)
            }
            if (isLiked == null) {
                throw Util.missingProperty("isLiked", "is_liked", reader)
            }
            if (isVerified == null) {
                throw Util.missingProperty("isVerified", "is_verified", reader)
            }
            // Passing mask with bit 12 still set makes the constructor ignore the null given for
            // isLivenessVerified and use its declared default; the trailing null fills the marker
            // parameter, and reflection unboxes the values bound for primitive parameters.
            val result = constructorRef.newInstance(fName, lastLogin, deleted, suspended, userId,
                    profilePhoto, isDeceptive, showPlace, age, isMatch, isLiked, isVerified,
                    isLivenessVerified, mask, null)
            return result
        }
    }

    /**
     * Writes every property in the same order as options; a null model is refused rather than
     * written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BriefUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fname")
        stringAdapter.toJson(writer, value_.fName)
        writer.name("lastlogin")
        stringAdapter.toJson(writer, value_.lastLogin)
        writer.name("deleted")
        intAdapter.toJson(writer, value_.deleted)
        writer.name("suspended")
        intAdapter.toJson(writer, value_.suspended)
        writer.name("userid")
        longAdapter.toJson(writer, value_.userId)
        writer.name("profilephoto")
        stringAdapter.toJson(writer, value_.profilePhoto)
        writer.name("is_deceptive")
        intAdapter.toJson(writer, value_.isDeceptive)
        writer.name("show_place")
        stringAdapter.toJson(writer, value_.showPlace)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("is_match")
        intAdapter.toJson(writer, value_.isMatch)
        writer.name("is_liked")
        intAdapter.toJson(writer, value_.isLiked)
        writer.name("is_verified")
        intAdapter.toJson(writer, value_.isVerified)
        writer.name("is_liveness_verified")
        // This is the only value that can be null. Whether a null name and value pair reaches the
        // output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.isLivenessVerified)
        writer.endObject()
    }
}

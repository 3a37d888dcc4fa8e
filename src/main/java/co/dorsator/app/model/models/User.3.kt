/*
 * Holds one user's profile as an immutable value that Android can pass between components. The
 * Parcelize plugin generates the Parcel write and read code from the primary constructor, so every
 * constructor property is written and read back in declaration order. As a data class it also gets
 * equals, hashCode and copy built from all of these properties, so two instances are equal only
 * when every field matches. The SerializedName annotation binds the spotify property to the JSON
 * key "spotify" when Gson maps it.
 */
package co.dorsator.app.model.models

import android.os.Parcelable
import co.dorsator.app.data.models.UserSpotify
import co.dorsator.app.logcat
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.getInt
import co.dorsator.app.util.extensions.getLong
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.extensions.parseDateTime
import co.dorsator.app.util.file.PListParser
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.w3c.dom.NodeList
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Adding, removing or reordering constructor properties changes the generated Parcel layout, but
 * the writer and reader stay in step because both are generated from the same list. Each property
 * type must be one that Parcelize can write. The default of 0 for venueActivityCount applies only
 * to Kotlin calls that leave that argument out.
 */
@Parcelize
data class User(
        val userId:String,
        val username:String,
        val firstname:String,
        val profilePhotoFilename:String,
        val gender:String,
        val seekingGenders:List<String>,
        val selfIntroduction:String?,
        val zodiac:String?,
        val smoke:String?,
        val drinking:String?,
        val languages:List<Int>,
        val interests:List<Int>,
        val location:String,
        val lastlogin:String?,
        val age:Int,
        val height:Int?,
        val photo:Int?,
        val balance:Int?,
        val lastViewHours:Double?,
        val seek2:String,
        val allPhotos:List<BriefPhoto>,
        val igImages:List<String>,
        val photoaccess:String?,
        val is_new:Boolean?,
        val registerDate:Date?,
        val sexuality:String?,
        val sexualPersonality:String?,
        val subjectPronouns : String?,
        val objectPronouns : String?,
        val drugs:String?,
        val profilePhoto:String,
        val is_favorite:Int?,
        val deleted:Int?,
        val suspended:Int?,
        val is_catfish:Int?,
        val bedroom:Bedroom?,
        val archetype_i:Int,
        val spotify_artists: List<SpotifyArtistObj>,
        @SerializedName("spotify")
        val spotify: UserSpotify?,
        val sgenders_visible:String,
        val is_verified:Int?,
        val is_liveness_verified:Int?,
        val verification_status:Int?,
        val is_match:Int?,
        val is_liked:Int?,
        val is_disliked:Int?,
        val spark:Int?,
        val likes_me:Int?,
        val spark_me_date:Long?,
        val status_flag: String,
        val introapproved:Int?,
        val lookingfor:String,
        val openTo:List<Int>,
        val datingPrompts:List<DatingPrompt>,
        val matched_desires:BedroomItem,
        val matched_desires_count:Int,
        val pairings:List<Partner>,
        val relationshipStatuses:List<Int>,
        val venueActivityCount:Int = 0,
        val political_leanings:Int,
        val vibes:List<Int>,
        val lifestyle:List<Int>

) : Parcelable{


}

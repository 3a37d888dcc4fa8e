/*
 * Holds the bedroom landing screen's display state as LiveData for a view to observe. One of two
 * init overloads fills it: one takes values the caller has already resolved, and the other takes a
 * User and reads archetype fields from the raw archetype plist. Without an archetype, both use one
 * random index to pick a matching fallback blurb, drawable and colour. Visibility values follow
 * the same inputs, and back presses become a GoBack event.
 */
package co.dorsator.app.ui.bedroom.landing

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.mapWithDefault
import co.dorsator.app.model.models.User
import co.dorsator.app.util.extensions.isPremium
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import kotlin.random.Random

class BedroomLandingViewModel (private val resourceProvider: ResourceProvider) : BaseViewModel<BedroomLandingEvent>() {

    /**
     * Every value is set with postValue, so init may run off the main thread, and observers only
     * get the latest of several quick posts.
     */
    private val _archetypeName = MutableLiveData<String>()
    val archetypeName: LiveData<String> = _archetypeName

    private val _archetypeDesc = MutableLiveData<String>()
    val archetypeDesc: LiveData<String> = _archetypeDesc

    private val _archetypeTag1 = MutableLiveData<String>()
    val archetypeTag1: LiveData<String> = _archetypeTag1

    private val _archetypeTag2 = MutableLiveData<String>()
    val archetypeTag2: LiveData<String> = _archetypeTag2

    private val _bedroomDrawable = MutableLiveData<Int>()
    val bedroomDrawable: LiveData<Int> = _bedroomDrawable

    private val _archetypeVisibility = MutableLiveData<Int>()
    val archetypeVisibility:LiveData<Int> = _archetypeVisibility

    private val _noArchetypeBlurb = MutableLiveData<CharSequence>()
    val noArchetypeBlurb: LiveData<CharSequence> = _noArchetypeBlurb

    private val _noArchetypeVisibility = MutableLiveData<Int>()
    val noArchetypeVisibility: LiveData<Int> = _noArchetypeVisibility

    private val _desireMatchesText = MutableLiveData<String>()
    val desireMatchesText: LiveData<String> = _desireMatchesText

    /**
     * Empty text hides the desire line; both inits post non-null strings, so the assertion holds
     * for them.
     */
    val desireMatchesVisibility: LiveData<Int> = _desireMatchesText.mapWithDefault(View.GONE) {
        when (it!!.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
    }

    private val _hostingVisibility = MutableLiveData<Int>()
    val hostingVisibility: LiveData<Int> = _hostingVisibility

    private val _hostingText = MutableLiveData<String>()
    val hostingText: LiveData<String> = _hostingText

    private val _colorCode = MutableLiveData<Int>()
    val colorCode: LiveData<Int> = _colorCode


    /**
     * Forwards the back press to the view as a GoBack event.
     */
    fun onBackPressed() {
        postEvent(BedroomLandingEvent.GoBack)
    }


    /**
     * A null archetype name selects the no-archetype layout whatever the other arguments hold;
     * other null texts post nothing and keep their earlier values.
     */
    fun init(firstName: String?, archetype: String?, archetypeDesc: String?, archetypeTag1: String?, archetypeTag2: String?, archetypeDrawable: Int?, archetypeColorCode: Int?, desireMatchesText: String?) {
        // Picks the blurb, drawable and colour used when there is no archetype
        val noArchetypeRand = Random.nextInt(0, 3)

        val bedroomText = resourceProvider.getText(
            when(noArchetypeRand) {
                0 -> R.string.bedroom_blurb_1
                1 -> R.string.bedroom_blurb_2
                else -> R.string.bedroom_blurb_3
            },
            firstName.orEmpty()
        )
        // The blurb is posted even with an archetype; only the visibility flag hides it.
        _noArchetypeBlurb.postValue(bedroomText)

        archetype?.let { _archetypeName.postValue(it) }
        archetypeDesc?.let { _archetypeDesc.postValue(it) }
        archetypeTag1?.let { _archetypeTag1.postValue(it) }
        archetypeTag2?.let { _archetypeTag2.postValue(it) }
        _bedroomDrawable.postValue(archetypeDrawable ?: when (noArchetypeRand) {
            0 -> R.drawable.ic_pillow_rainbow
            1 -> R.drawable.ic_do_not_disturb
            else -> R.drawable.ic_eye_mask
        })
        // Null becomes empty, which hides the desire line.
        _desireMatchesText.postValue(desireMatchesText ?: "")
        _colorCode.postValue(archetypeColorCode ?: when (noArchetypeRand) {
                0 -> 3
                1 -> 2
                else -> 1
            }
        )

        // Only the archetype name decides the layout, and the two flags are always opposite.
        _archetypeVisibility.postValue(if (archetype != null) View.VISIBLE else View.GONE)
        _noArchetypeVisibility.postValue(if (archetype != null) View.GONE else View.VISIBLE)
    }

    /**
     * A user archetype of 0 means none; otherwise each field is parsed from a fresh load of the
     * resource.
     */
    fun init(user: User) {
        val noArchetypeRand: Int = Random.nextInt(0, 3)
        // A nonzero archetype that the parser returns null for also gets the no-archetype layout.
        val archetype = when (user.archetype != 0) {
            true -> PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources, R.raw.archetype), 0, 1, user.archetype)
            false -> null
        }
        archetype?.let { _archetypeName.postValue(it) }
        if (archetype == null) {
            _noArchetypeBlurb.postValue(resourceProvider.getText(
                when (noArchetypeRand) {
                    0 -> R.string.bedroom_blurb_1
                    1 -> R.string.bedroom_blurb_2
                    else -> R.string.bedroom_blurb_3
                },
                WordUtil.capitalize(user.firstName))
            )
        }

        // Without an archetype, the description and tags become empty strings instead of keeping
        // their old values.
        _archetypeDesc.postValue(when (user.archetype != 0) {
                true -> PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources, R.raw.archetype), 0, 2, user.archetype)
                false -> ""
            }
        )

        _archetypeTag1.postValue(when (user.archetype != 0) {
            true -> PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources, R.raw.archetype), 0, 6, user.archetype)
            false -> ""
        })
        _archetypeTag2.postValue(when (user.archetype != 0) {
            true -> PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources, R.raw.archetype), 0, 7, user.archetype)
            false -> ""
        })
        _bedroomDrawable.postValue(
            when (user.archetype != 0) {
                // The parsed value is resolved as a drawable name; the random fallback applies
                // when the archetype is 0 or this lookup gives null.
                true -> resourceProvider.getIdentifier(PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources,
                                R.raw.archetype), 0, 3, user.archetype), "drawable"
                )
                else -> {
                    null
                }
            } ?: when (noArchetypeRand) {
                0 -> R.drawable.ic_pillow_rainbow
                1 -> R.drawable.ic_do_not_disturb
                else -> R.drawable.ic_eye_mask
            }
        )
        _colorCode.postValue(
            when (user.archetype != 0) {
                // toInt throws NumberFormatException on a non-integer value, and a null parse
                // result takes the random code.
                true -> PListParser.parseXmlToString(XMLLoader.loadXML(resourceProvider.context.resources,
                    R.raw.archetype
                ), 0, 5, user.archetype)?.toInt()
                false -> null
            } ?: when (noArchetypeRand) {
                0 -> 3
                1 -> 2
                else -> 1
            }
        )

        _desireMatchesText.postValue(
            when (isPremium(sharedPrefs) || user.userId == sharedPrefs.getString(resourceProvider.getString(R.string.sp_user_id), "")) {
                true -> when {
                    // Matches win over open desires: 1 picks one_desire_match, and 3 formats
                    // desire_matches_count with 3. With no matches, a positive intoOpenToSize
                    // selects desires_count, and a null bedroom2 counts as 0.
                    user.matchedDesiresCount > 0 -> {
                        val resId = when {
                            user.matchedDesiresCount == 1 -> R.string.one_desire_match
                            else -> R.string.desire_matches_count
                        }

                        resourceProvider.getString(resId, user.matchedDesiresCount)
                    }
                    (user.bedroom2?.intoOpenToSize ?: 0) > 0 -> resourceProvider.getString(R.string.desires_count, user.bedroom2?.intoOpenToSize)
                    else -> ""
                }
                false -> ""
            }
        )

        _archetypeVisibility.postValue(if (archetype != null) View.VISIBLE else View.GONE)
        _noArchetypeVisibility.postValue(if (archetype != null) View.GONE else View.VISIBLE)

        // Any nonzero hosting value shows the hosting line.
        _hostingVisibility.postValue(when (user.hosting != 0) { true -> View.VISIBLE else -> View.GONE })

        // With hosting 0 the text keeps its old value; 1 and 2 pick fixed strings, and any other
        // nonzero value picks user_might_host.
        if (user.hosting != 0) {
            _hostingText.postValue(
                resourceProvider.getString(
                    when (user.hosting) {
                        1 -> R.string.user_can_host
                        2 -> R.string.user_cant_host
                        else -> R.string.user_might_host
                    },
                    WordUtil.capitalize(
                        user.firstName
                    )
                )
            )
        }
    }
}

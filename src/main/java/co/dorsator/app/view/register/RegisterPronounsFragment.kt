/*
 * Lets the user choose a subject pronoun and an object pronoun on two pickers, each holding an
 * index from 1 to 3 with labels read from raw plist resources. The starting indexes come from the
 * gender LiveData of RegisterActivity, unless state is being restored. After that, pairs pushed
 * through the listener's pronouns LiveData and the user's own picker changes keep the two fields
 * and pickers in step. Every user change reports both indexes to the listener. onSaveInstanceState
 * and the savedState flag make sure a restored choice is not overwritten by the next gender
 * emission.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterPronounsBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.view.BaseFragment

class RegisterPronounsFragment : BaseFragment(), RegisterActivity.RegisterToolbarCallback {
  private lateinit var binding: FragmentRegisterPronounsBinding

  /**
   * Tells the toolbar callback that this step can be skipped.
   */
  override val showSkip: Boolean = true

  /** represents indexes on picker component */
  private var pronouns = SHE
  private var objectPronouns = HER

  /**
   * Set only when restoring. The first gender emission after a restore is then ignored and the
   * flag is cleared, so later emissions apply again.
   */
  private var savedState = false

  private var listener: OnPronounsFragmentInteractionListener? = null

  private lateinit var pronounsNames: Array<String>
  private lateinit var objPronounsNames: Array<String>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentRegisterPronounsBinding.inflate(layoutInflater)
    if (savedInstanceState != null) {
      savedState = true
      pronouns = savedInstanceState.getInt("subjectPronouns")
      objectPronouns = savedInstanceState.getInt("objectPronouns")
    }
    observeGenderLiveData()
    initDisplayVals()
    initUI()
    return binding.root
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnPronounsFragmentInteractionListener) {
      listener = context
    } else {
      throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }
  }

  private fun initDisplayVals() {
    val pronounsData: List<ListItem> = PListParser.parseXml(
        resources = resources,
        resourceId = R.raw.subject_pronouns,
        parentKeyPosition = PListParser.rootPosition,
        indexKeyPosition = 0,
        valuePosition = 1
    )[PListParser.rootPosition] as List<ListItem>

    // Labels are kept in parsed order. NumberPicker shows displayedValues[value - minValue], so
    // index 1 shows the first name.
    pronounsNames = pronounsData.map { it.itemName }.toTypedArray()

    val objPronounsData: List<ListItem> = PListParser.parseXml(
        resources = resources,
        resourceId = R.raw.object_pronouns,
        parentKeyPosition = PListParser.rootPosition,
        indexKeyPosition = 0,
        valuePosition = 1
    )[PListParser.rootPosition] as List<ListItem>

    objPronounsNames = objPronounsData.map { it.itemName }.toTypedArray()
  }

  private fun initUI() {
    with(binding) {
      npPronouns.displayedValues = pronounsNames
      // The range 1 to 3 needs at least three display values and matches the HE/SHE/THEY and
      // HIM/HER/THEM constants.
      npPronouns.minValue = 1
      npPronouns.maxValue = 3
      npPronouns.value = pronouns

      npObjectPronouns.displayedValues = objPronounsNames
      npObjectPronouns.minValue = 1
      npObjectPronouns.maxValue = 3
      npObjectPronouns.value = objectPronouns

      // Each pair holds the subject index first and the object index second.
      listener?.pronouns?.observe(viewLifecycleOwner) {
        logcat("pronouns updated: $it")
        pronouns = it.first
        objectPronouns = it.second
        npPronouns.value = it.first
        npObjectPronouns.value = it.second
      }

      npObjectPronouns.setOnValueChangedListener { _, _, newVal ->
        objectPronouns = newVal
        // The unchanged side is taken from the field, so the listener always gets a complete pair.
        listener?.onPronounsFilled(pronouns, newVal)
      }
      npPronouns.setOnValueChangedListener { _, _, newVal ->
        pronouns = newVal
        listener?.onPronounsFilled(newVal, objectPronouns)
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt("subjectPronouns", pronouns)
    outState.putInt("objectPronouns", objectPronouns)
  }

  private fun observeGenderLiveData() {
    (requireActivity() as RegisterActivity).genderLiveData.observe(viewLifecycleOwner) {
      if (!savedState) {
        // A null gender, or any value other than Male or Female, falls through to THEY/THEM.
        when (it?.gender) {
          Gender.Male -> {
            pronouns = HE
            objectPronouns = HIM
          }
          Gender.Female -> {
            pronouns = SHE
            objectPronouns = HER
          }
          else -> {
            pronouns = THEY
            objectPronouns = THEM
          }
        }
        // The guard skips the UI refresh if the binding has not been set yet. Otherwise the
        // pickers are reset to the newly chosen indexes.
        if (::binding.isInitialized) {
          initUI()
        }
      } else savedState = false
    }
  }

  /**
   * Subject and object constants share the values 1 to 3, so HE pairs with HIM, SHE with HER and
   * THEY with THEM.
   */
  companion object {
    const val HE = 1
    const val SHE = 2
    const val THEY = 3
    const val HIM = 1
    const val HER = 2
    const val THEM = 3
  }
}

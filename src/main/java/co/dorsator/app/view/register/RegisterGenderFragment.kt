/*
 * Drives a two-page gender step of registration: page 0 picks one primary gender from three
 * tappable rows, and page 1 picks extra secondary genders from a list parsed from a raw resource.
 * Taps and list selections write into two MutableLiveData, and a MediatorLiveData merges them into
 * one FullGender. That value is pushed to the host through OnFragmentInteractionListener and also
 * marks the chosen row. One SecondaryGenderListView is moved under whichever row is selected,
 * while page 1 has its own list view kept in step through the same selected-id LiveData.
 * onCreateView must run before any selection, save or back-press handling, because the bindings
 * and the mapping are lateinit.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import co.dorsator.app.R
import co.dorsator.app.common.OnBackPressedListener
import co.dorsator.app.databinding.ActivityRegisterBinding
import co.dorsator.app.databinding.FragmentRegisterGenderBinding
import co.dorsator.app.databinding.ViewItemFullGenderBinding
import co.dorsator.app.databinding.ViewPrimaryGenderSelectionBinding
import co.dorsator.app.databinding.ViewSecondaryGenderSelectionBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.FullGender
import co.dorsator.app.model.models.Gender
import co.dorsator.app.ui.contactUs.ContactUsBottomSheetDialog
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.register.componments.SecondaryGenderListView
import co.dorsator.app.view.register.model.SecondaryGenderItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class RegisterGenderFragment : BaseFragment(), FragmentInteractionListener, OnBackPressedListener {
    ///////////
    // Views
    //
    private lateinit var binding: FragmentRegisterGenderBinding
    /**
     * Nullable because the host may not be a RegisterActivity; in that case onPageSelected skips
     * the toolbar and button updates.
     */
    private var activityBinding: ActivityRegisterBinding? = null
    private lateinit var primaryGenderSelectionBinding: ViewPrimaryGenderSelectionBinding
    private lateinit var secondaryGenderSelectionBinding: ViewSecondaryGenderSelectionBinding
    /**
     * Built in onCreateView with exactly one row binding per Gender. Iterating it drives click
     * wiring, label text, the selection marks and where the shared list view is placed.
     */
    private lateinit var genderViewMapping: Map<Gender, ViewItemFullGenderBinding>
    /**
     * A single view instance can have only one parent, which is why moveSecondaryGenderListView
     * removes it from every holder before adding it to the chosen one.
     */
    private lateinit var secondaryGenderListView: SecondaryGenderListView

    /**
     * Created with the fragment, but its pages are the bindings inflated in onCreateView, so it
     * must not be asked for items before then.
     */
    private val adapter = Adapter()

    ///////////////
    // LiveData
    // These are all the data we want to collect from
    // this screen.

    private val selectedFirstGenderLiveData = MutableLiveData<Gender?>(null)
    /**
     * Holds the ids of the chosen secondary genders, taken from the id field of each
     * SecondaryGenderItem.
     */
    private val selectedSecondaryGendersLiveData =
        MutableLiveData<List<Int>>()
    /**
     * Emits a new FullGender whenever either source changes. Each source reads the other's current
     * value to build the pair, and distinctUntilChanged stops an equal repeat, such as tapping
     * Male twice, from re-sending the same result.
     */
    private val selectedGenderLiveData =
        MediatorLiveData<FullGender>().apply {
            addSource(selectedFirstGenderLiveData.distinctUntilChanged()) {
                // The secondary list may still be unset when the first primary gender arrives,
                // hence the empty default.
                val sgs = selectedSecondaryGendersLiveData.value ?: emptyList()
                value = FullGender(gender = it, secondaryGenders = sgs)
            }
            addSource(selectedSecondaryGendersLiveData.distinctUntilChanged()) {
                value = FullGender(gender = selectedFirstGenderLiveData.value, secondaryGenders = it)
            }
        }
    // We also want the SecondaryGender list
    // So second view pager can be displayed
    private val secondaryGendersLiveData = MutableLiveData<List<SecondaryGenderItem>>()

    /**
     * Set in onAttach and cleared in onDetach, so the safe calls drop any callbacks that happen
     * while detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    fun isSelectingSecondaryGender() = ::binding.isInitialized && binding.viewPager.currentItem == 1

    /**
     * Exposes the parsed secondary gender items; the list stays empty until loadGenders completes.
     */
    override fun getSecondaryGendersLiveData(): MutableLiveData<List<SecondaryGenderItem>> = secondaryGendersLiveData

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time when the host can't receive the picked gender.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read again each time the view is created; it is null when the host is another activity.
        activityBinding = (activity as? RegisterActivity)?.binding

        // First view pager page
        primaryGenderSelectionBinding =
            ViewPrimaryGenderSelectionBinding.inflate(inflater).apply {
                // Created inside the first page's setup so that it exists before
                // onSelectionChanged is wired. The cross and onlyShowSelected make this inline
                // copy list only the chosen items.
                secondaryGenderListView = SecondaryGenderListView(inflater.context).apply {
                    setClickEnabled(true)
                    setShowCross(true)
                    onlyShowSelected = true
                }
                genderViewMapping = mapOf(
                    Gender.Male to man,
                    Gender.Female to woman,
                    Gender.NonBinary to nonBinary)
                // Posting ids rather than items keeps the selection small and lets
                // onSaveInstanceState store it as an integer list.
                secondaryGenderListView.onSelectionChanged {
                    selectedSecondaryGendersLiveData.postValue(it.map { it.id })
                }
                // This button is visible only after a primary gender is chosen (see the observer
                // below); a tap animates to page 1.
                addMoreGender.setOnClickListener {
                    binding.viewPager.setCurrentItem(1, true)
                }
            }

        // Second view pager page
        secondaryGenderSelectionBinding =
            ViewSecondaryGenderSelectionBinding.inflate(inflater).apply {
                secondaryGenderListView.onSelectionChanged {
                    selectedSecondaryGendersLiveData.postValue(it.map { it.id })
                }
                secondaryGenderSelectionFooter.setOnClickListener {
                    // Shown on childFragmentManager, so the dialog is tied to this fragment's
                    // lifecycle.
                    ContactUsBottomSheetDialog.newInstance().show(childFragmentManager, "contactUsFragment")
                }
            }

        // main layout
        binding = FragmentRegisterGenderBinding.inflate(inflater).apply {
            // Runs after the first page has filled genderViewMapping; doing this earlier would
            // read an uninitialized lateinit.
            genderViewMapping.forEach { (key, value) ->
                value.root.setOnClickListener {
                    onFirstGenderSelected(key)
                }
            }

            viewPager.adapter = adapter
            viewPager.addOnPageChangeListener(adapter)
            // Page changes in this class come from setCurrentItem calls in the addMoreGender click
            // and in onGenderSelected.
            viewPager.disableScroll(true)
        }

        ///////////////////////////////////////
        // UI Setup
        setupUI()

        ///////////////////////////////////////
        // LiveData observers

        // first start loading
        loadGenders()

        // We need to be notified of these events so
        // to show or hide the more genders option
        selectedFirstGenderLiveData.observe(viewLifecycleOwner, { gender ->
            primaryGenderSelectionBinding.addMoreGender.visibility =
                if (gender == null) View.GONE else View.VISIBLE
            // Restored or posted selections also move the list view under the matching row, so a
            // recreated view shows it in the same place.
            gender?.let { moveSecondaryGenderListView(it) }
        })

        // listen to the combined LiveData that return the final output
        selectedGenderLiveData.observe(viewLifecycleOwner, { gender ->
            listener?.onGenderPicked(gender)

            val type = gender.gender

            val secondary = gender.secondaryGenders
            // Only the row equal to the current primary gender is marked selected and shows its
            // check; a null gender clears all three rows.
            genderViewMapping.forEach {
                val isSelected = (it.key == type)
                it.value.root.isSelected = isSelected
                it.value.check.visibility = if (isSelected) View.VISIBLE else View.GONE

                val list = selectedSecondaryGendersLiveData.value ?: emptyList()
            }
        })

        // We don't need a combined live data here since we care about the
        // secondary genders only. We don't need the list of secondary genders
        selectedSecondaryGendersLiveData.observe(viewLifecycleOwner, {
            // Both list views receive the same ids, keeping the inline list on page 0 and the full
            // list on page 1 in agreement.
            secondaryGenderListView.setCurrentSelectedId(it)
            secondaryGenderSelectionBinding.secondaryGenderListView.setCurrentSelectedId(it)
        })

        if (savedInstanceState != null) {
            // Reads the key written in onSaveInstanceState; any string other than the three listed
            // maps to null, meaning no primary gender.
            val genderType: Gender? = when (savedInstanceState.getString("gender")) {
                "female" -> Gender.Female
                "male" -> Gender.Male
                "nb" -> Gender.NonBinary
                else -> null
            }
            val secondaries =
                savedInstanceState.getIntegerArrayList("sgenders")
                    ?: emptyList<Int>()

            // Posted values reach the observers registered above on the main thread later, where
            // the mediator recombines them into a FullGender.
            selectedFirstGenderLiveData.postValue(genderType)
            selectedSecondaryGendersLiveData.postValue(secondaries)
        }

        return binding.root
    }

    /**
     * Consumes back only on page 1, returning to page 0; on page 0 it returns false so the host
     * handles the press.
     */
    override fun onBackPressed(): Boolean {
        return if (isSelectingSecondaryGender()) {
            onGenderSelected()
            true
        } else false
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private stuff
    ///////////////////////////////////////////////////////////////////////////
    private fun setupUI() {
        setupSwitchLogic()

        // The when has no else branch, so it must cover every Gender value to compile.
        genderViewMapping.forEach { (type, binding) ->
            val text = when (type) {
                Gender.Female -> R.string.woman
                Gender.Male -> R.string.man
                Gender.NonBinary -> R.string.non_binary
            }
            // text is nullable in this binding, so a row layout without that view is skipped.
            binding.text?.setText(text)
        }
    }

    fun onGenderSelected() {
        binding.viewPager.setCurrentItem(0, true)
    }

    /**
     * Parses the raw plist on the io scheduler, maps each ListItem to a SecondaryGenderItem by
     * indexId and itemName, then switches to the main thread through onMain to fill both list
     * views. The subscription is added to compositeDisposable. Errors are only logged, which
     * leaves both lists empty.
     */
    private fun loadGenders() {
        Observable.fromCallable {
            PListParser.parseXml(resources, R.raw.moregender, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>
        }
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.map { SecondaryGenderItem(it.indexId, it.itemName) }
            }
            .onMain()
            .subscribe(
                {
                    secondaryGendersLiveData.postValue(it)
                    secondaryGenderListView.setSecondaryGenderList(it)
                    secondaryGenderSelectionBinding.secondaryGenderListView.setSecondaryGenderList(it)

                    // With limit 3, joinToString prints only the first three items followed by an
                    // ellipsis.
                    logcat("secondary genders loaded: ${it.joinToString(limit = 3)}")
                }, { logcat("YO ${it.message}") })
            .addTo(compositeDisposable)
    }

    private fun onFirstGenderSelected(gender: Gender) {
        if (gender == Gender.NonBinary) {
            // NonBinary is the only choice logged as an analytics event.
            logFirebaseEventBoolean("Register_Select_Non_Binary", true)
        }
        selectedFirstGenderLiveData.postValue(gender)
        // Moves the list view right away, without waiting for the observer, which runs only when
        // the posted value is delivered.
        moveSecondaryGenderListView(gender)
    }

    private fun moveSecondaryGenderListView(gender: Gender) {
        // Remove the secondary list from all other places
        genderViewMapping.forEach { it.value.secondaryGenderHolder.removeAllViews() }
        genderViewMapping[gender]?.secondaryGenderHolder?.addView(secondaryGenderListView)
    }

    private fun setupSwitchLogic() {
        with(primaryGenderSelectionBinding.registerGenderShowOnProfSwtch) {
            // The initial state comes from the activity; this cast throws if the host is not a
            // RegisterActivity.
            isChecked = (requireActivity() as RegisterActivity).isGenderVisibleOnProfile
            // Only the new checked state is forwarded. It also fires when showGenderOnProfile
            // changes isChecked from code.
            setOnCheckedChangeListener { b,s -> listener?.onGenderVisibilityOn(s) }
        }
    }

    // Syncs the "show on profile" switch with the given state.
    override fun showGenderOnProfile(isShowing: Boolean) {
        primaryGenderSelectionBinding.registerGenderShowOnProfSwtch.isChecked = isShowing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val activity = requireActivity() as RegisterActivity
        outState.putString("gender", activity.gender?.gender.toString())
        // The secondary ids are written only when non-empty; on restore, a missing key becomes an
        // empty list.
        selectedSecondaryGendersLiveData.value?.let { list ->
            if (list.isNotEmpty()) {
                outState.putIntegerArrayList("sgenders", ArrayList(list))
            }
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Companion
    ///////////////////////////////////////////////////////////////////////////
    companion object {
        @JvmStatic
        fun newInstance(): RegisterGenderFragment =
            RegisterGenderFragment().also {
                logcat("creating new RegisterGenderFragment instance: $it")
            }
    }

    ///////////////////////////////////////////////////////////////////////////
    // View pager
    ///////////////////////////////////////////////////////////////////////////
    private inner class Adapter : PagerAdapter(), ViewPager.OnPageChangeListener {
        /**
         * Each page object is its own root view, so a plain equality check matches the returned
         * object to its view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Adds the prebuilt root of the page's binding; any position outside 0..1 throws, in line
         * with getCount of 2.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            logcat("instantiateItem 1: $position")
            val v = when (position) {
                0 -> primaryGenderSelectionBinding.root as ViewGroup
                1 -> secondaryGenderSelectionBinding.root as ViewGroup
                else -> throw IllegalStateException("Invalid position")
            }
            container.addView(v)
            return v
        }

        override fun getCount(): Int = 2

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Updates the host's button and toolbar. Page 0 shows "next" and hides the title, while
         * page 1 shows "done" with the secondary gender title.
         */
        override fun onPageSelected(position: Int) {
            activityBinding?.apply {
                when (position) {
                    0 -> {
                        btnNext.setText(R.string.next)
                        toolbarTitle.text = null
                        toolbarTitle.visibility = View.GONE
                    }
                    1 -> {
                        btnNext.setText(R.string.done)
                        toolbarTitle.setText(R.string.registerSecondaryGenderFragment_title)
                        toolbarTitle.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////
    interface OnFragmentInteractionListener {
        fun onGenderPicked(gender: FullGender)

        fun onGenderVisibilityOn(isGenderVisible: Boolean)
    }
    
    
}

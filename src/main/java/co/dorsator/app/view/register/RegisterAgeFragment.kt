/*
 * Shows three NumberPickers for a birth date's day, month and year, and keeps the computed age on
 * screen and reported to the host activity. US locales put the month picker first, and all others
 * put the day picker first. Changing the month or year trims the day picker to that month's
 * length. Each picker change then goes through onDateChanged, which builds a date string, computes
 * the age with getAge and calls onBirthdayPicked. The age survives recreation through the
 * saved-state key "age", and the host must implement OnFragmentInteractionListener and be a
 * RegisterActivity.
 */
package co.dorsator.app.view.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentRegisterAgeBinding
import co.dorsator.app.logcat
import co.dorsator.app.view.BaseFragment
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class RegisterAgeFragment : BaseFragment() {

    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentRegisterAgeBinding
    /**
     * Last computed age; it starts at 0, is updated only by onDateChanged and is written out in
     * onSaveInstanceState.
     */
    private var age = 0
    private var date: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterAgeBinding.inflate(inflater)
        savedInstanceState?.let {
            // A saved age is restored only when it is 18 or more, so a lower saved value leaves
            // age at 0.
            if(it.containsKey("age") && it.getInt("age") >= 18){
                age = it.getInt("age")
                binding.tvAgeIndicator.text = getString(R.string.age_indicator, it.getInt("age"))
            }
        }
        initUI()
        return binding.root
    }

    private fun initUI(){
        //Pick which picker shows days and which shows months, depending on the locale.
        val daysFirst = Locale.getDefault().country != "US"
        val layoutDays: NumberPicker
        val layoutMonths: NumberPicker
        if(daysFirst){
            layoutDays = binding.np1
            layoutMonths = binding.np2
        }else{
            layoutDays = binding.np2
            layoutMonths = binding.np1

        }
        //Observe the first name from the activity.
        val firstNameLiveData = (requireActivity() as RegisterActivity).firstNameLiveData
        // The activity cast above throws if the host is not a RegisterActivity, and
        // viewLifecycleOwner stops updates once this fragment's view is destroyed.
        firstNameLiveData.observe(viewLifecycleOwner) {
            firstName ->
                binding.greeting.text = getString(R.string.registerNameLocAgeFragment_greeting, firstName)
        }


        //Set up days picker
        val date = Date()
        // Date.year counts from 1900, so adding 1900 gives the calendar year, and the year range
        // holds 101 values, yearMax - 100 through yearMax.
        val yearMax = date.year + 1900
        val yearMin = yearMax - 100
        // A lambda, so each call reads the year picker's current value rather than the year at
        // setup time.
        val febDays = { if (GregorianCalendar().isLeapYear(binding.npYear.value)) 29 else 28 }
        val dayRange = (1..31).map { "$it" }
        layoutDays.displayedValues = dayRange.toTypedArray()
        layoutDays.minValue = 1
        layoutDays.maxValue = 31
        layoutDays.wrapSelectorWheel = false
        layoutDays.setOnValueChangedListener { _, _, _ ->
            onDateChanged(binding.npYear.value, layoutMonths.value, layoutDays.value)
            binding.tvAgeIndicator.text = getString(R.string.age_indicator, age)
        }

        //Set up months picker
        val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        layoutMonths.displayedValues = months
        layoutMonths.minValue = 1
        layoutMonths.maxValue = 12
        layoutMonths.wrapSelectorWheel = false
        layoutMonths.setOnValueChangedListener { _, _, new ->
            layoutDays.value= when {
                new == 2 -> // February, limited to 28 days, 29 in a leap year
                    if (layoutDays.value > febDays())
                        febDays()
                    else
                        layoutDays.value
                listOf(4, 6, 9, 11).contains(new) -> // 30 days per month
                    if (layoutDays.value == 31)
                        30
                    else
                        layoutDays.value
                else -> layoutDays.value
            }
            // The labels are cleared before maxValue changes, because NumberPicker rejects a
            // displayedValues array shorter than its range; the new labels are set once the range
            // is final.
            layoutDays.displayedValues = null
            layoutDays.maxValue = when {
                listOf(1, 3, 5, 7, 8, 10, 12).contains(new) -> 31 // 31 days per month
                listOf(4, 6, 9, 11).contains(new) -> 30 // 30 days per month
                else -> febDays()
            }
            // The label count equals the new maxValue, so labels one to N line up with values one
            // to N.
            val dayRange = (1..when {
                listOf(1, 3, 5, 7, 8, 10, 12).contains(new) -> 31 // 31 days per month
                listOf(4, 6, 9, 11).contains(new) -> 30 // 30 days per month
                else -> febDays()
            }).map { "$it" }
            layoutDays.displayedValues = dayRange.toTypedArray()
            onDateChanged(binding.npYear.value, layoutMonths.value, layoutDays.value)
            binding.tvAgeIndicator.text = getString(R.string.age_indicator, age)
        }

        //Set up years picker
        val years = (yearMin..yearMax).map { "$it" }
        binding.npYear.displayedValues = years.toTypedArray()
        // Min and max are real years, so the value is the year itself and index zero of the labels
        // is yearMin.
        binding.npYear.minValue = yearMin
        binding.npYear.maxValue = yearMax
        // It starts at the current year, so the age stays 0 until the user moves a picker.
        binding.npYear.value = yearMax
        binding.npYear.wrapSelectorWheel = false

        binding.npYear.setOnValueChangedListener { _, _, _ ->
            // February 29 exists only in a leap year, so February's days follow the year.
            if (layoutMonths.value == 2 && layoutDays.maxValue != febDays()) {
                // The day is clamped first, so February 29 moved to a non-leap year becomes 28.
                layoutDays.value = minOf(layoutDays.value, febDays())
                layoutDays.displayedValues = null
                layoutDays.maxValue = febDays()
                layoutDays.displayedValues = (1..febDays()).map { "$it" }.toTypedArray()
            }
            onDateChanged(binding.npYear.value, layoutMonths.value, layoutDays.value)
            binding.tvAgeIndicator.text = getString(R.string.age_indicator, age)

        }

        // Shows the restored age, or 0, before any picker has moved.
        binding.tvAgeIndicator.text = getString(R.string.age_indicator, age)
    }

    private fun onDateChanged(year: Int, month: Int, day: Int) {
        logcat("onDateChanged: ${year}-${month}-${day}")
        // Month and day are padded to two digits, so month 7 and day 5 become "07" and "05", which
        // is the shape getAge's regex checks for.
        val dob = String.format("${year}-%02d-%02dT00:00:00", month, day)
        age = getAge(dob)
        val activity = activity
        if (activity is OnFragmentInteractionListener) {
            // The Date constructor takes the year minus 1900 and a zero-based month, which is why
            // both are shifted here.
            activity.onBirthdayPicked(Date(year-1900, month - 1, day), age)
        }
    }


    /**
     * Attaching to a host without the interface throws, so the type check in onDateChanged passes
     * whenever this fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The host receives the picked date and the recomputed age after every picker change.
     */
    interface OnFragmentInteractionListener {
        fun onBirthdayPicked(date: Date, age: Int)
    }

    // Get age from date
    private fun getAge(userDob: String): Int {
        // Input that does not start with four digits, two digits and two digits, separated by
        // dashes, returns a fixed 24 without parsing.
        if (!Regex("""\d{4}-\d{2}-\d{2}.*""").matches(userDob)){
            logcat("bad dob string")
            return 24
        }

        // Splitting on dashes gives year, month and a day part with the time attached, so only the
        // day part's first two characters are read below.
        val temp = userDob.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (temp.size < 3) return 0
        val mYear = temp[0].toInt()
        // Calendar months are zero-based, so one is subtracted.
        val mMonth = temp[1].toInt()-1
        val mDay = temp[2].substring(0,2).toInt()

        // set changes only the year, month and day fields, so the comparison uses the current time
        // in the default time zone.
        val dateOfBirth = Calendar.getInstance()
        val today = Calendar.getInstance()
        dateOfBirth.set(mYear, mMonth, mDay)
        var age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR)
        // Subtracts a year while today's month and day are still before the birth month and day.
        // Example: born July 18 2000, today May 29 2024, gives 24 - 1 = 23.
        if (today.get(Calendar.MONTH) < dateOfBirth.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dateOfBirth.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        logcat("userDob:$userDob age:$age")
        return age
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreateView reads this value back when the fragment is recreated.
        outState.putInt("age", age)
    }

    companion object {

        fun newInstance() = RegisterAgeFragment()
    }

}

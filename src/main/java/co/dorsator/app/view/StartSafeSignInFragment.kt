/*
 * Shows the safe sign-in start screen inside TeleSignActivity. The signed-in user is read as JSON
 * from the default shared preferences, and setupUI then fills in the photo, first name and place
 * and wires the two buttons. Adding a phone number hands control back to the host activity, which
 * stacks the phone-entry step with the safe sign-in marker. Logging out goes through the
 * activity's logOut extension.
 */
package co.dorsator.app.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import co.dorsator.app.R
import co.dorsator.app.databinding.StartSafeSignInFragmentBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Gender
import co.dorsator.app.model.models.Me
import co.dorsator.app.picURL
import co.dorsator.app.util.extensions.logOut
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.util.extensions.retrieveGender
import com.bumptech.glide.Glide
import com.google.gson.Gson

class StartSafeSignInFragment : BaseFragment() {
    private lateinit var binding: StartSafeSignInFragmentBinding

    companion object {
        fun newInstance(): StartSafeSignInFragment {
            return StartSafeSignInFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StartSafeSignInFragmentBinding.inflate(layoutInflater)
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        // The user shown here is the Me object stored as JSON under "spme", and setupUI expects it
        // to be there.
        val user = Gson().fromJson(sharedPrefs.getString("spme", ""), Me::class.java)

        setupUI(user, sharedPrefs)

        return binding.root
    }

    private fun setupUI(user: Me, sharedPrefs: SharedPreferences) {
        binding.btnAddPhoneNumber.setOnClickListener {
            // The string passed is the same marker TeleSignActivity compares with its safeSignIn
            // extra, so the phone-entry step is told it belongs to safe sign-in; under any other
            // host activity the click does nothing.
            var activity: TeleSignActivity? = activity as? TeleSignActivity
            activity?.replaceWithEnterPhoneNumberFragment("isSafeSignIn")
        }

        binding.btnLogout.setOnClickListener {
            if (activity != null) {
                requireActivity().logOut()
            }
        }

        // Only the first photo is shown, at picURL followed by its file name and ".jpg". With no
        // photos at all, the placeholder for the gender stored in preferences is shown instead.
        user.photos.firstOrNull()?.let { photo ->
            val address = picURL + photo.fileName + ".jpg"
            logcat("setupUI address: $address")
            val isImageSet = Glide.with(requireActivity())
                .load(address)
                .apply(requestOptions.defaultPlaceholder(requireActivity()))
                .into(binding.userPhotoCiv) != null
            if (!isImageSet) {
                binding.userPhotoCiv.setImageResource(
                    if (sharedPrefs.retrieveGender() == Gender.Male) R.drawable.placeholder_m else R.drawable.placeholder_f
                )
            }
        } ?: run {
            binding.userPhotoCiv.setImageResource(
                if (sharedPrefs.retrieveGender() == Gender.Male) R.drawable.placeholder_m else R.drawable.placeholder_f
            )
        }

        // capitalize upper-cases only the first character of the first name and leaves the rest as
        // stored.
        binding.firstNameTv.text = user.fName.capitalize()
        binding.locationTv.text = user.showPlace
    }
}

/*
 * Shows the first page of photo verification. newInstance stores isProfileBuilding in the
 * arguments bundle, onCreate reads it back, and onCreateView uses it to show the last-step label
 * and the skip link. Tapping the selfie area moves the host PhotoVerificationActivity to its next
 * page, and the back icon finishes that activity.
 */
package co.dorsator.app.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.databinding.PhotoVerificationStartFragmentBinding

class PhotoVerificationStartFragment : BaseFragment() {
    private var isProfileBuilding: Boolean = false

    private lateinit var binding: PhotoVerificationStartFragmentBinding

    companion object {
        /**
         * Passing the flag through arguments lets it come back when the framework recreates the
         * fragment, since arguments are restored with it.
         */
        fun newInstance(isProfileBuilding: Boolean): PhotoVerificationStartFragment {
            val fragment = PhotoVerificationStartFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("isProfileBuilding", isProfileBuilding)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance. With no arguments, or no such key, the flag stays
        // false.
        arguments?.let { arguments ->
            isProfileBuilding = arguments.getBoolean("isProfileBuilding")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PhotoVerificationStartFragmentBinding.inflate(inflater)
        // These views are shown only while building a profile; otherwise they keep whatever
        // visibility the layout gives them.
        if (isProfileBuilding) {
            binding.tvLastStep.visibility = View.VISIBLE
            binding.tvSkip.visibility = View.VISIBLE
        }
        binding.clTakeSelfie.setOnClickListener {
            (context as PhotoVerificationActivity).scrollToNextPage()
        }
        binding.ivBack.setOnClickListener {
            (context as PhotoVerificationActivity).finish()
        }
        binding.tvSkip.setOnClickListener {
            // RESULT_OK is set before finishing, so the launching activity gets an OK result when
            // the user skips.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        return binding.root
    }
}

/*
 * Shows one intro screen of a signup flow, with its image, texts and button labels taken from a
 * PermissionScreenType.IntroScreen that newInstance packs into arguments. Taps on Later, Get
 * started and Back are logged and passed to a callback that onAttach takes from a parent
 * ProfileBuildingFragment. Any resource id that is absent or zero hides the matching view.
 * showBack is read while the binding is created, so it is set by the time onBindingCreated decides
 * whether Back is visible.
 */
package co.dorsator.app.faceverification.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import co.dorsator.app.databinding.FragmentLiveVerificationSignupBinding
import co.dorsator.app.logcat
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingFragment
import co.dorsator.app.util.SingleViewBindingFrag
import co.dorsator.app.view.register.RegisterPermissionFragment

class LiveVerificationSignupFrag: SingleViewBindingFrag<FragmentLiveVerificationSignupBinding>() {
    /**
     * Public, but onAttach overwrites it, so a value set before attach is replaced.
     */
    var callback: LiveVerificationSignupCallback? = null
    companion object {
        fun newInstance(
            introScreen: RegisterPermissionFragment.Companion.PermissionScreenType.IntroScreen,
            showBack: Boolean = true
        ): LiveVerificationSignupFrag {
            val frag = LiveVerificationSignupFrag()
            val bundle = Bundle()
            bundle.putInt("imageRes", introScreen.imageRes)
            // Optional resources are put only when non-null; a missing key later reads as 0 and
            // hides its view.
            introScreen.titleRes?.apply {
                bundle.putInt("titleRes", this)
            }
            introScreen.msgRes?.apply {
                bundle.putInt("msgRes", this)
            }
            bundle.putInt("skipBtnRes", introScreen.skipBtnRes)
            bundle.putInt("startBtnRes", introScreen.startBtnRes)
            bundle.putBoolean("showBack", showBack)
            introScreen.statusBarColourRes?.apply {
                bundle.putInt("statusBarColourRes", this)
            }
            frag.arguments = bundle
            return frag
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null under any other parent, and then the taps only log.
        callback = (parentFragment as? ProfileBuildingFragment)?.liveVerificationSignupCallback
        logcat("onAttach, callback:$callback, parentFragment:$parentFragment", "LiveVerificationSignupFrag")
    }

    private var showBack: Boolean = false

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLiveVerificationSignupBinding {
        arguments?.run {
            // Falls back to the field's current value, false, when the key is absent.
            showBack = getBoolean("showBack", showBack)
        }
        return FragmentLiveVerificationSignupBinding.inflate(inflater, container, false)
    }

    override fun onBindingCreated(binding: FragmentLiveVerificationSignupBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        arguments?.run {
            // getInt returns 0 for absent keys, which setRes treats as "hide".
            val imageRes = getInt("imageRes")
            val titleRes = getInt("titleRes")
            val msgRes = getInt("msgRes")
            val skipBtnRes = getInt("skipBtnRes")
            val startBtnRes = getInt("startBtnRes")
            setRes(imageRes, binding.image)
            setRes(titleRes, binding.title)
            setRes(msgRes, binding.msg)
            setRes(skipBtnRes, binding.btnLater)
            setRes(startBtnRes, binding.getStartedBtn)
        }
        binding.apply {
            btnLater.setOnClickListener {
                logcat("onSkipAction", "LiveVerificationSignupFrag")
                callback?.onSkipAction()
            }
            getStartedBtn.setOnClickListener {
                logcat("onStartAction", "LiveVerificationSignupFrag")
                callback?.onStartAction()
            }

            if(showBack){
                back.isVisible = true
                back.setOnClickListener {
                    logcat("onBackAction", "LiveVerificationSignupFrag")
                    callback?.onBackAction()
                }
            } else back.isVisible = false
        }
    }

    /**
     * A non-zero id shows the view and sets its text or image; a view of any other type is shown
     * unchanged. Example: no titleRes in the arguments gives 0, so the title is hidden.
     */
    private fun setRes(res: Int, view: View) {
        if (res != 0) {
            view.isVisible = true
            when (view) {
                is TextView -> {
                    view.setText(res)
                }
                is ImageView -> {
                    view.setImageResource(res)
                }
            }
        } else {
            view.isVisible = false
        }
    }

    /**
     * Implemented by the parent ProfileBuildingFragment's liveVerificationSignupCallback; each
     * method matches one button.
     */
    interface LiveVerificationSignupCallback{
        fun onSkipAction()
        fun onStartAction()
        fun onBackAction()
    }

}

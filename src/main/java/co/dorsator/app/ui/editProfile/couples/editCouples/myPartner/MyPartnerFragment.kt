/*
 * Presents the partner screen by binding its layout to MyPartnerViewModel and turning each event
 * the view model emits into a UI action. Events drive all the navigation and feedback in the
 * class. They can share a pairing link through the system share sheet, open a user's profile in a
 * bottom sheet, show a pairing-related dialog, show an error toast, or pop the activity back
 * stack. The stop-pairing dialog and the acknowledgement dialogs call back into the view model, so
 * the user's choice there flows back as new view model calls.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentMyPartnerBinding
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.fontFace.WordUtil

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPartnerFragment : BaseFragment<MyPartnerEvent, MyPartnerViewModel>() {

    override val viewModel: MyPartnerViewModel by viewModel()

    /**
     * The binding is inflated once, on first access, from the fragment's own layoutInflater.
     * onCreateView then returns that same root view.
     */
    private val binding: FragmentMyPartnerBinding by lazy {FragmentMyPartnerBinding.inflate(layoutInflater)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The observer is tied to viewLifecycleOwner, so events are delivered only while this
        // fragment's view exists. It stops when the view is destroyed.
        addObservers()

        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner){e ->
            when (e){
                is MyPartnerEvent.GoBack -> goBack()
                is MyPartnerEvent.OnError -> onError(e.dismiss)
                is MyPartnerEvent.OpenSharingOptions -> openSharingOptions(e.pairingLink)
                is MyPartnerEvent.ViewProfile -> openProfile(e.userId)
                is MyPartnerEvent.ShowAlert -> showAlertDialog(e.alert, e.fName, e.initiatorId)
            }
        }
    }

    /**
     * Builds an ACTION_SEND plain-text intent whose text is the pairing_link_message string with
     * the link filled in. It wraps the intent in a chooser with no title, so the user picks the
     * target app.
     */
    private fun openSharingOptions(pairingRequest: String) {
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(Intent.EXTRA_TEXT, getString(R.string.pairing_link_message, pairingRequest))
        i.type = "text/plain"
        startActivity(Intent.createChooser(i, null))
    }

    private fun openProfile(userId: Long) {
        // The id is passed on as a string, and the sheet is shown on the child fragment manager
        // under the tag "profileFragment".
        ProfileBottomSheetFragment.newInstance(userId.toString(),null,"myPartner",false)
                .show(childFragmentManager, "profileFragment")
    }




    /**
     * Fills one two-button dialog layout according to alertType. Nothing is shown if the fragment
     * has no context. For example, PairingRemoved gets the "done" button, the pairing-removed
     * title (through the else branch), the pairing-removed body and a hidden close button.
     */
    private fun showAlertDialog(alertType: Alert, fName: String? = null, initiatorId: Long? = null) {
        context?.let {
            MaterialDialog(it).show{
                customView(R.layout.two_button_dialog)
                getCustomView().findViewById<Button>(R.id.btn_negative).text = getString(R.string.close)
                // Only StopPairing offers a second, "close" choice. Every other alert is a
                // single-button acknowledgement.
                getCustomView().findViewById<Button>(R.id.btn_negative).visibility = if (alertType == Alert.StopPairing) View.VISIBLE else View.GONE
                getCustomView().findViewById<TextView>(R.id.btn_positive).text = getString(
                    when(alertType) {
                        Alert.StopPairing -> R.string.stop_pairing
                        Alert.PairingRemoved -> R.string.done
                        else-> R.string.got_it
                    }
                )
                getCustomView().findViewById<TextView>(R.id.tv_title).text = getString(
                    when(alertType) {
                        Alert.StopPairing -> R.string.stop_pairing_alert_title
                        Alert.PairingIdExpired -> R.string.error
                        else-> R.string.pairing_removed_alert_title
                    }
                )
                // The body string is formatted with the capitalized fName as its argument, so the
                // chosen message can name the partner.
                getCustomView().findViewById<TextView>(R.id.tv_body).text = getString(
                    when(alertType) {
                        Alert.StopPairing -> R.string.stop_pairing_alert_explanation
                        Alert.PairingRemoved -> R.string.pairing_removed_alert_desc
                        Alert.PartnerStoppedPairing -> R.string.partner_stopped_pairing_alert_desc
                        Alert.PartnerDeletedAccount -> R.string.partner_deleted_account_alert_desc
                        else -> R.string.pairing_link_expired_alert_desc
                    } , WordUtil.capitalize(fName)
                )
                // For StopPairing, the positive button stops the pairing. For any other alert it
                // reports the notification as seen, but only when an initiatorId was given. Both
                // paths then close the dialog.
                getCustomView().findViewById<Button>(R.id.btn_positive).setOnClickListener {
                    if (alertType == Alert.StopPairing){
                        viewModel.stopPairing()
                    }
                    else{
                        initiatorId?.let {id ->
                            viewModel.sawPairingRemovedNotification(id)
                        }
                    }
                    dismiss()
                }
                getCustomView().findViewById<Button>(R.id.btn_negative).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    private fun goBack() {
        // This pops the activity's fragment back stack, not the child manager. It does nothing
        // when the fragment is detached.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onError(dismiss: Boolean){
        // The toast always uses the generic noErrorMsg text. The event carries only whether to
        // leave the screen afterwards.
        Toast.makeText(context,R.string.noErrorMsg, Toast.LENGTH_SHORT).show()
        if (dismiss) {
            goBack()
        }
    }




}

/*
 * Shows a screen of per-category notification toggles and a pause-all switch, built once the
 * shared view model delivers a Notifications object. onCreateView attaches the observers and then
 * asks the view model to load. Each delivery stores the object in a field and rebuilds the click
 * handlers and the row list. Row clicks write into that stored object and send all of it back
 * through the view model. The pause switch either opens the pause options dialog, whose answer
 * returns through onOptionSelected or cancelPressed, or clears the pause; isPaused, shared by
 * these paths, dims the row toggles when the list is rebound.
 */
package co.dorsator.app.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.R
import co.dorsator.app.databinding.FragmentNotificationCenterBinding
import co.dorsator.app.databinding.NotifSettingsItemBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.Notifications
import co.dorsator.app.util.extensions.setPushNotificationsAlertState
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.NotificationPauseOptionsDialogFragment
import co.dorsator.app.viewmodel.NotificationsViewModel
import com.google.gson.Gson
import com.brisatec.android.rxrecycleradapter.RxDataSource
import io.reactivex.rxkotlin.addTo

class NotificationCenterFragment : BaseFragment(),
        NotificationPauseOptionsDialogFragment.PauseOptionsCallback {

    /**
     * Id picks which Notifications field a row click writes: 0 to 5 map to named fields and any
     * other id goes to fromHud. State is only the value shown when the row is first bound.
     */
    data class NotifItem(val id: Int, val name: String, var state: Boolean)

    private lateinit var binding: FragmentNotificationCenterBinding

    /**
     * Row clicks and onOptionSelected change this same instance, so before the first delivery
     * those writes are skipped.
     */
    private var notifications: Notifications? = null

    /**
     * Must be assigned by setupToggleList before the pause switch listener or onOptionSelected
     * call updateAdapter on it.
     */
    private lateinit var notifsDataSource: RxDataSource<NotifSettingsItemBinding, NotifItem>

    private val viewModel: NotificationsViewModel by activityViewModels()

    /**
     * Parsed once, when the fragment is constructed, from the JSON stored under spme; only
     * isFemale is read, to decide whether row 2 appears.
     */
    private val user = Gson().fromJson(sharedPrefs.getString("spme", ""), Me::class.java)

    /**
     * Read only while a row is bound, to choose the toggle's opacity.
     */
    private var isPaused = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationCenterBinding.inflate(layoutInflater)
        setupNotifLiveData()
        viewModel.getNotifications()
        return binding.root
    }

    private fun setupNotifLiveData() {
        viewModel.notificationsLiveData.observe(viewLifecycleOwner, { notifications ->
            this.notifications = notifications
            // Every delivery reruns the whole setup, and the value is assumed non-null.
            setupUI(viewModel, notifications!!)
        })
        viewModel.notificationsUpdatedLiveData.observe(viewLifecycleOwner) {
            // After each confirmed update, the push alert state kept in shared prefs is recomputed
            // from whether every category is off.
            setPushNotificationsAlertState(sharedPrefs, viewModel.allNotificationsAreOff())
        }
    }

    private fun setupUI(viewModel: NotificationsViewModel, notifications: Notifications) {
        setupOnClickListeners(notifications)
        setupToggleList(notifications, viewModel)
    }

    private fun setupOnClickListeners(notifications: Notifications) {
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // pauseForTimestamp is in seconds
        val isOn: Boolean
        // isPaused only needs a timestamp to be set, while isOn also needs it to lie in the
        // future. For example, a timestamp of 100 is 100,000 ms, long past, so isOn is false but
        // isPaused is true.
        if (notifications.pauseForTimestamp > 0) {
            isPaused = true
            isOn = System.currentTimeMillis() < notifications.pauseForTimestamp * 1000
        } else {
            isPaused = false
            isOn = false
        }
        // On the first setup this runs before the listener below is attached, so the initial state
        // neither opens the dialog nor sends an update.
        binding.pauseAllNotifTb.setChecked(isOn, true)

        binding.pauseAllNotifTv.setOnClickListener {
            binding.pauseAllNotifTb.toggle()
        }

        // Turning on saves nothing yet; the pause length arrives later in onOptionSelected.
        // Turning off saves pauseFor 0 and rebinds the rows at full opacity.
        binding.pauseAllNotifTb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showPauseOptionsDialog()
            } else {
                notifications.pauseFor = 0
                viewModel.updatePauseNotifications(notifications)
                isPaused = false
                notifsDataSource.updateAdapter()
            }
        }
    }

    private fun setupToggleList(notifications: Notifications, viewModel: NotificationsViewModel) {
        binding.rvCustomizeNotifs.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
        )

        // Ids are fixed rather than taken from list position. When row 2 is left out, the ids run
        // 0, 1, 3, 4, 5, 6 and the click mapping still reaches the right fields.
        val notifItemList = ArrayList<NotifItem>()

        notifItemList.add(
                NotifItem(
                        0, getString(R.string.notification_center_activity_toggle_video_chats),
                        notifications.videoChats
                )
        )
        notifItemList.add(
                NotifItem(
                        1, getString(R.string.notification_center_activity_toggle_liked_you),
                        notifications.usersLikedYou
                )
        )
        if (!user.isFemale) {
            notifItemList.add(
                NotifItem(
                    2, getString(R.string.notification_center_activity_toggle_viewed_you),
                    notifications.views
                )
            )
        }
        notifItemList.add(
                NotifItem(
                        3, getString(R.string.notification_center_activity_toggle_new_messages),
                        notifications.newMessages
                )
        )

        notifItemList.add(
                NotifItem(
                        4, getString(R.string.notification_center_activity_toggle_new_match),
                        notifications.newMatch
                )
        )

        notifItemList.add(
                NotifItem(
                        5, getString(R.string.notification_center_activity_toggle_likes_refilled),
                        notifications.likesRefilled
                )
        )

        notifItemList.add(
                NotifItem(
                        6, getString(R.string.notification_center_activity_toggle_from_hud),
                        notifications.fromHud
                )
        )

        notifsDataSource =
                RxDataSource(
                        R.layout.notif_settings_item,
                        notifItemList
                )

        // For each bound row, this sets the label and checked state, and sets opacity to 0.5 while
        // paused or 1 otherwise. Binding errors are only logged.
        notifsDataSource.bindRecyclerView(binding.rvCustomizeNotifs)
                .subscribe({ holder ->
                    (holder.viewDataBinding as? NotifSettingsItemBinding)?.also { itemBinding ->
                        (holder.item as NotifItem?)?.also { notifItem ->
                            itemBinding.notifItemTv.text = notifItem.name
                            itemBinding.notifItemTb.isChecked = notifItem.state
                            if (isPaused) {
                                itemBinding.notifItemTb.alpha = 0.5f
                            } else {
                                itemBinding.notifItemTb.alpha = 1f
                            }

                            itemBinding.notifItemLl.setOnClickListener {
                                itemBinding.notifItemTb.toggle()
                                // The toggle flips first, so isChecked already holds the new
                                // value. Tapping a checked row 3 writes newMessages = false.
                                when (notifItem.id) {
                                    0 -> this.notifications?.videoChats =
                                            itemBinding.notifItemTb.isChecked
                                    1 -> this.notifications?.usersLikedYou =
                                            itemBinding.notifItemTb.isChecked
                                    2 -> this.notifications?.views =
                                        itemBinding.notifItemTb.isChecked
                                    3 -> this.notifications?.newMessages =
                                            itemBinding.notifItemTb.isChecked
                                    4 -> this.notifications?.newMatch =
                                            itemBinding.notifItemTb.isChecked
                                    5 -> this.notifications?.likesRefilled =
                                            itemBinding.notifItemTb.isChecked
                                    else -> this.notifications?.fromHud =
                                            itemBinding.notifItemTb.isChecked
                                }
                                // The whole object is sent, so every category and the pause fields
                                // travel in one update.
                                updateNotifsSettings(this.notifications, viewModel)
                            }
                        }
                    }
                }, { e ->
                    logcat("rx rec error " + e.localizedMessage)
                })
                .addTo(compositeDisposable)
        // Draws the freshly built list; later calls rebind it so that a change to isPaused shows.
        notifsDataSource.updateAdapter()
    }

    /**
     * Returns null without calling the view model when nothing has been delivered yet.
     */
    private fun updateNotifsSettings(
        notifications: Notifications?,
        viewModel: NotificationsViewModel
    ) = notifications?.let(viewModel::updateNotifications)

    private fun showPauseOptionsDialog() {
        // This fragment is passed as the callback that receives the chosen option or the cancel.
        NotificationPauseOptionsDialogFragment(this).show(childFragmentManager, "")
    }

    override fun onOptionSelected(pauseAmount: Int) {
        // The amount is saved even when it is 0, but only a non-zero amount marks the rows paused
        // and rebinds them.
        notifications?.pauseFor = pauseAmount
        notifications?.also(viewModel::updatePauseNotifications)
        if (pauseAmount != 0) {
            isPaused = true
            notifsDataSource.updateAdapter()
        }
    }

    override fun cancelPressed() {
        // Puts the switch back to off when the dialog is dismissed without a choice.
        binding.pauseAllNotifTb.setChecked(false, true)
    }
}

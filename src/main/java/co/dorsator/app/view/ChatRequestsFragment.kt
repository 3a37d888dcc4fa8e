/*
 * Shows a paged list of incoming chat requests filtered by an age range from shared preferences,
 * and lets the user resolve each request, open the sender's profile sheet or open a conversation.
 * onCreateView builds the adapter and RecyclerView, registers a preferences listener and then
 * calls addObservers. After that, getChatRequests does the reloading. It runs when the inbox view
 * model signals, when the age-filter or sort preference changes, and after each resolved request.
 * Each reload restarts the paged fetch, requests the count and user ids, and resubscribes to the
 * stream that supplies each sender's last message to the adapter.
 */
package co.dorsator.app.view

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import co.dorsator.app.logcat
import co.dorsator.app.databinding.FragmentChatRequestsBinding
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.model.models.chat.websocket.Event
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.adapter.ChatRequestAdapter
import co.dorsator.app.util.braze.BrazeEvent
import co.dorsator.app.util.braze.BrazeInteractor
import co.dorsator.app.util.extensions.getFiltersAgeFrom
import co.dorsator.app.util.extensions.getFiltersAgeTo
import co.dorsator.app.util.extensions.isPremiumPlusType
import co.dorsator.app.viewmodel.ChatRequestsViewModel
import co.dorsator.app.viewmodel.InboxViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatRequestsFragment : BaseFragment() {
	private val viewModel by sharedViewModel<ChatRequestsViewModel>()
	private val inboxViewModel by activityViewModels<InboxViewModel>()
	lateinit var binding: FragmentChatRequestsBinding
	/**
	 * Pairs of sender user id and that sender's last message, or null when there are none. The
	 * list is replaced whole on each emission from connMsgJoin, and the initial empty list is
	 * handed to the adapter.
	 */
	private var requestMessages: MutableList<Pair<Long, Event.Message?>> = mutableListOf()
	lateinit var adapter: ChatRequestAdapter
	/**
	 * Both bounds are overwritten from preferences in onCreateView. getChatRequests maps a stored
	 * 0 to these same defaults.
	 */
	private var ageFrom = 18
	private var ageTo = 80
	private lateinit var spListener: SharedPreferences.OnSharedPreferenceChangeListener
	/**
	 * Kept so each reload can drop the previous message subscription before subscribing again.
	 */
	private var messagesDisposable: Disposable? = null
	/**
	 * Cancelled before each new fetch so only one collector submits paging data to the adapter.
	 */
	private var fetchJob: Job? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentChatRequestsBinding.inflate(inflater).also {
			it.lifecycleOwner = viewLifecycleOwner
			it.viewModel = viewModel
		}

		ageFrom = sharedPrefs.getFiltersAgeFrom()
		ageTo = sharedPrefs.getFiltersAgeTo()

		// The adapter gets three callbacks in order: resolve a request, show the profile sheet,
		// and open MessageActivity for the tapped user.
		adapter = ChatRequestAdapter(requireContext(), ::resolveRequest, { user ->
			val fragment = ProfileBottomSheetFragment.newInstance(user.userId.toString(), null, "matchFragment", false)
			fragment.show(requireActivity().supportFragmentManager, "Demo")
		}, { chatUser ->
			startActivity(
				Intent(requireContext(), MessageActivity::class.java).apply {
					putExtra(
						"message_user_parameter",
						ChatUser(chatUser.userId, chatUser.firstName, chatUser.profilePhoto, chatUser.lastLogin, "", 0, 0, 0L, 0, 0.0, 0, 0)
					)
					putExtra("Screen_Name", "ChatRequests Android")
					putExtra("Event_Name", "Click Accept Chat Request Android")
				}
			)
		}, requestMessages, isPremiumPlusType(sharedPrefs)
		)

		binding.chatRequestsRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		val itemDecoration = SpaceItemDecorator(0, 0, 0, resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt())
		binding.chatRequestsRecyclerview.addItemDecoration(itemDecoration)
		binding.chatRequestsRecyclerview.itemAnimator = DefaultItemAnimator()
		binding.chatRequestsRecyclerview.adapter = adapter
		// The view can be recreated on the same fragment instance, so the old listener is removed
		// first to stop listeners from piling up.
		if (::spListener.isInitialized) sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
		// An age-key change re-reads both bounds before reloading. A sort change reloads with the
		// bounds already stored.
		spListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
			when (key) {
				"spKeFiltersAgeFrom", "spKeFiltersAgeTo" -> {
					ageFrom = sharedPrefs.getFiltersAgeFrom()
					ageTo = sharedPrefs.getFiltersAgeTo()
					getChatRequests(ageFrom, ageTo)
					adapter.notifyDataSetChanged()
				}
				"spKeyRequestsSortBy" -> {
					getChatRequests(ageFrom, ageTo)
					adapter.notifyDataSetChanged()
				}
			}
		}
		sharedPrefs.registerOnSharedPreferenceChangeListener(spListener)

		addObservers()
		return binding.root
	}

	private fun addObservers() {
		viewModel.requestsSizeData.observe(viewLifecycleOwner) {
			// A count of 0 shows the empty layout and hides the list. Any count, zero included,
			// hides the progress bar.
			binding.emptyChatRequestsLayout.root.visibility = if (it > 0) View.INVISIBLE else View.VISIBLE
			binding.chatRequestsRecyclerview.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
			binding.chatRequestsPb.visibility = View.GONE
		}

		viewModel.resolutionResults
			.subscribe({
				adapter.notifyDataSetChanged()
				logcat("Hello notify1")
			}, {
				logcat(it.message)
			}).addTo(compositeDisposable)

		// Reads the bounds straight from preferences instead of using the cached fields.
		inboxViewModel.getChatRequests.observe(viewLifecycleOwner){
			getChatRequests(sharedPrefs.getFiltersAgeFrom(), sharedPrefs.getFiltersAgeTo())
		}

		viewModel.requestsUserIds.observe(viewLifecycleOwner) { usersIds ->
			inboxViewModel.setChatRequestsUserIds(usersIds)
		}
	}

	// An age of 0 means no filter was set, so the default range is used
	private fun getChatRequests(ageFrom : Int, ageTo: Int) {
		// For example, a stored range of 0 and 35 becomes a query for 18 to 35.
		val from = if (ageFrom == 0) 18 else ageFrom
		val to = if (ageTo == 0) 80 else ageTo
		fetchChatRequests(from, to)
		getRequestsSize(from, to)
		getChatRequestsUserIds(from, to)
		// Removing the old subscription from compositeDisposable disposes it. Without this, each
		// reload would add another subscriber writing requestMessages.
		messagesDisposable?.let { compositeDisposable.remove(it) }
		messagesDisposable = getMessagesForRequest()
	}

	private fun getMessagesForRequest() = inboxViewModel.connMsgJoin.subscribe({
		// Relies on each element having at least one user, because user[0] is read
		// unconditionally.
		requestMessages = it.map { ConnectionWithUserAndMessages ->
			Pair(ConnectionWithUserAndMessages.user[0].userId, if (ConnectionWithUserAndMessages.messages.isNotEmpty()) ConnectionWithUserAndMessages.messages.last() else null)
		}.toMutableList()
		// The adapter is updated only when the list differs. Arriving messages can then reveal the
		// list even if the count observer had shown the empty layout.
		if (requestMessages != adapter.requestMessages) {
			adapter.updateRequestMessages(requestMessages)
			if (requestMessages.isNotEmpty()) {
				if (binding.emptyChatRequestsLayout.root.visibility == View.VISIBLE) {
					binding.emptyChatRequestsLayout.root.visibility = View.INVISIBLE
					binding.chatRequestsRecyclerview.visibility = View.VISIBLE
				}
			}
		}
	}, {
		logcat("UZER throw ${it.localizedMessage}")
	}).addTo(compositeDisposable)

	private fun getRequestsSize(ageFrom: Int, ageTo: Int) {
		viewModel.getRequestsSize(ageFrom, ageTo)
	}

	private fun fetchChatRequests(ageFrom: Int, ageTo: Int) {
		fetchJob?.cancel()
		fetchJob = lifecycleScope.launch {
			// With collectLatest, a newer PagingData cancels work on the previous one. Each
			// submission scrolls back to the top.
			viewModel.fetchChatRequests(ageFrom, ageTo).collectLatest {
				logcat("fetchChatRequests $it")
				adapter.submitData(it)
				binding.chatRequestsPb.visibility = View.GONE
				binding.chatRequestsRecyclerview.smoothScrollToPosition(0)
			}
		}
	}

	private fun getChatRequestsUserIds(ageFrom: Int, ageTo: Int) = lifecycleScope.launch {
		viewModel.getChatRequestsUserIds(ageFrom, ageTo)
	}

	/**
	 * The request is resolved first. An acceptance also sends a like and logs the Braze event. The
	 * list then reloads with the stored bounds.
	 */
	private fun resolveRequest(userId: Long, accepted: Boolean) {
		viewModel.resolveRequest(userId, accepted)
		if (accepted) {
			viewModel.like(userId.toString())
			BrazeInteractor.logEvent(BrazeEvent.ChatRequestAccepted)
		}

		getChatRequests(ageFrom, ageTo)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Pairs with the registration in onCreateView.
		sharedPrefs.unregisterOnSharedPreferenceChangeListener(spListener)
	}

}

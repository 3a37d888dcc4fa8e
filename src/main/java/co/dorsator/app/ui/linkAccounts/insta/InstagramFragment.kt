/*
 * Runs a bottom sheet that links an Instagram account and manages the photos taken from it.
 * onCreateDialog inflates the binding, expands the sheet when it is shown and subscribes to the
 * view model's LiveData. The connection state then decides what happens: show a login web view,
 * build the two photo grids, or show a toast and dismiss. Once connected, one grid holds saved
 * photos that can be reordered by long-press drag, and the new order is persisted when the drag
 * ends. The other grid lists Instagram photos, loaded page by page through the next cursor, and
 * the sheet's draggability follows whether the active grid shows its first item fully.
 */
package co.dorsator.app.ui.linkAccounts.insta

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.base.BaseBottomSheetDialog
import co.dorsator.app.data.models.InstagramImage
import co.dorsator.app.databinding.FragmentInstagramBinding
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel.InstagramState
import co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstagramFragment : BaseBottomSheetDialog<InstagramEvent, InstagramViewModel>(), PopupMenu.OnMenuItemClickListener {
    private lateinit var binding: FragmentInstagramBinding
    override val viewModel: InstagramViewModel by viewModel()
    /**
     * Both adapters exist only after a CONNECTED state arrives; the instaPhotos, savedPhotos and
     * itemsRemoved observers use them directly, while the selectedPhotos observer checks
     * initialization first.
     */
    lateinit var savedPhotosAdapter: InstagramPhotoAdapter
    lateinit var instaPhotosAdapter: InstagramPhotoAdapter
    /**
     * Backing list for drag reordering, rebuilt from the saved adapter's photos on each
     * savedPhotos emission; onMove edits it in place and the whole list is what gets persisted.
     */
    private lateinit var savedItems: MutableList<InstagramImage>
    /**
     * Paging cursor taken from viewModel.next; while it is null or empty no further page is
     * requested.
     */
    var next: String? = null
    /**
     * Mirrors choosingPhotos and decides which grid governs sheet dragging and which popup menu is
     * inflated.
     */
    var choosing = false
    /**
     * Acts as a gate: true lets the scroll listener send one page request, which sets it false,
     * and the next instaPhotos emission sets it true again.
     */
    var loading = true

    /**
     * Built once and attached to the saved photos grid in initConnectedStateUI.
     */
    private val itemTouchHelper = run {
        // Dragging is allowed in all four directions.
        val simpleItemTouchCallback = object : ItemTouchHelper.Callback() {

            // Set by any successful move and cleared after saving, so a drag gesture with several
            // steps leads to one save.
            var isOrderChanged = false

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun isItemViewSwipeEnabled(): Boolean = false

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                // Swipe is always disabled, so swipeFlags is always 0.
                val swipeFlags = if (isItemViewSwipeEnabled()) ItemTouchHelper.START or ItemTouchHelper.END else 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves between different view types are refused, which keeps items of one kind
                // among themselves.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }
                isOrderChanged = true
                // Update the backing list to reflect the new order.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // Adapter positions are used directly as savedItems indexes; moving 0 to 2 in
                // [A,B,C,D] removes A giving [B,C,D], then inserts at 2 giving [B,C,A,D].
                savedItems.removeAt(fromPosition).apply {
                    savedItems.add(toPosition, this)
                }
                // notifyItemMoved animates the swap without rebinding the whole grid.
                recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)

                return true
            }

            // Called with ACTION_STATE_IDLE when the dragged item is released, so the order is
            // written once per gesture rather than on every step.
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

                super.onSelectedChanged(viewHolder, actionState)
                // Check for item State Idle
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    if (isOrderChanged) {
                        // Persist the new order
                        viewModel.saveInstaPhotos(savedItems)
                        isOrderChanged = false
                    }
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Swiping is disabled, so nothing to do here.
            }
        }

        ItemTouchHelper(simpleItemTouchCallback)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        binding = FragmentInstagramBinding.inflate(inflater)
        binding.lifecycleOwner = this
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setContentView(binding.root)

        // The expand has to wait until the dialog is shown, because the bottom sheet view is
        // looked up from the shown dialog.
        bottomSheetDialog.setOnShowListener { dia ->
            val d = dia as BottomSheetDialog
            // R here is the Material library's R, so app resources elsewhere are written as
            // co.dorsator.app.R.
            val bottomSheetView = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheetView != null) {
                val behavior =
                    BottomSheetBehavior.from(bottomSheetView)
                setupFullHeight(bottomSheetView)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Observers are registered here against the fragment's lifecycle, before the dialog is
        // returned.
        init()
        addObservers()
        return bottomSheetDialog
    }

    private fun init() {
        binding.viewModel = viewModel
    }

    private fun addObservers() {
        viewModel.events.observe(this) {
            when (it) {
                is InstagramEvent.OpenMenu -> showMenu(binding.btnMore)
                is InstagramEvent.ShowToast -> {
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                is InstagramEvent.GoBack -> dismiss()
            }
        }
        // The pair holds the connection state first and, second, whether the state follows a fresh
        // sign-in.
        viewModel.instagramConnectionStatusLiveData.observe(this) {
            when (it.first) {
                InstagramState.CONNECTED -> {
                    initConnectedStateUI(afterSignIn = it.second)
                }
                InstagramState.DISCONNECTED -> {
                    // The view model receives the web view and drives the login inside it.
                    viewModel.showConnectInstagramWebView(binding.wvInstaLogin)
                }
                InstagramState.CONNECT_FAILURE -> {
                    Toast.makeText(context, getString(co.dorsator.app.R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
        viewModel.webViewStatusErrorLiveData.observe(this) {
            Toast.makeText(requireContext(), "Cannot connect to Instagram. Try again later", Toast.LENGTH_LONG).show()
        }
        viewModel.instaPhotos.observe(this) {
            instaPhotosAdapter.setPhotosList(it)
            // Reopens the paging gate once a page has arrived.
            loading = true
        }
        viewModel.next.observe(this) {
            next = it
        }
        viewModel.savedPhotos.observe(this) {
            savedPhotosAdapter.setPhotosList(it)
            instaPhotosAdapter.setSavedPhotosList(it)
            // Copied to a mutable list so drags can reorder it without touching the adapter's
            // list.
            savedItems = savedPhotosAdapter.photos.toMutableList()
        }
        viewModel.selectedPhotos.observe(this) {
            // This can emit before any CONNECTED state has built the adapter, so the call is
            // skipped until then.
            if (::instaPhotosAdapter.isInitialized)
                instaPhotosAdapter.setSavedPhotosList(it)
        }
        viewModel.itemsRemoved.observe(this) {
            instaPhotosAdapter.deselectPhotos(it.first, it.second)
        }
        viewModel.choosingPhotos.observe(this) {
            choosing = it
            if(it) {
                binding.btnChoosePhotos.visibility = View.GONE
            }
            // While choosing, the Instagram grid governs; otherwise the saved grid governs if the
            // rearrange panel is showing, else the sheet is always draggable. If the first
            // completely visible position is 3, the sheet is not draggable and a downward swipe
            // scrolls the grid instead.
            if (choosing || binding.clRearrangePhotos.visibility != View.GONE) {
                val rc = if (choosing) binding.rvInstaPhotos else binding.rvSavedPhotos
                (dialog as BottomSheetDialog).behavior.apply {
                    isDraggable =
                        (rc.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                }
            } else {
                (dialog as BottomSheetDialog).behavior.isDraggable = true
            }
        }
        viewModel.webViewVisibility.observe(this) {
            // The progress bar is hidden only when the value is View.VISIBLE; null or any other
            // value shows it.
            binding.pbLoading.visibility = if (it != null && it == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun clearCache() {
        // Clears every cookie in the app's shared WebView cookie store, then flush writes the
        // change to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Runs on each CONNECTED emission, builds both grids with three columns and loads the saved
     * photos.
     */
    private fun initConnectedStateUI(afterSignIn: Boolean) {
        savedPhotosAdapter = InstagramPhotoAdapter(
            ::onItemClicked, false
        )
        instaPhotosAdapter = InstagramPhotoAdapter(
            ::onItemClicked, true
        )
        binding.rvSavedPhotos.layoutManager = GridLayoutManager(context, 3)
        binding.rvSavedPhotos.adapter = savedPhotosAdapter

        binding.rvInstaPhotos.layoutManager = GridLayoutManager(context, 3)
        binding.rvInstaPhotos.adapter = instaPhotosAdapter

        itemTouchHelper.attachToRecyclerView(binding.rvSavedPhotos)

        viewModel.loadSavedPhotos()
        if (afterSignIn)
            // A null cursor asks for the first page; without a fresh sign-in, no first page is
            // requested here.
            viewModel.getInstagramImages(null, true)

        addScrollListeners()
    }

    fun onItemClicked(photo: InstagramImage) {
        viewModel.photoSelected(photo)
    }

    private fun showMenu(v: View) {
        val popup = PopupMenu(context, v)
        popup.setOnMenuItemClickListener(this)
        // While choosing, the menu offers unselect all; otherwise it offers disconnect.
        popup.inflate(
            if (choosing) co.dorsator.app.R.menu.unselect_all_menu else co.dorsator.app.R.menu.disconnect_insta_menu
        )
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item falls to the else branch and reports the click as not handled.
        when (item?.itemId) {
            co.dorsator.app.R.id.item_disconnect_insta -> {
                DisconnectInstagramFragment().apply { show(childFragmentManager, "disconnectInstaFrag") }
                return true
            }
            co.dorsator.app.R.id.item_unselect_all -> {
                viewModel.unselectAll()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /*
        Instagram photos view - called when user hits bottom and we send request for the next batch
     */
    private fun addScrollListeners() {

        val instaLayoutManager = binding.rvInstaPhotos.layoutManager as GridLayoutManager
        binding.rvInstaPhotos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = instaLayoutManager.childCount
                val totalItemCount = instaLayoutManager.itemCount
                val pastVisiblesItems = instaLayoutManager.findFirstVisibleItemPosition()
                if (loading) {
                    if (!next.isNullOrEmpty()) {
                        // A request fires only near the end of the list. With 9 visible children,
                        // first visible 21 and 30 items in total, 9 + 21 >= 30 sends one request
                        // with the current cursor.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false
                            viewModel.getInstagramImages(next, false)
                        }
                    }
                }
                // While choosing, the sheet drags only when item 0 of this grid is fully visible.
                if (choosing) {
                    (dialog as BottomSheetDialog).behavior.apply {
                        isDraggable =
                            instaLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
            }
        })
        /*
            Saved photos view - scroll to manipulate dragging of this bottom sheet dialog
        */
        val savedLayoutManager = binding.rvSavedPhotos.layoutManager as GridLayoutManager
        binding.rvSavedPhotos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The saved grid governs dragging only when photos are not being chosen.
                if (!choosing) {
                    (dialog as BottomSheetDialog).behavior.apply {
                        isDraggable =
                            savedLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
            }
        })
    }
}

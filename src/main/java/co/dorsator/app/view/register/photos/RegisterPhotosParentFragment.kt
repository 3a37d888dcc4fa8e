/*
 * Shows the registration photos as a swipe-disabled pager of single photos above a horizontal
 * thumbnail strip, and connects both to a RegisterPhotosViewModel obtained with Koin's
 * sharedViewModel. LiveData from the view model fills both adapters, drives the current page and
 * sets the loader and done button from the upload state. Thumbnail callbacks move the pager or
 * call back into the view model. Each page change reports to the view model and replays the edit
 * button animation. That animation and the pager size are taken only once layout has happened,
 * because both need measured positions.
 */
package co.dorsator.app.view.register.photos

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.dorsator.app.databinding.FragmentRegisterPhotosEditBinding
import co.dorsator.app.logcat
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel.ImageUploadState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterPhotosParentFragment : BaseFragment() {

    companion object {
        const val TAG = "RegisterPhotosEditFragment"
    }

    private val viewModel by sharedViewModel<RegisterPhotosViewModel>()
    /**
     * Lazy, so the adapter is built only when first used by the thumbnail strip; onItemSelected
     * smooth-scrolls the pager to the tapped position.
     */
    private val registerPhotosThumbnailsAdapter by lazy {
        RegisterPhotosThumbnailsAdapter(
            onUploadClicked = {
                viewModel.onAddPhotoClicked()
            },
            onItemSelected = { position ->
                logcat("RegisterPhotosThumbnailsAdapter onItemSelected: $position", TAG)
                binding.imageRV.setCurrentItem(position, true)
            },
            onThumbnailSizeSet = viewModel::setThumbnailViewSize,
            onDeleteItem = viewModel::deletePhotoAtIndex
        )
    }
    /**
     * Assigned in onCreateView; the singleImageViewsLiveData and currentIndex observers in
     * onViewCreated rely on that having happened.
     */
    private lateinit var registerPhotosSinglePhotoAdapter: RegisterPhotosSinglePhotoAdapter
    internal lateinit var binding: FragmentRegisterPhotosEditBinding

    /**
     * Stays null until the pager has been laid out, so the safe call in onPageSelected skips the
     * animation for any page change before that.
     */
    internal var mEditButtonAnimation: AnimatorSet? = null
    private var editButtonAnimationDeltaY = 0f
    /**
     * Lazy so the very same callback instance is registered in onCreateView and unregistered in
     * onDestroy.
     */
    private val onPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
                // The top label is visible only while the first page is selected.
                binding.topLabel.visibility = if (position == 0) View.VISIBLE else View.GONE
                // end() jumps any running set to its final values, which put the button back at
                // translation 0 and scale 1, so each restart begins from rest. A full run is 500
                // ms: 250 ms shrinking toward the thumbnails, then 250 ms growing back.
                mEditButtonAnimation?.apply {
                    end()
                    start()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterPhotosEditBinding.inflate(inflater)
        binding.imageRV.apply {
            // Swiping is off, so the page changes only through setCurrentItem from a thumbnail tap
            // or from currentIndex.
            isUserInputEnabled = false
            // Keeps two pages on each side of the current one attached.
            offscreenPageLimit = 2
            adapter = RegisterPhotosSinglePhotoAdapter(this@RegisterPhotosParentFragment)
                .also { registerPhotosSinglePhotoAdapter = it }
            overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(onPageChangeCallback)
            // If the pager is already laid out with no layout pending, the positions can be read
            // now; otherwise the same setup waits for doOnLayout.
            if (isLaidOut && !isLayoutRequested) {
                // Distance from the edit button down to the thumbnail strip. For example,
                // thumbnails at y 900 and edit at y 700 give 200, so the button slides 200 px down
                // while scaling to 0.
                editButtonAnimationDeltaY =
                    binding.thumbnailsRV.y - binding.edit.y
                AnimatorSet().apply {
                    mEditButtonAnimation = this
                    playSequentially(
                        AnimatorSet().apply {
                            duration = 250
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    binding.edit,
                                    "translationY",
                                    0f,
                                    editButtonAnimationDeltaY
                                ),
                                ObjectAnimator.ofFloat(binding.edit, "scaleX", 1f, 0f),
                                ObjectAnimator.ofFloat(binding.edit, "scaleY", 1f, 0f),
                            )
                        },
                        AnimatorSet().apply {
                            duration = 250
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    binding.edit,
                                    "translationY",
                                    editButtonAnimationDeltaY,
                                    0f
                                ),
                                ObjectAnimator.ofFloat(binding.edit, "scaleX", 0f, 1f),
                                ObjectAnimator.ofFloat(binding.edit, "scaleY", 0f, 1f),
                            )
                        }
                    )
                }
                // Passes the measured pager size in pixels to the view model.
                viewModel.setSingleViewSize(width, height)
            } else {
                // doOnLayout runs its block once, after the next layout of the pager, using the
                // view's final width and height.
                doOnLayout { view ->
                    editButtonAnimationDeltaY =
                        binding.thumbnailsRV.y - binding.edit.y
                    AnimatorSet().apply {
                        mEditButtonAnimation = this
                        playSequentially(
                            AnimatorSet().apply {
                                duration = 250
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding.edit,
                                        "translationY",
                                        0f,
                                        editButtonAnimationDeltaY
                                    ),
                                    ObjectAnimator.ofFloat(binding.edit, "scaleX", 1f, 0f),
                                    ObjectAnimator.ofFloat(binding.edit, "scaleY", 1f, 0f),
                                )
                            },
                            AnimatorSet().apply {
                                duration = 250
                                playTogether(
                                    ObjectAnimator.ofFloat(
                                        binding.edit,
                                        "translationY",
                                        editButtonAnimationDeltaY,
                                        0f
                                    ),
                                    ObjectAnimator.ofFloat(binding.edit, "scaleX", 0f, 1f),
                                    ObjectAnimator.ofFloat(binding.edit, "scaleY", 0f, 1f),
                                )
                            }
                        )
                    }
                    viewModel.setSingleViewSize(view.width, view.height)
                }
            }
        }
        binding.thumbnailsRV.apply {
            adapter = registerPhotosThumbnailsAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Does nothing unless the host has set onDoneClicked.
        binding.done.setOnClickListener { onDoneClicked?.invoke() }
        binding.edit.setOnClickListener { viewModel.onEditClicked() }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this needs onCreateView to have run before the fragment is
        // destroyed.
        binding.imageRV.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logcat("onViewCreated viewModel:$viewModel", TAG)

        // Each emitted list replaces the thumbnail adapter's data.
        viewModel.thumbnailViewsLiveData.observe(viewLifecycleOwner) { list ->
            logcat("thumbnailViewsLiveData: $list", TAG)
            registerPhotosThumbnailsAdapter.setData(list)
        }

        viewModel.singleImageViewsLiveData.observe(viewLifecycleOwner) { list ->
            logcat("singleImageViewsLiveData:${list.size} \n${list.joinToString("\n")}", TAG)
            registerPhotosSinglePhotoAdapter.setItems(list)
        }

        viewModel.imageUploadStateLiveData.observe(viewLifecycleOwner) { state ->
            logcat("imageUploadStateLiveData:$state", TAG)
            // DONE and UPLOADING both disable the done button and differ only in the loader;
            // DISABLED and ENABLED hide the loader, also set the button clickable, and differ only
            // in isEnabled.
            when (state) {
                ImageUploadState.DONE -> {
                    binding.loader.visibility = View.GONE
                    binding.done.isEnabled = false
                }
                ImageUploadState.UPLOADING -> {
                    binding.loader.visibility = View.VISIBLE
                    binding.done.isEnabled = false
                }
                ImageUploadState.DISABLED -> {
                    binding.loader.visibility = View.GONE
                    binding.done.isEnabled = false
                    binding.done.isClickable = true
                }
                ImageUploadState.ENABLED -> {
                    binding.loader.visibility = View.GONE
                    binding.done.isEnabled = true
                    binding.done.isClickable = true
                }
            }
        }

        viewModel.currentIndex.observe(viewLifecycleOwner) { index ->
            logcat("viewModel.currentIndex:$index total:${registerPhotosSinglePhotoAdapter.itemCount}", TAG)
            val currentInViewpager = binding.imageRV.currentItem
            // Scrolls only when the index is non-null and differs from the page already shown, so
            // an index that matches the current page causes no extra smooth scroll.
            if (index != null && currentInViewpager != index) {
                binding.imageRV.setCurrentItem(index!!, true)
            }
        }
    }

    /**
     * Set by the hosting code to react to the done button; it is read at click time, so it can be
     * set after the view is created.
     */
    var onDoneClicked: (() -> Unit)? = null
}

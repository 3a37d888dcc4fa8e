package co.dorsator.app.ui.match.matchFeedProfile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.logcat
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.reportBlock.OnFragmentInteractionListener
import co.dorsator.app.util.extensions.defaultPlaceholder
import co.dorsator.app.view.PhotoActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MatchFeedProfileFragment : BaseFragment<MatchFeedProfileEvent, MatchFeedProfileViewModel>(),
    OnFragmentInteractionListener, co.dorsator.app.ui.bedroom.OnFragmentInteractionListener {

    /**
     * ALL keeps both source and transformed data, so the preloaded downloads are reused here.
     */
    private val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)

    //used to preload image
    private var users: List<User> = listOf()

    private var cachedUrls = mutableListOf<Pair<String?, String?>>()

    private val photoListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide go on to the error request or placeholder.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    // Drops the first user's photos from the cache list and preloads up to 9 photos of the following users
    private fun preloadUserImages() {
        // Removes the first user's pairs, which are presumably now on screen. Throws if users is
        // empty.
        val notURLs = cachedUrls.filter {
            !users.first().photos.map { photo -> Pair("https://cdn.example/${photo.croppedFileNameSafe}.jpg", photo.filename) }
                .contains(it)
        }

        cachedUrls = notURLs.toMutableList()

        Timber.d("preloadUserImages cachedUrls:$cachedUrls")
        // The start index 1 skips the first user, and the end index users.indices.last (size - 1)
        // is exclusive, so the last user is skipped too. With 5 users, users 1 to 3 are preloaded.
        // This needs at least two users.
        loop@ for (nextUser in users.subList(1, users.indices.last)) {
            val urls = nextUser.photos.map { photo -> Pair("https://cdn.example/${photo.croppedFileNameSafe}.jpg", photo.filename) }
            // The count depends on the viewer's own photo count, not nextUser's: 5 if the viewer
            // has 3 or more photos, otherwise 3.
            val takeAmount = if (viewModel.user.photos.size >= 3) 5 else 3
            val photosPerUser = urls.take(takeAmount)

            for (userPhoto in photosPerUser) {
                // There are at most 9 preloads in total. Entries kept from earlier calls count
                // toward this, and break@loop also stops the outer loop.
                if (cachedUrls.size < 9)
                    cachedUrls.add(userPhoto)
                else
                    break@loop
            }
        }
        // downloadOnly() with submit() only fills Glide's disk cache. If the CDN URL fails, the
        // second element is tried.
        CoroutineScope(Dispatchers.IO).launch {
            cachedUrls.forEach { url ->
                Glide.with(this@MatchFeedProfileFragment)
                    .downloadOnly()
                    .load(url.first)
                    .error(
                        Glide.with(this@MatchFeedProfileFragment)
                            .downloadOnly()
                            .load(url.second)
                    )
                    .submit()
            }
        }
    }

    private fun initUserPhotos(user: User) {
        var photos = mutableListOf(
            binding.ivProfilePic1,
            binding.ivProfilePic2,
            binding.ivProfilePic3,
            binding.ivProfilePic4,
            binding.ivProfilePic5
        )

        //change sorted photos to sorted filenames
        val sortedUrls = user.photos.sortedBy { it.position }.map {
            Pair(it.croppedFileNameSafe, it.filename)
        }

        // if current 'user' has less than 3p show 3p. Otherwise do max 5.
        val takeAmount = if (viewModel.user.photos.size < 3) {
            3
        } else {
            user.photos.size.coerceAtMost(5)
        }

        val urls = sortedUrls.take(takeAmount)

        logcat("loading:${urls.joinToString()}", tag = "initUserPhotos")

        setProfilePhotoLoaded(false)
        // If there are no photos, profilePhoto is used first, then the gendered placeholder.
        if (urls.isEmpty()) {
            if (user.profilePhoto != null) {
                Glide.with(this)
                    .load(user.profilePhoto)
                    .apply(requestOptions.defaultPlaceholder(requireContext()))
                    .addListener(photoListener)
                    .into(binding.ivProfilePic1)
                return
            }

            // Any gender other than "m" gets the female placeholder.
            binding.ivProfilePic1.setImageResource(if (user.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f)
        } else {
            activity?.run {
                urls.forEach { url ->
                    try {
                        Glide.with(this@MatchFeedProfileFragment)
                            .load("https://cdn.example/${url.first}.jpg")
                            .addListener(photoListener)
                            .error(
                                Glide.with(this@MatchFeedProfileFragment)
                                    .load(url.second)
                                    .addListener(photoListener)
                                    .error(
                                        Glide.with(this@MatchFeedProfileFragment)
                                            .load(if (user.gender == "m") R.drawable.placeholder_m else R.drawable.placeholder_f)
                                            .addListener(photoListener)
                                    )
                            )
                            .apply(requestOptions.defaultPlaceholder(requireContext()))
                            .into(photos[0])

                        (photos[0].parent as ConstraintLayout).visibility = View.VISIBLE
                        // When the viewer has fewer than 3 photos, only the first two slots open
                        // PhotoActivity. The filename list below is cut to 2 to match.
                        if (viewModel.user.photos.size >= 3 || urls.indexOf(url) <= 1)
                            photos[0].let { image ->
                                image.setOnClickListener {
                                    // This is List.toString(), for example "[a.jpg, b.jpg]".
                                    val fNames =
                                        user.photos.map { it.filename }.take(
                                            if (viewModel.user.photos.size < 3) {
                                                2
                                            } else {
                                                5
                                            }
                                        ).toString()
                                    sendProfileView(user)
                                    startActivity(
                                        Intent(context, PhotoActivity::class.java).apply {
                                            putExtra("PhotoActivityExtraImageUrls", fNames.toString())

                                            // indexOf returns the first match, so duplicate pairs
                                            // share an index.
                                            putExtra("PhotoActivityExtraImageUrlsindex", urls.indexOf(url))
                                            putExtra("isMatch", false)
                                            putExtra("fName", user.firstName)
                                        }
                                    )
                                }
                            }

                        // Each URL uses up one image view. A sixth URL would make photos[0] throw,
                        // which the catch below logs before it moves on.
                        photos.removeAt(0)
                    } catch (e: IndexOutOfBoundsException) {
                        logcat(e.message, tag = "initUserPhotos")
                    }
                }
            }
        }
    }
}

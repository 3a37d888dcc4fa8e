/*
 * Runs a four-page verification flow in a ViewPager. scrollToNextPage moves forward and the back
 * button moves backward. The pages at positions 2 and 3 come from fields. instantiateItem points
 * those fields at whatever instance the FragmentManager actually shows, so URLs handed to
 * scrollToNextPage reach the visible fragments. The isProfileBuilding extra is passed to the first
 * page.
 */
package co.dorsator.app.view

import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import co.dorsator.app.R
import co.dorsator.app.databinding.PhotoVerificationViewpagerActivityBinding

class PhotoVerificationActivity : BaseActivity() {
    private var isProfileBuilding = false
    private lateinit var binding: PhotoVerificationViewpagerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhotoVerificationViewpagerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.ic_white, null)

        // Instantiate a ViewPager and a PagerAdapter
        val pager: ViewPager = binding.verificationPager
        pager.adapter = ScreenSlidePagerAdapter(supportFragmentManager)

        intent.extras?.let {
            isProfileBuilding = it.getBoolean("isProfileBuilding")
        }
    }

    /**
     * Function to scroll to next verification page
     * */
    fun scrollToNextPage(copyUrl: String = "", verifyUrl: String = "") {
        // On page 1, a copy URL goes to the take-photo page that comes next. On page 2, both URLs
        // go to the submit page. Empty strings, the defaults, mean that nothing is passed on.
        val currentPage = binding.verificationPager.currentItem
        when (currentPage) {
            1 -> {
                if (copyUrl.isNotEmpty()) {
                    takePhotoFragment.setCopyUrl(copyUrl)
                }
            }
            2 -> {
                if (copyUrl.isNotEmpty()) {
                    submitPhotoFragment.setCopyUrl(copyUrl)
                }
                if (verifyUrl.isNotEmpty()) {
                    submitPhotoFragment.setVerifyUrl(verifyUrl)
                }
            }
        }
        // The pager advances one page with animation, whichever branch ran.
        binding.verificationPager.setCurrentItem(currentPage + 1, true)
    }

    override fun onBackPressed() {
        // Only the first page leaves the activity; every other page steps back one.
        if(binding.verificationPager.currentItem == 0){
            super.onBackPressed()
            return
        }
        binding.verificationPager.currentItem =  binding.verificationPager.currentItem - 1
    }

    /**
     * Held as fields so scrollToNextPage can pass URLs to the same instances the pager shows.
     */
    private var takePhotoFragment = PhotoVerificationTakePhotoFragment()
    private var submitPhotoFragment = PhotoVerificationSubmitPhotoFragment()

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = NUM_PAGES

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After a state restore, super may return a recreated fragment instead of the field's
            // instance, so the matching field is re-pointed to it.
            val item = super.instantiateItem(container, position)
            when (item) {
                is PhotoVerificationTakePhotoFragment -> takePhotoFragment = item
                is PhotoVerificationSubmitPhotoFragment -> submitPhotoFragment = item
            }
            return item
        }

        // Positions 2 and 3 return the held fields. Any position from 3 up gives the submit page.
        override fun getItem(position: Int): Fragment = when(position) {
            0 -> PhotoVerificationStartFragment.newInstance(isProfileBuilding)
            1 -> PhotoVerificationHowToFragment()
            2 -> takePhotoFragment
            else -> submitPhotoFragment
        }
    }

    companion object {
        /**
         * Must match the positions handled in getItem.
         */
        const val NUM_PAGES = 4
    }
}

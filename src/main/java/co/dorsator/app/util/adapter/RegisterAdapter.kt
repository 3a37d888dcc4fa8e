/*
 * Supplies the pages of a registration ViewPager as fragments, choosing each page from the sign-up
 * type and the position. getItem maps a position to one of three kinds of fragment: a new one, the
 * name fragment passed in, or one held in fragCache through getFrag. getFrag reuses one instance
 * per cached class while it stays attached. The page count comes from viewPagerSize, not from the
 * sign-up type. setPrimaryItem records the fragment the pager last made primary, and callers read
 * it through currentFragment.
 */
package co.dorsator.app.util.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.dorsator.app.logcat
import co.dorsator.app.view.register.RegisterAgeFragment
import co.dorsator.app.view.register.RegisterEmailFragment
import co.dorsator.app.view.register.RegisterGenderFragment
import co.dorsator.app.view.register.RegisterLookingForFragment
import co.dorsator.app.view.register.RegisterNameFragment
import co.dorsator.app.view.register.RegisterPermissionFragment
import co.dorsator.app.view.register.RegisterPhoneVerificationFragment
import co.dorsator.app.view.register.RegisterPronounsFragment
import co.dorsator.app.view.register.RegisterSeekFragment
import co.dorsator.app.view.register.photos.RegisterPhotosFragment

class RegisterAdapter(fm: FragmentManager, val nameFragment: RegisterNameFragment,
                      val typeOfSignUp: Int, var viewPagerSize:Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFrag: Fragment? = null

    /**
     * Keyed by fragment class, so it holds at most one instance per class; getFrag replaces
     * entries but never removes them.
     */
    private val fragCache  = mutableMapOf<Class<out Fragment>, Fragment>()
    private val registerGenderFragment : RegisterGenderFragment
        get() = getFrag(RegisterGenderFragment::class.java)
    private val registerEmailFragment : RegisterEmailFragment
        get() = getFrag(RegisterEmailFragment::class.java)
    private val registerLookingForFragment : RegisterLookingForFragment
        get() = getFrag(RegisterLookingForFragment::class.java)

    private val registerPermissionFragment: RegisterPermissionFragment
        get() = getFrag(RegisterPermissionFragment::class.java)

    private val registerPhotosFragment : RegisterPhotosFragment
        get() = getFrag(RegisterPhotosFragment::class.java).apply {
            arguments = RegisterPhotosFragment.setFrom(RegisterPhotosFragment.Companion.From.REGISTER)
        }

    // Returns the cached fragment of the given class, recreating it when it is missing or detached
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> getFrag(clazz: Class<T>): T {
        val fragment = fragCache[clazz]
        if (fragment == null || fragment.isDetached) {
            fragCache[clazz] = clazz.newInstance()
        }
        // The slot was just filled if it was missing, so getOrPut only reads here and its lambda
        // does not run.
        return fragCache.getOrPut(clazz) { clazz.newInstance() } as T
    }

    fun getItemOrNull(position: Int): Fragment? {
        // Bounds are checked against viewPagerSize only. An in-range position still reaches
        // getItem, which throws for an unknown sign-up type or for a position past that type's
        // last page, e.g. position 9 with type 141.
        return if (position < 0 || position >= viewPagerSize) null else getItem(position)
    }

    /**
     * Types 140 and 142 give ten pages starting with phone verification, and 141 and 143 give nine
     * starting with the name page. Type 143 differs from 141 only in creating a new looking-for
     * fragment instead of the cached one. Pages built by newInstance or a constructor are new
     * objects on every call.
     */
    override fun getItem(position: Int): Fragment {
        return when(typeOfSignUp){
            140 -> when (position) {
                0 -> RegisterPhoneVerificationFragment.newInstance()
                1 -> nameFragment
                2 -> registerEmailFragment
                3 -> RegisterAgeFragment.newInstance()
                4 -> registerGenderFragment
                5 -> RegisterPronounsFragment()
                6 -> RegisterSeekFragment.newInstance()
                7 -> registerLookingForFragment
                8 -> registerPhotosFragment
                9 -> registerPermissionFragment
                else -> throw IllegalStateException("Accessing index in registration Viewpager that's higher than the number of pages3 - $position.")
            }
            141 -> when (position) {
                0 -> nameFragment
                1 -> registerEmailFragment
                2 -> RegisterAgeFragment.newInstance()
                3 -> registerGenderFragment
                4 -> RegisterPronounsFragment()
                5 -> RegisterSeekFragment.newInstance()
                6 -> registerLookingForFragment
                7 -> registerPhotosFragment
                8 -> registerPermissionFragment
                else -> throw IllegalStateException("Accessing index in registration Viewpager that's higher than the number of pages3 - $position.")
            }
            142 -> when (position) {
                0 -> RegisterPhoneVerificationFragment.newInstance()
                1 -> nameFragment
                2 -> registerEmailFragment
                3 -> RegisterAgeFragment.newInstance()
                4 -> registerGenderFragment
                5 -> RegisterPronounsFragment()
                6 -> RegisterSeekFragment.newInstance()
                7 -> registerLookingForFragment
                8 -> registerPhotosFragment
                9 -> registerPermissionFragment
                else -> throw IllegalStateException("Accessing index in registration Viewpager that's higher than the number of pages3 - $position.")
            }
            143 -> when (position) {
                0 -> nameFragment
                1 -> registerEmailFragment
                2 -> RegisterAgeFragment.newInstance()
                3 -> registerGenderFragment
                4 -> RegisterPronounsFragment()
                5 -> RegisterSeekFragment.newInstance()
                6 -> RegisterLookingForFragment.newInstance()
                7 -> registerPhotosFragment
                8 -> registerPermissionFragment
                else -> throw IllegalStateException("Accessing index in registration Viewpager that's higher than the number of pages3 - $position.")
            }
            else -> throw IllegalStateException("Wrong type for signup")
        }
    }

    /**
     * FragmentStatePagerAdapter passes the fragment returned by instantiateItem as obj. It is kept
     * so currentFragment returns the page last made primary, or null before any.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The base class does its own primary-item bookkeeping before the fragment is recorded.
        super.setPrimaryItem(container, position, obj)
        logcat("setPrimaryItem: frag:${obj.javaClass.name}")
        // A non-Fragment obj leaves the previously recorded fragment in place.
        when (obj) {
            is Fragment -> this.currentFrag = obj
        }
    }
    val currentFragment: Fragment?
        get() = currentFrag
    /**
     * viewPagerSize is mutable; as with any PagerAdapter, the pager picks up a new value only
     * after notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return viewPagerSize
    }
}

/*
 * Hosts one fragment, named by its class in the launching intent, inside the activity's content
 * container, and passes its result back to the caller. The companion builders put the class name,
 * an optional tag and an argument bundle into extras. onCreate reads those extras, builds the
 * fragment through createFragment or the fragment factory, and adds it once; a fragment already in
 * the container is reused instead. A fragment that implements FragmentResultHost receives a
 * callback that sets the activity result and can finish the activity, and results from activities
 * this one launches are passed on as its own result.
 */
package co.dorsator.app.base

import android.app.Activity
import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import co.dorsator.app.logerr
import co.dorsator.app.view.BaseActivity
import timber.log.Timber

open class SingleFragmentActivity<T : Fragment> : BaseActivity() {

    companion object {
        const val TAG = "SingleFragmentActivity"
        const val DEFAULT_REQUEST_CODE = 100

        interface FragmentResultHost {
            fun setFragmentResultCallback(callback: FragmentResultCallback)
        }

        interface FragmentResultCallback {
            fun setFragmentResult(resultCode: Int, exitActivity: Boolean = true, data: Bundle? = null)
        }


        /**
         * Builds the intent without starting it. The extra keys "fragment", "tag" and "fragBundle"
         * are the ones onCreate reads back. The target is always SingleFragmentActivity itself, so
         * subclass overrides of createFragment or onFragmentCreated do not apply to activities
         * opened this way.
         */
        inline fun <reified T : Fragment> getIntent(context: Context, tag: String? = null, fragBundle: Bundle? = null): Intent {
            val fragName: String = T::class.java.name
            Timber.d("getIntent fragName: $fragName")
            return Intent(context, SingleFragmentActivity::class.java)
                    .putExtra("fragment", fragName)
                    .putExtra("tag", tag)
                    .putExtra("fragBundle", fragBundle)
        }



        inline fun <reified T : Fragment> start(context: Context, tag: String? = null, fragBundle: Bundle? = null) {
            val fragName: String = T::class.java.name
            Timber.d("getIntent fragName: $fragName")
            val intent = Intent(context, SingleFragmentActivity::class.java)
                    .putExtra("fragment", fragName)
                    .putExtra("tag", tag)
                    .putExtra("fragBundle", fragBundle)
            context.startActivity(intent)
        }

        /**
         * When the fragment has no context, this only logs and starts nothing. Otherwise the
         * result comes back to frag's onActivityResult under requestCode, which defaults to 100.
         */
        inline fun <reified T : Fragment> start(frag: Fragment, tag: String? = null, fragBundle: Bundle? = null, requestCode:Int = DEFAULT_REQUEST_CODE) {
            val ctx = frag.context
            if(ctx == null){
                logerr("Fragment context is null, cannot start activity for fragment:${frag::class.simpleName}", TAG)
                return
            }
            Timber.d("Starting activity for fragment: ${T::class.simpleName}, tag: $tag, requestCode: $requestCode")
            val fragName: String = T::class.java.name
            Timber.d("getIntent fragName: $fragName")
            val intent = Intent(ctx, SingleFragmentActivity::class.java)
                    .putExtra("fragment", fragName)
                    .putExtra("tag", tag)
                    .putExtra("fragBundle", fragBundle)
            frag.startActivityForResult(intent, requestCode)
        }

        inline fun <reified T : Fragment> startActivityForResult(activity: Activity, tag: String? = null, fragBundle: Bundle? = null, requestCode:Int = DEFAULT_REQUEST_CODE) {
            val fragName: String = T::class.java.name
            Timber.d("getIntent fragName: $fragName")
            val intent = Intent(activity, SingleFragmentActivity::class.java)
                    .putExtra("fragment", fragName)
                    .putExtra("tag", tag)
                    .putExtra("fragBundle", fragBundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * android.R.id.content is the activity's root content view, so no layout has to be inflated. A
     * subclass that changes this must do so before onCreate reads it.
     */
    protected var layoutResId = android.R.id.content


    var fragment: T? = null
        /**
         * Each assignment, whether of a new or a restored fragment, hooks a FragmentResultHost up
         * to the shared result callback.
         */
        private set(value) {
            field = value
            if(value is FragmentResultHost){
                value.setFragmentResultCallback(fragmentResultCallback)
            }
        }


    /**
     * A null data bundle becomes an empty Bundle, so the result intent is never null. exitActivity
     * defaults to true in the interface, so setFragmentResult(RESULT_OK) also finishes the
     * activity.
     */
    private val fragmentResultCallback = object : FragmentResultCallback {
        override fun setFragmentResult(resultCode: Int, exitActivity: Boolean, data: Bundle?) {
            setResult(resultCode, Intent().putExtras(data ?: Bundle()))
            if(exitActivity){
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a "fragment" extra, nothing below runs, not even initUI.
        intent.getStringExtra("fragment")?.let { fragName ->
            val fragBundle: Bundle? = intent.getBundleExtra("fragBundle")

            // When no tag is given, the fragment's class name is used as its tag.
            val tag = intent.getStringExtra("tag") ?: fragName
            Timber.d("fragName: $fragName")
            if (fragName.isEmpty()) {
                Timber.d("fragName is null or empty: $fragName")
                return
            }

            val fm = supportFragmentManager
            // This is skipped when the container already holds a fragment, for example one
            // restored after recreation. In that case the existing fragment is reused and initUI
            // still runs.
            if (fm.findFragmentById(layoutResId) == null) {
                var newFrag: Fragment? = null

                // An overridden createFragment takes precedence, and the class name from the extra
                // is used only when it returns null.
                newFrag = createFragment()
                if(newFrag == null) {
                    newFrag = try {
                        val loader = fm::class.java.classLoader ?: this@SingleFragmentActivity.classLoader
                        // as? yields null for a class that is not a Fragment, and instantiate
                        // exceptions, such as an unknown class name, are caught and also yield
                        // null.
                        fm.fragmentFactory.instantiate(loader, fragName) as? Fragment

                    } catch (e: Exception) {
                        Timber.e(e, "error creating fragment: $fragName")
                        null
                    }
                }
                if(newFrag == null){
                    Timber.e("Fragment could not be created: $fragName")
                }

                // T is erased at runtime, so this cast only checks for Fragment and keeps any
                // fragment that was created.
                fragment = newFrag as? T

                // Arguments and onFragmentCreated are applied before the transaction, so the
                // fragment sees them from its first lifecycle callback. If creation failed, the
                // container stays empty but initUI still runs.
                fragment?.let { frag ->
                    frag.arguments = fragBundle
                    onFragmentCreated(frag)

                    fm.beginTransaction()
                        .add(layoutResId, frag, tag).commit()
                }

                initUI()
            } else {
                fragment = fm.findFragmentById(layoutResId) as? T
                initUI()
            }
        }
    }

    private fun initUI() {
        // Lets content draw behind the system bars and makes both bars fully transparent. Contrast
        // scrims are switched off only on API 29 and up, where those window properties exist.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.run {
            statusBarColor = 0x00000000
            navigationBarColor = 0x00000000
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = false
            }
        }
    }


    open fun onFragmentCreated(fragment: T){

    }
    open fun createFragment(): T? = null

    /**
     * Passes any child result, including one started through the start(frag) overload, on as this
     * activity's result without finishing the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, caller: ComponentCaller) {
        super.onActivityResult(requestCode, resultCode, data, caller)
        setResult(resultCode, data)
    }
}

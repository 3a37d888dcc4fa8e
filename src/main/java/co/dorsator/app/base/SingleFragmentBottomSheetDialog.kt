/*
 * Shows one fragment inside a bottom sheet dialog, as a child fragment of a FragmentContainerView
 * built in code. newInstance stores the fragment class name, tag and argument bundle in the
 * dialog's arguments. onCreateDialog creates or reuses the child, attaches its arguments and
 * commits it to the container. It then sets the container, or a subclass's wrapping view, as the
 * dialog content. The sheet is stretched to full height once shown.
 */
package co.dorsator.app.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import co.dorsator.app.R
import co.dorsator.app.util.extensions.merge
import co.dorsator.app.view.customviews.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

open class SingleFragmentBottomSheetDialog<T : Fragment> : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "SingleFragmentBottomSheetDialog"
        private val DEFAULT_CONTAINER_ID = R.id.fragment_container
        const val DEFAULT_REQUEST_CODE = 100

        interface FragmentResultHost {
            fun setFragmentResultCallback(callback: FragmentResultCallback)
        }

        interface FragmentResultCallback {
            fun setFragmentResult(resultCode: Int, exitActivity: Boolean = true, data: Bundle? = null)
        }


        /**
         * Creates a new instance of the [SingleFragmentBottomSheetDialog] specifying the fragment class [T],
         * an optional dialog [tag], and optional arguments bundle [fragBundle] to pass to the fragment.
         *
         * @param tag Optional tag to identify the dialog instance.
         * @param fragBundle Optional Bundle of arguments to pass to the fragment.
         * @return [SingleFragmentBottomSheetDialog] instance containing the fragment [T].
         */
        inline fun <reified T : Fragment> newInstance(tag: String? = null, fragBundle: Bundle? = null): SingleFragmentBottomSheetDialog<T> {
            // Uses the same argument keys as the activity's intent extras, here stored in the
            // dialog's own arguments.
            val dialog = SingleFragmentBottomSheetDialog<T>()
            val fragName: String = T::class.java.name
            val args = Bundle().apply {
                putString("fragment", fragName)
                putString("tag", tag)
                putBundle("fragBundle", fragBundle)
            }
            dialog.arguments = args
            return dialog
        }
    }

    var fragment: T? = null
        private set

    /**
     * Assigned in onCreateDialog, so reading it earlier throws. The local hostView below shadows
     * it until then.
     */
    private lateinit var hostView: FragmentContainerView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        val hostView = FragmentContainerView(requireContext()).apply {
            id = DEFAULT_CONTAINER_ID
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }

        var newFrag = createFragmentInternal()

        Timber.d("Created fragment: ${newFrag?.javaClass?.name} for dialog with tag: ${hostView.tag}, frag:$newFrag")
        if(newFrag == null) {
            // dismiss is requested while the dialog is still being built; the empty dialog is
            // still returned below.
            dismiss()
        } else {
            val fragBundle = arguments?.getBundle("fragBundle")
            val tag = arguments?.getString("tag")
            // Unlike the activity, the hook runs before fragBundle is attached, so it sees only
            // the fragment's existing arguments.
            onFragmentCreated(newFrag)
            newFrag.arguments = fragBundle.merge(newFrag.arguments)
            childFragmentManager.beginTransaction()
                    .replace(hostView.id, newFrag, tag)
                    .commit()
        }


        this.hostView = hostView
        // onCreateRootView returns null by default, so the container itself becomes the content. A
        // returned view should contain fragmentContainerView, because the child is committed to
        // that id.
        dialog.setContentView(onCreateRootView(hostView) ?: this.hostView)

        // Expand the bottom sheet to full height once shown
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Sets MATCH_PARENT height on the sheet's layout params; nothing changes if the
            // material sheet view is not found.
            bottomSheet?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
        onDialogCreated(dialog)
        return dialog
    }

    private fun createFragmentInternal(): T?{
        val fm = childFragmentManager
        // A child restored into the container is reused before createFragment or the factory is
        // tried.
        var newFrag: T? = fm.findFragmentById(DEFAULT_CONTAINER_ID) as? T
        var fragName: String? = null

        if(newFrag == null){
            newFrag = createFragment()
        }
        if(newFrag == null){
            fragName = arguments?.getString("fragment")
            // Without a stored class name there is nothing to instantiate, so the method returns
            // null.
            fragName?: return null
            try {
                val ctx = context
                // Uses the context's class loader, falling back to the FragmentManager class's
                // loader when detached.
                newFrag = fm.fragmentFactory.instantiate((ctx?.classLoader ?: fm::class.java.classLoader), fragName) as? T
            } catch (e: Exception) {
                Timber.e("error creating fragment: $fragName")
                return null
            }
        }
        // Assigned even when null, so fragment reflects the last creation attempt.
        fragment = newFrag
        if(newFrag == null){
            Timber.e("Fragment could not be created: fragName:$fragName, tag: $tag")
        }
        return newFrag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated: Fragment: ${fragment?.javaClass?.name}, Tag: $tag")
    }

    open fun onFragmentCreated(fragment: T){

    }

    /**
     * Called after the expand-on-show listener is installed; calling setOnShowListener here
     * replaces that listener.
     */
    open fun onDialogCreated(dialog: BottomSheetDialog){

    }
    open fun onCreateRootView(fragmentContainerView: FragmentContainerView): View? = null


    open fun createFragment(): T? = null
}

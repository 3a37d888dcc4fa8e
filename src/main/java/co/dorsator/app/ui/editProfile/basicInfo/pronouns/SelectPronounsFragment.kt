/*
 * Lets the user pick subject and object pronouns from two number pickers filled from raw plist
 * resources, and saves both through the activity-scoped PersonalDetailsViewModel. The screen's
 * view model sends GoBack or SubmitPronouns events. A submit sends two detail updates, and the
 * fragment then counts the replies on submissionErrors. It pops the back stack only when both
 * replies arrive without an Error. The pending counter and the failure flag are shared between
 * submitPronouns and that subscription.
 */
package co.dorsator.app.ui.editProfile.basicInfo.pronouns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import co.dorsator.app.R
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.data.models.PersonalDetail
import co.dorsator.app.databinding.FragmentSelectPronounsBinding
import co.dorsator.app.logcat
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.file.ListItem
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.viewmodel.PersonalDetailsViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectPronounsFragment :
    BaseFragment<SelectPronounsEvent, SelectPronounsViewModel>() {
    
    override val viewModel: SelectPronounsViewModel by viewModel()
    
    /**
     * Scoped to the host activity rather than this fragment, so its submitDetail calls and
     * submissionErrors stream are the activity's instance.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()
    
    private lateinit var binding: FragmentSelectPronounsBinding
    
    private val disposables = CompositeDisposable()

    /**
     * Number of submitDetail replies still expected; replies that arrive while this is zero are
     * ignored.
     */
    private var pendingSubmissions = 0

    /**
     * Set when any reply to the current submit is an Error, which keeps the screen open.
     */
    private var submissionFailed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =    FragmentSelectPronounsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        
        init()
        addObservers()
        
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the submissionErrors subscription so that a recreated view, which subscribes again
        // in addObservers, does not leave two active.
        disposables.clear()

        super.onDestroyView()
    }

    /**
     * Each picker shows the itemName of every ListItem found at the root position of its parsed
     * plist, in the order the parser returns them.
     */
    private fun init() {
        // Initialize subject pronouns picker
    
        binding.npSubjectPronouns.displayedValues =
            (PListParser.parseXml(resources, R.raw.subject_pronouns, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.itemName }
                .toTypedArray()

        // Initialize object pronouns picker
    
        binding.npObjectPronouns.displayedValues =
            (PListParser.parseXml(resources, R.raw.object_pronouns, PListParser.rootPosition, 0, 1)[PListParser.rootPosition] as List<ListItem>).map { it.itemName }
                .toTypedArray()
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner, {
            when (it) {
                is SelectPronounsEvent.GoBack -> goBack()
                is SelectPronounsEvent.SubmitPronouns -> submitPronouns(it.subjectPronoun, it.objectPronoun)
            }
        })
    
        personalDetailsViewModel.submissionErrors
            .onMain()
            .subscribe(
                { errorResponse ->
                    // Go back once every pending submission has succeeded
                    if (pendingSubmissions > 0) {
                        // Any emission that is not an Error counts as a success for one pending
                        // submission.
                        if (errorResponse is Error) {
                            submissionFailed = true
                        }
                        // Example: after a submit the counter is 2. A success makes it 1, then an
                        // Error sets the flag and makes it 0, so goBack is skipped.
                        pendingSubmissions--
                        if (pendingSubmissions == 0 && !submissionFailed) {
                            goBack()
                        }
                    }
                },
                // If error, log it
                { error ->
                    logcat(error.message)
                }
            ).addTo(disposables)
    }

    private fun submitPronouns(subjectPronoun: Int, objectPronoun: Int) {
        // Set to two because two submitDetail calls follow, each expected to produce one emission.
        // Resetting the flag stops an earlier failed submit from blocking this one.
        pendingSubmissions = 2
        submissionFailed = false
        personalDetailsViewModel.submitDetail(PersonalDetail.SubjectPronouns.toString(), subjectPronoun)
        personalDetailsViewModel.submitDetail(PersonalDetail.ObjectPronouns.toString(), objectPronoun)
    
        binding.pb.visibility = View.VISIBLE
    }

    private fun goBack() {
        // Pop back
        activity?.supportFragmentManager?.popBackStack()
    }
}

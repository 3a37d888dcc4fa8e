/*
 * Shows a paged walkthrough in which each page has an image, a title and a description, with a tab
 * strip acting as the page indicator. The adapter takes each page's content by position from an
 * OnboardData of drawable ids and string-array resource ids. Clicks on the two buttons go to the
 * host's callback, and they are ignored while callback is null.
 */
package co.dorsator.app.view.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R
import co.dorsator.app.databinding.FragOnboardWalkthroughBinding
import co.dorsator.app.databinding.ViewOnboardWalkthroughContentBinding
import co.dorsator.app.util.SingleViewBindingFrag
import com.google.android.material.tabs.TabLayoutMediator

class WalkthroughFragment : SingleViewBindingFrag<FragOnboardWalkthroughBinding>() {
    /**
     * One adapter instance lives as long as the fragment and is attached again whenever the view
     * is recreated.
     */
    private val mAdapter = Adapter()
    var callback: WalkthroughCallback? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragOnboardWalkthroughBinding =
        FragOnboardWalkthroughBinding.inflate(inflater, container, false)

    override fun onBindingCreated(
        binding: FragOnboardWalkthroughBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindingCreated(binding, savedInstanceState)
        binding.viewPager.adapter = mAdapter
        // The tab configuration is empty, so tabs have no text or icon, and the tab count follows
        // the adapter's item count.
        TabLayoutMediator(binding.pagerIndicator, binding.viewPager) { _, _ -> }.attach()
        binding.signInBtn.setOnClickListener { callback?.onSignInClicked() }
        binding.getStartedBtn.setOnClickListener { callback?.onGetStartedClicked() }
    }

    private class Adapter : RecyclerView.Adapter<WalkthroughPageViewHolder>() {
        private val onBoard = OnboardData(
            intArrayOf(
                R.drawable.onboard_walkthrough1,
                R.drawable.onboard_walkthrough2,
                R.drawable.onboard_walkthrough3,
                R.drawable.onboard_walkthrough4,
                R.drawable.onboard_walkthrough5,
            ),
            R.array.onboard_walk_through_titles,
            R.array.onboard_walk_through_descriptions
        )

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): WalkthroughPageViewHolder {
            // Inflating with a null parent drops the root layout params from the XML, so the
            // holder sets its own.
            return WalkthroughPageViewHolder(
                ViewOnboardWalkthroughContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: WalkthroughPageViewHolder, position: Int) {
            holder.onBind(position, onBoard)
        }

        /**
         * Only positions 0 to 3 are bound, so only the first four images and array entries are
         * read; each string array needs at least four items or binding throws.
         */
        override fun getItemCount(): Int = 4
    }

    private class WalkthroughPageViewHolder(val binding: ViewOnboardWalkthroughContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // ViewPager2 requires each page to match its parent in both directions, and the
            // parent-less inflate leaves no params to reuse.
            binding.root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun onBind(
            position: Int,
            data: OnboardData
        ): ViewOnboardWalkthroughContentBinding {
            binding.image.setImageResource(data.images[position])
            // The string arrays are loaded from resources again on every bind, and the same
            // position indexes images, titles and descriptions.
            binding.title.text = binding.root.context.resources.getStringArray(data.titles)[position]
            binding.description.text =
                binding.root.context.resources.getStringArray(data.descriptions)[position]
            // The adapter ignores the returned binding.
            return binding
        }
    }
}

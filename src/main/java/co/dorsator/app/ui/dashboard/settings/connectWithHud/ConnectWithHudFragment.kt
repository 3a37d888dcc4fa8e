/*
 * Shows a settings screen of social and sharing links and turns view-model events into outgoing
 * intents. The binding routes clicks to the view model, which posts events back, and the observer
 * here launches the matching activity. Social links first target a specific installed app and fall
 * back to a generic view intent when that app is missing. Observation is registered in
 * onCreateView against viewLifecycleOwner, so it follows the view's lifecycle rather than the
 * fragment's.
 */
package co.dorsator.app.ui.dashboard.settings.connectWithHud

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dorsator.app.base.BaseFragment
import co.dorsator.app.databinding.FragmentConnectWithHudBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectWithHudFragment : BaseFragment<ConnectWithHudEvent, ConnectWithHudViewModel>() {

    private lateinit var binding: FragmentConnectWithHudBinding

    override val viewModel: ConnectWithHudViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConnectWithHudBinding.inflate(layoutInflater)
        // Lets the layout's data-binding expressions follow the view lifecycle; without an owner,
        // bound observable values would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Runs on every view creation, so each new viewLifecycleOwner gets its own observer.
        addObservers()
        return binding.root
    }

    private fun addObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event: ConnectWithHudEvent ->
            when (event) {
                is ConnectWithHudEvent.GoBack -> requireActivity().onBackPressed()
                is ConnectWithHudEvent.OpenInstagram -> openInstagram()
                is ConnectWithHudEvent.OpenFacebook -> openFacebook()
                is ConnectWithHudEvent.OpenTikTok -> openTikTok()
                is ConnectWithHudEvent.OpenBlog -> openBlog()
                is ConnectWithHudEvent.OpenShareWithFriends -> openShareWithFriends()
            }
        }
    }

    private fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/_u/example_app")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which triggers the fallback below.
        intent.setPackage("com.instagram.android")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The fallback has no package set, so any handler for the URI, such as a browser, may
            // open it; its path also drops the extra segment used for the app.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/example_app"),
                ),
            )
        }
    }

    private fun openFacebook() {
        startActivity(newFacebookIntent())
    }

    private fun openTikTok() {
        val uri = Uri.parse("https://www.tiktok.com/@example_app")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // Same app-first pattern as Instagram, but here the fallback URI equals the first one, so
        // only the package restriction differs.
        intent.setPackage("com.zhiliaoapp.musically")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.tiktok.com/@example_app"),
                ),
            )
        }
    }

    private fun openBlog() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.exampleapp.example/blog"),
            ),
        )
    }

    private fun openShareWithFriends() {
        val intent = Intent()

        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Join the 11 million (and counting) users who are also looking for hookups. Sign up free and anonymously without a Facebook account: https://play.google.com/store/apps/details?id=co.dorsator.app",
        )
        intent.type = "text/plain"
        // A chooser with a null title is always shown, instead of silently using a default share
        // target.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Picks the URI by install state: it starts from the web page and switches to the in-app
     * scheme only when the app is found and enabled. For example, if the app is installed but
     * disabled, enabled is false and the web URI is kept; if it is not installed, the caught
     * NameNotFoundException leaves it unchanged too.
     */
    private fun newFacebookIntent(): Intent {
        var uri = Uri.parse("https://www.facebook.com/examplepage/")

        try {
            val applicationInfo = requireContext().packageManager
                .getApplicationInfo("com.facebook.katana", 0)

            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplepage/")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Facebook app not installed: keep the web page uri
        }

        return Intent(Intent.ACTION_VIEW, uri)
    }

} // class ConnectWithHudFragment

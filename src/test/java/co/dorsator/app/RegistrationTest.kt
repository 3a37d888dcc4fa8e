package co.dorsator.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.FaceDetector
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.view.MainActivity
import co.dorsator.app.view.register.AgeRestrictionActivity
import co.dorsator.app.view.register.RegisterActivity
import co.dorsator.app.view.register.RegisterAgeFragment
import co.dorsator.app.view.register.RegisterLookingForFragment
import co.dorsator.app.view.register.RegisterNameFragment
import co.dorsator.app.view.register.photos.RegisterPhotosFragment
import co.dorsator.app.view.register.photos.RegisterPhotosGuidelinePopupFragment
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** The device's face detector, finding the face in the test's photo. */
@Implements(FaceDetector::class)
class ShadowFaceDetector {
    @Implementation
    protected fun __constructor__(width: Int, height: Int, maxFaces: Int) {}

    @Implementation
    protected fun findFaces(bitmap: Bitmap, faces: Array<FaceDetector.Face?>): Int = 1
}

/** Jobs 8 and 9: a new phone number goes through the registration wizard, its photo included. */
@Config(shadows = [ShadowFaceDetector::class])
class RegistrationTest : AppTest() {

    private fun RegisterActivity.page() = adapter.currentFragment
    private fun RegisterActivity.nextEnabled() = findViewById<View>(R.id.btn_next).isEnabled
    private fun RegisterActivity.tapNext() {
        AppHost.waitFor("Next on ${page()?.javaClass?.simpleName}") { nextEnabled() }
        findViewById<View>(R.id.btn_next).performClick()
        AppHost.idle()
    }

    private fun wizard(number: String) = AppHost.signInByPhone("44", number) as RegisterActivity

    private fun RegisterActivity.name(name: String) {
        AppHost.waitFor("the name page") { page() is RegisterNameFragment }
        page()!!.requireView().findViewById<EditText>(R.id.register_name_et).setText(name)
        AppHost.idle()
    }

    /** Turns the year wheel as a finger would, to the year that makes the user [years] old. */
    private fun RegisterActivity.birthYear(years: Int) {
        AppHost.waitFor("the age page") { page() is RegisterAgeFragment }
        val wheel = page()!!.requireView().findViewById<NumberPicker>(R.id.np_year)
        val old = wheel.value
        wheel.value = Calendar.getInstance().get(Calendar.YEAR) - years
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, wheel.value)
        AppHost.idle()
    }

    private fun RegisterActivity.tapFirstItem(list: Int) {
        val rv = page()!!.requireView().findViewById<RecyclerView>(list)
        AppHost.waitFor("the choices") { rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        AppHost.idle()
    }

    /** Name, email (skipped), date of birth, gender, pronouns, seeking and looking-for. */
    private fun RegisterActivity.fillDetails() {
        name("Alex")
        tapNext()
        findViewById<View>(R.id.toolbar_right_tv).performClick()
        AppHost.idle()
        birthYear(30)
        tapNext()
        AppHost.waitFor("the gender choices") { page()?.view?.findViewById<View>(R.id.man)?.isShown == true }
        page()!!.requireView().findViewById<View>(R.id.man).performClick()
        AppHost.idle()
        tapNext()
        tapNext()
        tapFirstItem(R.id.recyclerView)
        tapNext()
        AppHost.waitFor("the looking-for page") { page() is RegisterLookingForFragment }
        tapFirstItem(R.id.register_looking_for_rv)
    }

    /** A photo of the user in the app's cache, as the system photo picker hands it over. */
    private fun photo(): Uri {
        val file = File(AppHost.app.cacheDir, "me.jpg")
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 140)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** On the photos page: Add, Gallery, the guideline's Got it, the picked photo, then Done. */
    private fun RegisterActivity.addPhotoAndFinish() {
        tapNext()
        AppHost.waitFor("the photos page") { page() is RegisterPhotosFragment }
        val photos = page() as RegisterPhotosFragment
        photos.requireView().findViewById<View>(R.id.add_photos_layout).performClick()
        AppHost.idle()
        tapText(getString(R.string.lbl_choose_from_gallery))
        var guide: RegisterPhotosGuidelinePopupFragment? = null
        AppHost.waitFor("the photo guidelines") {
            guide = photos.childFragmentManager.fragments.filterIsInstance<RegisterPhotosGuidelinePopupFragment>().firstOrNull()
            guide?.dialog?.isShowing == true
        }
        guide!!.dialog!!.findViewById<View>(R.id.btn_got_it).performClick()
        AppHost.idle()
        AppHost.waitFor("the photo picker") { shadowOf(this).peekNextStartedActivityForResult() != null }
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(photo()))
        AppHost.waitFor("the photo on the page") { photos.view?.findViewById<View>(R.id.done)?.isShown == true }
        photos.requireView().findViewById<View>(R.id.done).performClick()
        AppHost.idle()
    }

    private fun RegisterActivity.tapText(text: String) {
        var target: View? = null
        AppHost.waitFor("\"$text\"") {
            val roots = listOfNotNull(window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
            target = roots.firstNotNullOfOrNull { root -> root.touchables.firstOrNull { (it as? TextView)?.text?.toString() == text } }
                ?: roots.firstNotNullOfOrNull { root -> findText(root, text) }
            target != null
        }
        target!!.performClick()
        AppHost.idle()
    }

    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun myProfile(): com.google.gson.JsonObject {
        val token = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null)!!
        return AppHost.call("myprofile", token = token).getAsJsonArray("count")[0].asJsonObject
    }

    @Test
    fun newNumberSignsUpThroughTheWizardAndLandsOnTheMainScreen() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val reg = wizard("7700900201")
        reg.fillDetails()
        AppHost.waitFor("the account") { runCatching { myProfile() }.isSuccess }
        assertEquals("alex", myProfile().get("fname").asString.lowercase())
        reg.addPhotoAndFinish()
        val main = AppHost.follow<MainActivity>(30_000)
        assertEquals(4, main.binding.mainVp.adapter!!.itemCount)
        assertEquals(1, main.intent.getIntExtra("loginMethod", 0))
    }

    @Test
    fun thePhotoPageUploadsThePhoto() {
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val reg = wizard("7700900202")
        reg.fillDetails()
        AppHost.waitFor("the account") { runCatching { myProfile() }.isSuccess }
        assertEquals(0, myProfile().getAsJsonArray("photos").size())
        reg.addPhotoAndFinish()
        AppHost.follow<MainActivity>(30_000)
        assertEquals(1, myProfile().getAsJsonArray("photos").size())
    }

    @Test
    fun anEmptyNameKeepsNextOff() {
        val reg = wizard("7700900203")
        reg.name("Alex")
        assertTrue(reg.nextEnabled())
        reg.name("")
        assertFalse(reg.nextEnabled())
    }

    @Test
    fun anUnderAgeBirthDateKeepsNextOffAndCreatesNoAccount() {
        val reg = wizard("7700900204")
        reg.name("Sam")
        reg.tapNext()
        reg.findViewById<View>(R.id.toolbar_right_tv).performClick()
        AppHost.idle()
        reg.birthYear(17)
        assertFalse(reg.nextEnabled())
        reg.birthYear(18)
        assertTrue(reg.nextEnabled())
        reg.birthYear(16)
        assertFalse(reg.nextEnabled())
        assertNull(androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppHost.app).getString("spusertoken", null))
        assertFalse(AppHost.next() is AgeRestrictionActivity)
    }
}

/*
 * Non-cancelable dialog showing the DialogProgressBinding layout with no title bar; binding is set
 * only in onCreate, which runs when the dialog is first shown.
 */
package co.dorsator.app.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import co.dorsator.app.databinding.DialogProgressBinding

class CustomProgressDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogProgressBinding
    init {
        this.setCancelable(false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, otherwise requesting the feature throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}

/*
 * Shows a list of attachment URIs in a RecyclerView, with each row displaying the URI's last path
 * segment beside a delete button. setItems replaces the whole list and redraws every row. Removal
 * is left to the caller through onRemoveAttachment, which receives the row index.
 */
package co.dorsator.app.util.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.R

class AttachmentsAdapter(
        private val context: Context,
        private val itemLayout: Int,
        private val onRemoveAttachment: ((Int) -> Unit)? = null):
        RecyclerView.Adapter<AttachmentsAdapter.ViewHolder>() {

    private var attachments: List<Uri> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(itemLayout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val currentAttachment: Uri = attachments[position]

        holder.attachmentDeleteBtn.setOnClickListener {
            // The index is the position this row was bound with, counting into the list last
            // passed to setItems.
            onRemoveAttachment?.invoke(position)
        }
        // A URI without path segments gives a null segment, which the template renders as the text
        // null.
        holder.attachmentName.text = "${currentAttachment.lastPathSegment}"
    }

    override fun getItemCount(): Int = attachments.size

    fun setItems(listOfAttachments: List<Uri>) {
        attachments = listOfAttachments
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val attachmentName: TextView = view.findViewById(R.id.attachment_name_tv)
        val attachmentDeleteBtn: ImageView = view.findViewById(R.id.attachment_delete_btn)
    }
}

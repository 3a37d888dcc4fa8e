/*
 * Displays contacts as data-bound rows and reports clicks back through a callback. setContactsList
 * swaps in a new list and redraws every row. Each holder binds the contact and the isTypeHidden
 * flag into the layout and wires the row and unhide-button clicks to the same callback.
 */
package co.dorsator.app.ui.hideContacts.allContacts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.dorsator.app.BR
import co.dorsator.app.R
import co.dorsator.app.data.models.Contact
import co.dorsator.app.databinding.ItemAllContactBinding

class ContactsAdapter(private val onContactClicked: (Contact) -> Unit, private val isTypeHidden: Boolean) : RecyclerView.Adapter<ContactsAdapter.BindableViewHolder>() {

    private var contacts = listOf<Contact>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val binding = ItemAllContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindableViewHolder(binding, onContactClicked, isTypeHidden)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    fun setContactsList(contacts: List<Contact>) {
        // Only the list is copied, so the Contact objects are the same instances the caller holds.
        this.contacts = contacts.toMutableList()
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class BindableViewHolder(private val binding: ViewDataBinding, private val onContactClicked: (Contact) -> Unit, private val isTypeHidden: Boolean) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The views are looked up once per holder. Holders are recycled, so bind replaces the
         * listeners each time with ones for the current item.
         */
        private val rbSelectContact = binding.root.findViewById<RadioButton>(R.id.rb_select_contact)
        private val btnUnhide = binding.root.findViewById<Button>(R.id.btn_unhide)

        fun bind(item: Contact) {
            binding.setVariable(BR.contact, item)
            binding.setVariable(BR.isTypeHidden, isTypeHidden)
            binding.root.setOnClickListener {
                // The radio button and the contact's isSelected flag are flipped before the
                // callback runs. The flag is changed on the shared Contact object itself.
                rbSelectContact.isChecked = rbSelectContact.isChecked.not()
                item.isSelected = item.isSelected.not()
                onContactClicked(item)
            }
            btnUnhide.setOnClickListener {
                // The unhide button reports the same contact but does not flip any selection
                // state.
                onContactClicked(item)
            }
        }
    }
}

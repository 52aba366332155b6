/*
 * Reads the device's contact data rows and the user's own profile rows through the ContentResolver
 * and groups them into PhoneContact objects. Each phone and email string goes to
 * PhoneContactMapper, which adds the derived values to the contact. queryPhoneContacts builds one
 * contact per contact id, and queryUserContact builds a single contact from all profile rows and
 * marks its numbers as own. Both drop contacts with a blank uid or with no phone and no email.
 * fetchPhoneContacts runs both queries as Singles and appends the profile contact, when present,
 * to the end of the contact list.
 */
package contacts2

import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.Profile
import androidx.collection.LongSparseArray
import app.contacts.encrypted.PhoneContact
import app.contacts.encrypted.PhoneContactsBody
import com.sylebex.application.CilabsApplication
import io.reactivex.Single
import models.Optional

internal class AndroidContactsSource constructor(
    app: CilabsApplication,
    private val phoneContactColumnMapper: PhoneContactMapper
) : PhoneContactsSource {
    private val contentResolver = app.contentResolver

    private fun queryContactsCursor(): Cursor? {
        // Asks for every data row of every contact, with no selection, ordered by contact id;
        // queryPhoneContacts turns a null cursor into an empty list.
        return contentResolver.query(
            Data.CONTENT_URI,
            contactColumns,
            null,
            null,
            Data.CONTACT_ID
        )
    }

    private fun queryProfileCursor(): Cursor? {
        // Profile data rows are ordered by their own _ID, so the uid that queryUserContact writes
        // from each row ends up as the last row's _ID.
        return contentResolver.query(
            Uri.withAppendedPath(Profile.CONTENT_URI, "data"),
            dataColumns,
            null,
            null,
            BaseColumns._ID
        )
    }

    private fun phoneContactsSingle(): Single<MutableList<PhoneContact>> {
        // The query runs only when the Single is subscribed, on whatever scheduler the caller
        // subscribes on, since none is set here.
        return Single.fromCallable(::queryPhoneContacts)
    }

    private fun userContactSingle(): Single<Optional<PhoneContact>> {
        return Single.fromCallable(::queryUserContact)
    }

    /**
     * A contact is empty when it is null, when its uid is null or blank, or when it has neither a
     * phone number nor an email.
     */
    private fun isEmptyContact(contact: PhoneContact?) = contact?.uid.isNullOrBlank() ||
            (contact.phoneNumbers.isEmpty() && contact.emails.isEmpty())

    private fun collectValidContacts(
        phoneContacts: LongSparseArray<PhoneContact>
    ): MutableList<PhoneContact> {
        val list = mutableListOf<PhoneContact>()
        // LongSparseArray keeps its keys sorted, so the list comes out in ascending contact id
        // order: ids 9, 3 and 5 give 3, 5, 9.
        for (index in 0 until phoneContacts.size()) {
            val value = phoneContacts.valueAt(index)
            if (!isEmptyContact(value)) {
                list.add(value)
            }
        }
        return list
    }

    private fun queryPhoneContacts(): MutableList<PhoneContact> {
        val phoneContacts = LongSparseArray<PhoneContact>()
        var cursor = queryContactsCursor() ?: return mutableListOf()
        with(cursor) {
            // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
            // runs.
            moveToFirst()
            val contactIdIndex = getColumnIndex(Data.CONTACT_ID)
            val mimeTypeIndex = getColumnIndex(Data.MIMETYPE)
            val data1Index = getColumnIndex(Data.DATA1)
            while (!isAfterLast) {
                val contactId = getLong(contactIdIndex)
                // The lookup by id merges all rows of one contact into the same object, wherever
                // those rows fall in the cursor.
                var phoneContact = phoneContacts.get(contactId)
                // New contact
                if (phoneContact == null) {
                    phoneContact = PhoneContact(contactId).apply { uid = contactId.toString() }

                    phoneContacts.put(contactId, phoneContact)
                }
                // Every row, the contact's first one too, may carry a phone or email.
                run {
                    val mime = getString(mimeTypeIndex)
                    val data = getString(data1Index)
                    // Rows of other MIME types still create the contact. For example, contact 7
                    // with only a name row gets uid "7" but no phones or emails, and
                    // collectValidContacts leaves it out.
                    if (data == null) {
                        // do nothing
                    } else if (data1Index != -1 && mime == Email.CONTENT_ITEM_TYPE) {
                        phoneContactColumnMapper.addEmail(phoneContact, getString(data1Index))
                    } else if (data1Index != -1 && mime == Phone.CONTENT_ITEM_TYPE) {
                        phoneContactColumnMapper.addPhone(phoneContact, getString(data1Index))
                    }
                }
                moveToNext()
            }
            close()
        }

        return collectValidContacts(phoneContacts)
    }

    // The first row creates the contact; data is collected from every row, the first one too
    private fun queryUserContact(): Optional<PhoneContact> {
        var cursor = queryProfileCursor() ?: return Optional.empty()

        var contact: PhoneContact? = null
        with(cursor) {
            moveToFirst()
            val contactIdIndex = getColumnIndex(BaseColumns._ID)
            val mimeTypeIndex = getColumnIndex(Data.MIMETYPE)
            val data1Index = getColumnIndex(Data.DATA1)
            while (!isAfterLast) {
                val contactId = getLong(contactIdIndex)
                // Only the first row creates the contact, with that row's _ID; later rows add to
                // the same object.
                if (contact == null) contact = PhoneContact(contactId)
                when {
                    else -> {
                        val currentContact = contact!!
                        // uid is set from every row, so a profile whose one row is a phone yields a
                        // contact.
                        currentContact.uid = contactId.toString()
                        val mime = getString(mimeTypeIndex)
                        if (getString(data1Index) != null) when {
                            data1Index != -1 && mime == Phone.CONTENT_ITEM_TYPE -> {
                                phoneContactColumnMapper.addPhone(
                                    currentContact, getString(data1Index), ownNumber = true
                                )
                            }
                            data1Index != -1 && mime == Email.CONTENT_ITEM_TYPE -> {
                                phoneContactColumnMapper.addEmail(
                                    currentContact, getString(data1Index)
                                )
                            }
                        }
                    }
                }
                moveToNext()
            }
            close()
        }

        return when {
            // A profile with no rows leaves contact null, and that also gives an empty Optional.
            isEmptyContact(contact) -> Optional.empty()
            else -> Optional.of(contact!!)
        }
    }

    override fun fetchPhoneContacts(): Single<PhoneContactsBody> {
        // zip waits for both Singles, so an error in either query fails the whole result. The
        // profile contact goes after the sorted device contacts and is not merged with a device
        // contact that has the same numbers.
        return Single.zip(
            userContactSingle(),
            phoneContactsSingle()
        ) { userContact, phoneContacts ->
            if (userContact.isPresent) phoneContacts.add(userContact.get()!!)
            PhoneContactsBody(phoneContacts)
        }
    }

    companion object {
        private val contactColumns = arrayOf(
            Data.CONTACT_ID,
            Data.DATA1,
            Data.MIMETYPE
        )

        private val dataColumns = arrayOf(
            BaseColumns._ID,
            Data.DATA1,
            Data.MIMETYPE
        )
    }
}

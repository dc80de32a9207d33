/*
 * Moves the cursor to its first row and takes the contact id from column 0. It then opens that
 * contact's photo stream through ContactsContract, decodes it into the caller's ObjectRef and
 * closes the stream. If there is no photo stream, the ref is left unchanged.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import kotlin.jvm.internal.Ref

class ContactPhotoReader(val bitmap: Ref.ObjectRef<Bitmap?>) : (Cursor) -> Unit {
   override fun invoke(cursor: Cursor) {
      cursor.moveToFirst()
      val contactId = cursor.getInt(0)
      val uri: Uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong())
      val input = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(), uri) ?: return
      // use closes the stream even if decoding throws.
      input.use { bitmap.element = BitmapFactory.decodeStream(it) }
   }
}

/*
 * Builds one ContactInfo for each row of a contacts cursor and appends it to the shared datas
 * list, so a single list collects results across the outer cursor. If the contact has a custom
 * ringtone, a second media query looks up its title. Contacts that have a phone number also get a
 * raw-contact photo query, and the photo is decoded into a bitmap.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.ext.getColumnString
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore

class ContactInfoCollector(val datas: ArrayList<ContactInfo>) : (Cursor) -> Unit {
   override fun invoke(cursor: Cursor) {
      // Columns are read by index 0 to 4, so the caller's projection must list them in the order
      // these reads expect.
      val id = cursor.getInt(0)
      cursor.getString(1)
      val name = cursor.getString(2)
      val has_phone_number = cursor.getLong(3)
      val customRingtone = cursor.getString(4)
      // Stays at this value when there is no custom ringtone or the media lookup calls back with
      // no row.
      var ringtoneTitle = "默认" //手机铃声名称

      if (customRingtone != null) {
         val uri = Uri.parse(customRingtone)
         moveToNextMediaStore(uri) {
            ringtoneTitle = it.getColumnString("title")
         }
      }

      if (has_phone_number > 0) {
         // 有头像的 联系人
         val select =
            "${ContactsContract.RawContactsEntity.CONTACT_ID} = ? " +
                    "and ${ContactsContract.RawContactsEntity.MIMETYPE} = ? " +
                    "and ${ContactsContract.RawContactsEntity.DELETED} = ?"
         // The ContactInfo is created only inside this row callback. A contact with a phone number
         // is added once for each undeleted photo row the query returns, and not at all if it
         // returns none.
         moveToNextMediaStore(
            ContactsContract.RawContactsEntity.CONTENT_URI,
            arrayOf(
               ContactsContract.CommonDataKinds.Photo.PHOTO
            ),
            select,
            arrayOf(
               id.toString(), // 第一个参数是联系人Id
               ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
               "0" // 0 表示未删除
            )
         ) {
            val photo = it.getBlob(0)
            //得到联系人头像Bitamp
            val bmp = photo?.let { p -> BitmapFactory.decodeByteArray(p, 0, p.size) };
            ContactInfo(
               id,
               bmp,
               name
            ).apply {
               this.ringtoneName = ringtoneTitle
               datas.add(this)
            }
         }
      } else {
         // Contacts whose has_phone_number is 0 skip the photo query and are always added, with a
         // null photo.
         ContactInfo(
            id,
            null,
            name
         ).apply {
            this.ringtoneName = ringtoneTitle
            datas.add(this)
         }
      }
   }
}

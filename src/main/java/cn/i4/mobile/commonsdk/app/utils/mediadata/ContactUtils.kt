/*
 * Reads and writes the device address book through ContactsContract and the ContentResolver,
 * moving contacts to and from a JSON shape with keys such as name, phone, email, event, im, sip,
 * note, organization, address, website, relation and photo. The read side pages over the Contacts,
 * raw_contacts or Data tables and builds a JSONArray. getOldContactData fills the object's mutable
 * fields for one raw contact, then addContactJSONArray turns them into one JSON entry, so those
 * two steps must run in that order for each row. The write side either batches inserts page by
 * page with ContentProviderOperation back-references (setAllContactWifi), or writes one raw
 * contact row by row through setAllContact and setContactData. Duplicate checks read the existing
 * Data table before inserting, and because the fields live in a singleton object, concurrent
 * callers share them.
 */
package cn.i4.mobile.commonsdk.app.utils.mediadata

import android.content.ContentProviderOperation
import android.content.ContentProviderOperation.newInsert
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.ext.getContentResolver
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStore
import cn.i4.mobile.commonsdk.app.ext.moveToNextMediaStorePager
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.file.FileHelper
import cn.i4.mobile.commonsdk.app.utils.listPage
import cn.i4.mobile.commonsdk.app.utils.mediadata.base.MediaDataBaseResolver

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils

import kotlinx.coroutines.isActive

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.ByteArrayOutputStream


/**
 * 联系人相关逻辑
 */
object ContactUtils {

    /**
     * 查询联系人的总记录数
     */
    fun getContactRecordCount(): Int {
        // The count is taken against the aggregated Contacts URI, so contacts that the provider
        // has merged from several raw contacts are counted once rather than once per raw_contacts
        // row.
        val queryDataBaseDataCount = MediaDataBaseResolver.getQueryDataBaseDataCount(
            ContactsContract.Contacts.CONTENT_URI
        )
        // The value is only logged here and is returned unchanged, so whatever the resolver helper
        // reports for an empty or unreadable table reaches the caller as is.
        Logger.d("queryDataBaseDataCount >> $queryDataBaseDataCount")
        return queryDataBaseDataCount
    }

    /**
     * 通过联系人id获取联系人头像
     */
    fun getContactHeadBitmap(contactId: String): Bitmap? {
        // Captured and assigned inside the row block; it stays null when no Data row matches, when
        // the contact has no photo, or when decoding fails.
        var bitmap: Bitmap? = null
        // The argument is matched against the raw_contact_id column of the Data table, and only
        // contact_id is read back. Every Data row of one raw contact carries the same contact_id,
        // so if the block runs for more than one row the photo is opened again and the last
        // assignment is the one returned.
        moveToNextMediaStore(
            ContactsContract.Data.CONTENT_URI,
            arrayOf("contact_id"),
            "raw_contact_id=?",
            arrayOf(contactId)
        ) { cursor ->
            val contactIdValue = cursor.getLong(cursor.getColumnIndex("contact_id"))
            // openContactPhotoInputStream works on an aggregated contact URI, so the Contacts
            // content URI is extended with the contact_id read from the row; for example
            // contact_id 42 yields the Contacts URI with 42 appended as its last segment.
            val contactUri =
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactIdValue)
            // When the contact has no photo the call returns null and the use block is skipped,
            // leaving bitmap unchanged; otherwise the stream is closed once decoding finishes.
            ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(), contactUri)
                ?.use {
                    // decodeStream returns null for bytes it cannot decode, so a later row can
                    // also reset bitmap to null.
                    bitmap = BitmapFactory.decodeStream(it)
                }
        }
        // Returns the bitmap from the last block run, or null if nothing was decoded.
        return bitmap
    }

    /**
     * 批量分页查询（旧的获取数据的方法）
     */
    fun getOldContactData(begin: Int, take: Int): String {
        // Accumulates one JSON object per raw contact that passes the checks in
        // addContactJSONArray; contacts that fail them add nothing.
        val jsonArray = JSONArray()
        // begin and take are passed straight to the paging helper over the raw_contacts table, so
        // one call covers only that window of raw contacts.
        moveToNextMediaStorePager(
            begin,
            take,
            Uri.parse("content://com.android.contacts/raw_contacts")
        ) { cursor ->
            val rawContactId =
                cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID))
            // These four shared fields are cleared before each raw contact so that a contact
            // without, for example, an email does not inherit the previous contact's emails; the
            // other shared fields are not filled here and keep whatever values they already hold.
            name = null
            phoneArray = null
            emailArray = null
            note = null
            // 查询该raw_contact在Data表中的数据
            moveToNextMediaStore(
                ContactsContract.Data.CONTENT_URI,
                null,
                "raw_contact_id=?",
                arrayOf(rawContactId)
            ) { dataCursor ->
                val mimeType =
                    dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                // A null DATA1 is turned into an empty string, so an entry with no value still
                // produces a key with "" rather than a missing key.
                val data1 =
                    dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Data.DATA1)) ?: ""
                // Only name, phone, email and note rows are used; every other MIME type in the
                // Data table is ignored for this raw contact.
                when (mimeType) {
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                        // Only the display name is kept. If a raw contact has several
                        // StructuredName rows, the last one in cursor order wins.
                        name = JSONObject().put("display_name", data1)
                    }
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                        // The array is created lazily on the first phone row, so phoneArray stays
                        // null for a raw contact without phones, which makes addContactJSONArray
                        // drop that contact.
                        val phones = phoneArray ?: JSONArray()
                        // DATA2 holds the phone type integer in the Phone data kind, so each entry
                        // looks like {"number":"123","type":2}.
                        phones.put(
                            JSONObject()
                                .put("number", data1)
                                .put(
                                    "type",
                                    dataCursor.getInt(dataCursor.getColumnIndex(ContactsContract.Data.DATA2))
                                )
                        )
                        // Stored back into the shared field, so the array created on the first
                        // phone row is reused by later phone rows of the same raw contact.
                        phoneArray = phones
                    }
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        // Same lazy creation as phones; emailArray stays null when no email row
                        // exists, and addContactJSONArray then omits the email key.
                        val emails = emailArray ?: JSONArray()
                        emails.put(
                            JSONObject()
                                .put("address", data1)
                                .put(
                                    "type",
                                    dataCursor.getInt(dataCursor.getColumnIndex(ContactsContract.Data.DATA2))
                                )
                        )
                        // Stored back into the shared field so later email rows of the same raw
                        // contact append to the same array.
                        emailArray = emails
                    }
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> {
                        // A later Note row of the same raw contact overwrites an earlier one.
                        note = data1
                    }
                }
            }
            // Runs after all Data rows of this raw contact have been read, so the shared fields
            // hold the complete data for this contact; it appends only when a name and at least
            // one phone are present.
            addContactJSONArray(jsonArray)
        }
        // The page is serialized to a JSON string; an empty page yields "[]".
        return jsonArray.toString()
    }

    /**
     *  通过联系人联系方式，设置联系人的铃声文件
     */
    fun updateContactRingtone(mContactId: Int, audioFilePath: String): String {
        // Stays empty unless the contact update touches exactly one row and the audio Uri block
        // runs, so an empty string is the failure signal for callers.
        var message = ""
        val values = ContentValues()
        // The helper maps the file path to a content Uri, which may be null; the values to write
        // are only filled when a Uri is found.
        val uri = FileHelper.getAudioContentUri(Utils.getApp(), audioFilePath)
        FileMediaUtils.sendNotifyFile(audioFilePath)
        if (uri != null) {
            // custom_ringtone is stored as the string form of the content Uri.
            values.put(ContactsContract.Data.CUSTOM_RINGTONE, uri.toString())
            values.put(ContactsContract.Data.RAW_CONTACT_ID, mContactId)
        }
        // 更新联系人的custom_ringtone字段
        val contactUri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI,
            mContactId.toLong()
        )
        // mContactId is used as the aggregated contact's _ID in the URI; the update count must be
        // exactly 1 for the method to report success.
        val count = getContentResolver().update(contactUri, values, null, null)
        if (count == 1 && uri != null) {
            // message is assigned inside the row block, so it stays empty when the query on the
            // audio Uri yields no row.
            moveToNextMediaStore(uri) {
                message = uri.toString()
            }
        }
        // Returns the ringtone Uri string on success and "" in every other case.
        return message
    }

    /**
     * 查询Contacts联系人的设置铃声的数据
     */
    fun getContactRingtoneDataQuery(): MutableList<ContactInfo> {
        // Filled with whatever ContactInfoCollector produces for each phone row that has a
        // non-empty number.
        val contactInfoList = mutableListOf<ContactInfo>()
        // 查询Contacts的contentUri
        moveToNextMediaStore(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,//联系人id
                ContactsContract.CommonDataKinds.Phone.NUMBER,//联系人手机号
                ContactsContract.Contacts.DISPLAY_NAME,//联系人名
                ContactsContract.Contacts.PHOTO_ID,//联系人头像ID
                ContactsContract.Contacts.CUSTOM_RINGTONE//联系人自定义铃声
            )
        ) { cursor ->
            val id = cursor.getInt(
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            )
            // The Phone table has one row per number, so a contact with two numbers is visited
            // twice and may appear twice in the result.
            val number = cursor.getString(
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            )
            val name = cursor.getString(
                cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
            )
            val photo_id = cursor.getInt(
                cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_ID)
            )
            val ringtone = cursor.getString(
                cursor.getColumnIndex(ContactsContract.Contacts.CUSTOM_RINGTONE)
            )
            // Cursor 里面的内容有可能为空的字符串，通过 !TextUtils.isEmpty() 进行判断
            if (!TextUtils.isEmpty(number)) {
                // The row's photo and ringtone title are read by ContactInfoCollector.
                val contactInfo = ArrayList<ContactInfo>()
                // A fresh list is passed to the collector for each cursor position and then
                // merged, so every entry it adds for this row lands in the final result.
                ContactInfoCollector(contactInfo).invoke(cursor)
                contactInfoList.addAll(contactInfo)
            }
        }
        return contactInfoList
    }

    /**
     * 联系人 分页批量查询
     */
    fun getNewsContactDataQuery(begin: Int, take: Int): String {
        // Collects one entry per contact that has at least one phone row.
        val jsonArray = JSONArray()
        // Pages over aggregated Contacts, so begin and take count contacts rather than raw
        // contacts or Data rows.
        moveToNextMediaStorePager(
            begin,
            take,
            ContactsContract.Contacts.CONTENT_URI
        ) { cursor ->
            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

            // 1.获取 display_name
            val strDisplayName: String =
                cursor.getString(
                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                ) ?: ""

            // 2.根据 contact_id 获取所有的 phone
            val number = arrayListOf<String>()
            //查询联系人电话号码
            moveToNextMediaStore(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                "contact_id=?",
                arrayOf("" + id)
            ) { phoneCursor ->
                //遍历联系人电话号码
                if (phoneCursor.count > 0) {
                    // 查询Phone表获取Phone号码
                    val phonenumber =
                        phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) ?: ""
                    // A null number is stored as an empty string and still counts, so a contact
                    // whose only phone row is empty is still emitted.
                    number.add(phonenumber)
                }
            }


            // ----------------------以下是数据处理部分---------------------------------------
            if (number.size > 0) {
                // Contacts with no phone rows are skipped entirely; their display name is not
                // emitted.
                val contactsListJson = JSONObject()
                // 第一个字段 name 集合对象
                val nameJsonObjectList = JSONObject()
                // A null display name was turned into "" above, so the key is always present.
                nameJsonObjectList.put("display_name", strDisplayName)
                contactsListJson.put("name", nameJsonObjectList)

                // 第二个字段 phone 集合对象
                val phoneArrayJson = JSONArray()
                if (number.size > 0) {
                    val iterator = number.iterator()
                    while (iterator.hasNext()) {
                        val nextPhone = iterator.next()
                        val phoneJsonObject = JSONObject()
                        phoneJsonObject.put("number", nextPhone)
                        // Every number is written with type 1 and an empty label; the Phone type
                        // column is not queried here, so the device's real type is not carried
                        // over.
                        phoneJsonObject.put("type", 1)
                        phoneJsonObject.put("label", "")
                        phoneArrayJson.put(phoneJsonObject)
                    }
                }
                // The phone array has one object per phone row, in the order the query returned
                // them.
                contactsListJson.put("phone", phoneArrayJson)
                // Appended in the paging order of the Contacts table.
                jsonArray.put(contactsListJson)
            }
        }
        // Serialized page; "[]" when no contact in the window has a phone.
        return jsonArray.toString()
    }

    /**
     * wifi数据直连使用 获取设备上的通讯录的所有的信息(查询Data表)
     */
    fun getWifiNewsContactDataQuery(begin: Int, take: Int): JSONArray {
        // Receives one object per Photo row only; name and phone rows contribute to logging and to
        // the name carried into the next photo entry.
        val jsonArray = JSONArray()
        // Holds the display name from the most recent StructuredName row in cursor order. Sorting
        // by raw_contact_id keeps one raw contact's rows together, but the row order inside a raw
        // contact decides which name a photo row is paired with.
        var name = ""
        // Pages over every Data row regardless of MIME type, sorted by raw_contact_id ascending;
        // begin and take count Data rows, so one raw contact's rows can be split across two pages.
        moveToNextMediaStorePager(
            begin,
            take,
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA6,
                ContactsContract.CommonDataKinds.Photo.PHOTO
            ),
            null,
            null,
            ContactsContract.Data.RAW_CONTACT_ID + " ASC"
        ) { cursor ->
            val raw_contact_id =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID))
            // The MIME type decides which of the three branches below handles the row; rows of any
            // other type are ignored.
            val mimetype =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.MIMETYPE))
            if (mimetype == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
                // The stored name embeds the raw contact id: raw contact 12 named Ann gives
                // "12--DisplayName:Ann", and this whole string becomes display_name in the emitted
                // JSON.
                name =
                    raw_contact_id + "--DisplayName:" + cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME))
                // Logs the same string that was just stored in name.
                Logger.d(
                    raw_contact_id + "--DisplayName:" + cursor.getString(
                        cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME
                        )
                    )
                )
            } else if (mimetype == ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                //手机
                val phoneType =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                // Phone type, label and number are read only for the log line below; no JSON is
                // produced for phone rows.
                val typeLabel =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
                //电话号码
                val phoneNumber =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // name already contains the raw contact id, so the id appears twice in this
                // message.
                Logger.d(
                    name + raw_contact_id + "--" + raw_contact_id + "--type:" + phoneType + "-" + typeLabel + "-Phone:" + phoneNumber + "--"
                )
            } else if (mimetype == ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE) {
                //获取头像
                val photo =
                    cursor.getBlob(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO)) ?: ByteArray(0)
                // Photo rows are the only rows that create JSON entries here, with the target
                // bound of 720 by 720 used to pick a sample size. A null PHOTO blob becomes an
                // empty array, which fails to decode and leaves the photo string empty.
                val Width = 720 //你需要的宽
                val Height = 720 //你需要的高
                //通过分辨率压缩图片：
                val options: BitmapFactory.Options = BitmapFactory.Options()
                // The first decode only fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(photo, 0, photo.size, options)
                // Stays 1 when both sides fit within 720, so small photos are decoded at full
                // size.
                var sampleSize = 1
                if (options.outHeight > Height || options.outWidth > Width) {
                    // Averages the two integer ratios: 1440 wide by 2160 high gives (2160/720 +
                    // 1440/720)/2 = (3+2)/2 = 2. For 721 by 100 it gives (0+1)/2 = 0, which
                    // BitmapFactory treats like 1.
                    sampleSize = (options.outHeight / Height + options.outWidth / Width) / 2
                }
                options.inSampleSize = sampleSize
                // Switches back to a real decode using the chosen inSampleSize on the same byte
                // array.
                options.inJustDecodeBounds = false
                // Null when the bytes cannot be decoded, for example an empty blob.
                val real_bmp: Bitmap? =
                    BitmapFactory.decodeByteArray(photo, 0, photo.size, options)
                val contactsListJson = JSONObject()
                // 第一个字段 name 集合对象
                val nameJsonObjectList = JSONObject()
                // Uses the carried name string, including its raw contact id prefix, or "" when no
                // StructuredName row has been seen yet.
                nameJsonObjectList.put("display_name", name)
                contactsListJson.put("name", nameJsonObjectList)
                // 第二个字段 phone 集合对象
                val phoneJsonObject = JSONObject()
                val phoneArrayJson = JSONArray()
                // The phone entry is a placeholder with empty number, type and label, keeping the
                // same shape as the other readers' output.
                phoneJsonObject.put("number", "")
                phoneJsonObject.put("type", "")
                phoneJsonObject.put("label", "")
                phoneArrayJson.put(phoneJsonObject)
                contactsListJson.put("phone", phoneArrayJson)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Re-encodes as PNG; the quality argument has no effect for PNG. When decoding
                // failed nothing is written and the stream stays empty.
                real_bmp?.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    byteArrayOutputStream
                )
                // Base64 of the PNG bytes; an empty stream gives an empty string.
                contactsListJson.put(
                    "photo",
                    EncodeUtils.base64Encode2String(
                        byteArrayOutputStream.toByteArray()
                    )
                )
                // One entry per Photo row, so raw contacts without a photo do not appear in this
                // result at all.
                jsonArray.put(contactsListJson)
            }
        }
        // Returned as a JSONArray rather than a string; setAllContactWifi uses it directly as its
        // comparison set.
        return jsonArray
    }

    /**
     * These fields form a single shared buffer for one contact at a time: getOldContactData fills
     * name, phoneArray, emailArray and note, and addContactJSONArray reads all of them. Being
     * members of a singleton object, they persist between calls and are shared by every caller.
     */
    internal var identity: String? = null
    internal var name: JSONObject? = null //姓名
    internal var nickname: String? = null //昵称
    internal var note: String? = null //备注
    internal var phoneArray: JSONArray? = null //电话号
    internal var organization: JSONObject? = null //公司 职位
    internal var emailArray: JSONArray? = null //邮箱
    internal var addressArray: JSONArray? = null //地址
    internal var imArray: JSONArray? = null //即时通讯
    internal var relation: JSONArray? = null //关系
    internal var eventArray: JSONArray? = null //事件
    internal var groupMembership: String? = null//群组
    internal var sipArray: JSONArray? = null //互联网语音呼叫
    /**
     * Raw image bytes; addContactJSONArray writes them as Base64 only when the field is non-null.
     */
    internal var photo: ByteArray? = null
    internal var websiteArray: JSONArray? = null

    /**
     * 添加contact的JSONArray 数据
     * 参数 itemArray
     */
    internal fun addContactJSONArray(itemArray: JSONArray) {
        // A contact without a name object or without any phone array is dropped before any JSON is
        // built.
        if (name == null || phoneArray == null) {
            return
        }
        // 姓名的各字段中至少有一个不为空
        val hasName =
            (name!!.has("display_name") && name!!.getString("display_name").isNotEmpty()) ||
                    (name!!.has("given_name") && name!!.getString("given_name").isNotEmpty()) ||
                    (name!!.has("family_name") && name!!.getString("family_name").isNotEmpty()) ||
                    (name!!.has("prefix") && name!!.getString("prefix").isNotEmpty()) ||
                    (name!!.has("middle_name") && name!!.getString("middle_name").isNotEmpty()) ||
                    (name!!.has("suffix") && name!!.getString("suffix").isNotEmpty())
        // At least one of display_name, given_name, family_name, prefix, middle_name or suffix
        // must be a non-empty string; getOldContactData only sets display_name, so an empty
        // display name alone drops the contact.
        if (!hasName) {
            return
        }
        // 如果phoneArray 是null或者为空的话return 不进行保存
        if (phoneArray?.length() ?: 0 <= 0) {
            // Elvis binds tighter than <=, so the test reads (length ?: 0) <= 0 and an empty phone
            // array ends the method here.
            return
        }
        // Reached only with a non-empty name field and at least one phone entry.
        val contactsListJson = JSONObject()
        // org.json's put with a null value removes the key, so null shared fields simply leave
        // their keys out of the emitted object.
        contactsListJson.put("name", name)
        contactsListJson.put("phone", phoneArray)
        contactsListJson.put("email", emailArray)
        contactsListJson.put("event", eventArray)
        contactsListJson.put("groupMembership", groupMembership)
        contactsListJson.put("identity", identity)
        contactsListJson.put("im", imArray)
        contactsListJson.put("nickname", nickname)
        // Copied to a local so the smart cast to non-null holds for the encoding call.
        val photoBytes = photo
        if (photoBytes != null) {
            // Photo bytes are sent as Base64 text under the photo key, matching what
            // setAddContactsInTransaction decodes.
            contactsListJson.put("photo", EncodeUtils.base64Encode2String(photoBytes))
        }
        contactsListJson.put("note", note)
        contactsListJson.put("organization", organization)
        contactsListJson.put("relation", relation)
        contactsListJson.put("sip", sipArray)
        contactsListJson.put("address", addressArray)
        contactsListJson.put("website", websiteArray)
        // The caller's array is mutated in place; nothing is returned.
        itemArray.put(contactsListJson)
    }

    /**
     * 批量保存联系人（wifi传输使用）
     * 参数 需要保存的数据 每批保存成功的回调 所属的viewModel
     */
    fun setAllContactWifi(
        params: String,//传过来的需要批量保存的字符串数据
        success: (num: Int) -> Unit,// 成功处理的每个batch的数量
        viewModel: BaseViewModel
    ): Boolean {
        // Malformed params throw JSONException out of this method, since nothing here catches it.
        val array = JSONArray(params)
        // The comparison set is read once, over the whole Data table, before anything is inserted.
        // Entries repeated inside params are therefore not matched against each other through this
        // set. Nor are contacts inserted by earlier pages of this call.
        val oldContactData = getWifiNewsContactDataQuery(0, Int.MAX_VALUE)
        // Inserts run page by page; success is called once per page with that page's size.
        setAddContactsInTransaction(array, success, oldContactData, viewModel)
        // Always true when no exception escapes, even if every entry was skipped as a duplicate or
        // the coroutine scope was cancelled part way.
        return true
    }

    /**
     * 新的设置联系人的方法
     * 新创建Contact数据，然后插入到联系人数据库,数据存在Data表中.
     */
    private fun setAddContactsInTransaction(
        jsonArray: JSONArray,
        success: (num: Int) -> Unit,
        wifiNewsContactDataQuery: JSONArray,
        viewModel: BaseViewModel
    ) {
        // One resolver is used for every applyBatch call in this method.
        val contentResolver = getContentResolver()
        // Holds the operations of one page only; it is cleared after each page is applied, so
        // back-reference indexes start again from 0 on every page.
        val operations = ArrayList<ContentProviderOperation>()
        val operationList: MutableList<JSONObject> = ArrayList()
        // Copies the entries into a list so they can be sliced into pages; getJSONObject throws
        // for an element that is not an object, ending the call.
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            if (jsonObject != null) {
                operationList.add(jsonObject)
            }
        }
        var page = 0
        // Pages of 50: with 120 entries the loop handles pages 0, 1 and 2 with 50, 50 and 20
        // items, then stops when 3*50 is no longer below 120. It also stops before the next page
        // once the view model's scope is no longer active.
        while (viewModel.viewModelScope.isActive && page * 50 < jsonArray.length()) {
            // After this page's items are turned into operations, the whole page goes to the
            // resolver in one applyBatch call, the list is cleared, and success receives the page
            // size, which counts skipped duplicates as well.
            val operationPage = listPage(operationList, page++, 50)
            for (i in operationPage.indices) {
                // 在循环操作数据的时候需要检测当前的协程是否被取消
                if (!viewModel.viewModelScope.isActive) {
                    // Leaves only the item loop; operations built so far for this page are still
                    // applied, and success still reports the full page size.
                    break
                }
                val item = operationPage[i]
                // opt accessors return null for missing keys, and these nulls take part in the
                // equality test below.
                val name = item.optJSONObject("name")
                val phoneArray = item.optJSONArray("phone")
                val emailArray = item.optJSONArray("email")
                val addressArray = item.optJSONArray("address")

                /**
                 * 这里进行重复判断：
                 * 循环判断wifiNewsContactDataQuery 中date的name，phone，email，address中是否有相同。有就跳过不插入。
                 */
                var isRepeat = false
                // A linear scan over every existing entry for every incoming item, so the cost
                // grows with the product of both sizes.
                for (i in 0 until wifiNewsContactDataQuery.length()) {
                    val existingContact = wifiNewsContactDataQuery.getJSONObject(i)
                    val existingName = existingContact.optJSONObject("name")
                    val existingPhones = existingContact.optJSONArray("phone")
                    val existingEmails = existingContact.optJSONArray("email")
                    val existingAddresses = existingContact.optJSONArray("address")
                    // Compared by JSON text, so key order and formatting must match exactly. Two
                    // nulls compare equal, so an item with no email or address matches an existing
                    // entry that also lacks them.
                    if (name?.toString() == existingName?.toString() && phoneArray?.toString() == existingPhones?.toString() && emailArray?.toString() == existingEmails?.toString() && addressArray?.toString() == existingAddresses?.toString()) {
                        isRepeat = true
                        break
                    }
                }
                // The device is also checked by name and phone, as addContact does.
                isRepeat = isRepeat || isExistRepeatContact(item.toString())
                // Because of the short-circuit, the Data table scan in isExistRepeatContact runs
                // only for items not already matched above; a skipped item adds no operations to
                // the batch.
                if (isRepeat) {
                    continue
                }
                // 第一步：创建一个ContentProviderOperation对象，调用newInsert()，将其唯一关联到rawContacts数据表中
                // operations.size 作为rawContacts插入操作的索引，供后续操作反向引用
                val rawContactInsertIndex = operations.size
                // The raw contact insert comes first and its index in operations is what later
                // rows reference; if seven operations from earlier items are already queued, this
                // one is index 7. A null account name and type leaves the contact outside any
                // account, and disabled aggregation keeps it from merging with existing contacts.
                operations.add(
                    newInsert(RawContacts.CONTENT_URI)
                        .withValue(RawContacts.ACCOUNT_NAME, null)//账户名称
                        .withValue(RawContacts.ACCOUNT_TYPE, null)//账户类型
                        .withValue(
                            RawContacts.AGGREGATION_MODE,
                            RawContacts.AGGREGATION_MODE_DISABLED
                        ) // 聚合模式，disabled 代表不参与聚合
                        .withYieldAllowed(true)
                        .build()
                )

                // 第二步：在data一行中插入raw_contact_id的值和 Name
                val builderName = newInsert(ContactsContract.Data.CONTENT_URI)
                // withValueBackReference(String key, int previousResult)方法需要指定的两个参数一个是键,第二个参数是一个向前引用索引,表示一个前面操作返回的结果，这里也就是raw_contact表操作返回的结果
                builderName
                    .withValueBackReference(
                        ContactsContract.Data.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                        name?.optString("display_name")
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                        name?.optString("given_name")
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                        name?.optString("family_name")
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.PREFIX,
                        name?.optString("prefix")
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
                        name?.optString("middle_name")
                    )
                    .withValue(
                        ContactsContract.CommonDataKinds.StructuredName.SUFFIX,
                        name?.optString("suffix")
                    )
                    .withYieldAllowed(true)
                // The name row is always added. Missing keys become "" through optString, and a
                // missing name object makes every value null.
                operations.add(builderName.build())

                // 第三步对关联插入Contacts的插入的结果进行赋值
                // Phone 插入多个phone
                if (phoneArray != null) {
                    // One Data row per phone entry, each pointing back to the raw contact insert
                    // of this item.
                    for (k in 0 until phoneArray.length()) {
                        val phoneJSONObject = phoneArray.getJSONObject(k)
                        val builderPhone = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderPhone.withValueBackReference(
                            ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
                            rawContactInsertIndex
                        )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                phoneJSONObject.optString("number")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Phone.TYPE,
                                phoneJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // optInt gives 0 for a missing or non-numeric type.
                        operations.add(builderPhone.build())
                    }
                }


                // Photo 插入图片
                val photoData = item.optString("photo")
                // optString gives "" when there is no photo key, so no Photo row is added in that
                // case.
                if (photoData.isNotEmpty()) {
                    // The Base64 text is turned back into raw bytes, which are stored as the photo
                    // blob.
                    val imgBuffer = EncodeUtils.base64Decode(photoData)
                    val builderPhoto = newInsert(ContactsContract.Data.CONTENT_URI)
                    builderPhoto.withValueBackReference(
                        ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        ) //表明 头像信息元组
                        .withValue(
                            ContactsContract.CommonDataKinds.Photo.PHOTO, imgBuffer
                        ) //对该头像字段赋值
                        .withYieldAllowed(true)
                    // At most one Photo row per contact.
                    operations.add(builderPhoto.build())
                }

                // Email 插入多个email
                if (emailArray != null) {
                    for (m in 0 until emailArray.length()) {
                        val emailJSONObject = emailArray.getJSONObject(m)
                        val builderEmail = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderEmail
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.Email.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Email.ADDRESS,
                                emailJSONObject.optString("address")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Email.TYPE,
                                emailJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // Added once per email entry; a missing address becomes "" and a missing
                        // type becomes 0.
                        operations.add(builderEmail.build())
                    }
                }

                // Event 插入联系人对应的日期
                val eventArray = item.optJSONArray("event")
                if (eventArray != null) {
                    for (l in 0 until eventArray.length()) {
                        val eventJSONObject = eventArray.getJSONObject(l)
                        val builderEvent = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderEvent
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.Event.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Event.START_DATE,
                                eventJSONObject.optString("date")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Event.TYPE,
                                eventJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // The date string is stored as given in START_DATE, with no parsing or
                        // format check.
                        operations.add(builderEvent.build())
                    }
                }

                // IM 插入即时通讯
                val imArray = item.optJSONArray("im")
                if (imArray != null) {
                    for (j in 0 until imArray.length()) {
                        val imJSONObject = imArray.getJSONObject(j)
                        val builderIm = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderIm
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.Im.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Im.DATA,
                                imJSONObject.optString("data")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Im.TYPE,
                                imJSONObject.optInt("type")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Im.PROTOCOL,
                                imJSONObject.optInt("protocol")
                            )
                            .withYieldAllowed(true)
                        // Type and protocol default to 0 when absent.
                        operations.add(builderIm.build())
                    }
                }


                // sip 插入互联网语音呼叫
                val sipArray = item.optJSONArray("sip")
                if (sipArray != null) {
                    for (n in 0 until sipArray.length()) {
                        val sipJSONObject = sipArray.getJSONObject(n)
                        val builderSip = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderSip
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.SipAddress.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
                                sipJSONObject.optString("sip_address")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.SipAddress.TYPE,
                                sipJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // One SIP row per entry, with the same defaults as the other list kinds.
                        operations.add(builderSip.build())
                    }
                }

                // Note 插入备注
                val builderNote = newInsert(ContactsContract.Data.CONTENT_URI)
                builderNote
                    .withValueBackReference(
                        ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID,
                        rawContactInsertIndex
                    )
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, item.optString("note"))
                    .withYieldAllowed(true)
                // Unlike the other kinds, the note row is added even when the item has no note
                // key, with an empty string as its value.
                operations.add(builderNote.build())

                // Organization 插入职位公司
                val organization = item.optJSONObject("organization")
                // Only a present organization object produces a row; company and position default
                // to "".
                if (organization != null) {
                    val builderOrganization = newInsert(ContactsContract.Data.CONTENT_URI)
                    builderOrganization
                        .withValueBackReference(
                            ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID,
                            rawContactInsertIndex
                        )
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.COMPANY,
                            organization.optString("company")
                        ) //公司
                        .withValue(
                            ContactsContract.CommonDataKinds.Organization.TITLE,
                            organization.optString("position")
                        ) //职位信息
                        .withYieldAllowed(true)
                    // position from the JSON is written to the Organization TITLE column.
                    operations.add(builderOrganization.build())
                }

                // Address postal-address_v2 插入联系人对应的地址信息
                if (addressArray != null) {
                    // Only the formatted address and type are written; no structured address parts
                    // are set.
                    for (k in 0 until addressArray.length()) {
                        val addressJSONObject = addressArray.getJSONObject(k)
                        val builderAddress = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderAddress
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.StructuredPostal.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                                addressJSONObject.optString("formatted_address")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                addressJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // One postal address row per entry, each referencing the same raw contact
                        // insert.
                        operations.add(builderAddress.build())
                    }
                }

                // Website 插入联系人的网址
                val websiteArray = item.optJSONArray("website")
                if (websiteArray != null) {
                    for (k in 0 until websiteArray.length()) {
                        val websiteJSONObject = websiteArray.getJSONObject(k)
                        val builderWebsite = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderWebsite
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Website.URL,
                                websiteJSONObject.optString("url")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Website.TYPE,
                                websiteJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // The url string is stored unchanged.
                        operations.add(builderWebsite.build())
                    }
                }

                // Relation 插入联系人的关系信息
                val relationArray = item.optJSONArray("relation")
                if (relationArray != null) {
                    for (k in 0 until relationArray.length()) {
                        val relationJSONObject = relationArray.getJSONObject(k)
                        val builderRelation = newInsert(ContactsContract.Data.CONTENT_URI)
                        builderRelation
                            .withValueBackReference(
                                ContactsContract.CommonDataKinds.Relation.RAW_CONTACT_ID,
                                rawContactInsertIndex
                            )
                            .withValue(
                                ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Relation.NAME,
                                relationJSONObject.optString("name")
                            )
                            .withValue(
                                ContactsContract.CommonDataKinds.Relation.TYPE,
                                relationJSONObject.optInt("type")
                            )
                            .withYieldAllowed(true)
                        // Relation name and type are stored per entry; a missing type becomes 0.
                        operations.add(builderRelation.build())
                    }
                }
            }

            // 将ContentProviderOperation集合作为参数，调用ContentResolver.applyBatch()
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
            // 释放内存
            operations.clear()
            // 添加成功 通知进度条加一
            success(operationPage.size)
        }
    }

    /**
     * 通过参数id 更新当前已存在联系人
     * 参数 id ，数据 ，是否为更新，true：更新
     */
    fun setAllContact(id: Long, params: String, update: Boolean): Boolean {
        // Only JSONException is caught; rows written by earlier sections stay in place when a
        // later section fails, so a false result can follow a partial write.
        try {
            val jsonObject = JSONObject(params)
            val contentResolver = getContentResolver()
            //name
            if (jsonObject.has("name")) {
                // getJSONObject throws if name is not an object, which lands in the catch below
                // and returns false.
                val name = jsonObject.getJSONObject("name")
                val nameValues = ContentValues()
                // DATA1 to DATA6 are the StructuredName columns for display, given, family,
                // prefix, middle and suffix names; only keys present in the JSON are written, so
                // an update leaves the other columns as they are.
                if (name.has("display_name")) {
                    nameValues.put(ContactsContract.Data.DATA1, name.getString("display_name"))
                }
                if (name.has("given_name")) {
                    nameValues.put(ContactsContract.Data.DATA2, name.getString("given_name"))
                }
                if (name.has("family_name")) {
                    nameValues.put(ContactsContract.Data.DATA3, name.getString("family_name"))
                }
                if (name.has("prefix")) {
                    nameValues.put(ContactsContract.Data.DATA4, name.getString("prefix"))
                }
                if (name.has("middle_name")) {
                    nameValues.put(ContactsContract.Data.DATA5, name.getString("middle_name"))
                }
                if (name.has("suffix")) {
                    nameValues.put(ContactsContract.Data.DATA6, name.getString("suffix"))
                }
                // The name row honours the update flag: true rewrites the existing StructuredName
                // row of this raw contact, false inserts a new one.
                setContactData(
                    id,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                    nameValues, update
                )
            }

            //phone
            if (jsonObject.has("phone")) {
                val phone = jsonObject.getJSONArray("phone")
                // On update all existing phone rows of this raw contact are deleted first and the
                // list is inserted fresh, so the JSON array replaces the stored phones; two stored
                // numbers and one incoming leave one row.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until phone.length()) {
                    val phoneJSONObject = phone.getJSONObject(k)
                    val phoneValues = ContentValues()
                    if (phoneJSONObject.has("number")) {
                        phoneValues.put(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            phoneJSONObject.getString("number")
                        )
                    }
                    if (phoneJSONObject.has("type")) {
                        phoneValues.put(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            phoneJSONObject.getInt("type")
                        )
                    }
                    // Always an insert, because the old rows were already removed when updating.
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                        phoneValues, false
                    )
                }
            }

            //email
            if (jsonObject.has("email")) {
                val email = jsonObject.getJSONArray("email")
                // Same replace-by-delete pattern as phones, limited to email rows of this raw
                // contact.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Email.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until email.length()) {
                    val emailJSONObject = email.getJSONObject(k)
                    val emailValues = ContentValues()
                    if (emailJSONObject.has("address")) {
                        emailValues.put(
                            ContactsContract.CommonDataKinds.Email.ADDRESS,
                            emailJSONObject.getString("address")
                        )
                    }
                    if (emailJSONObject.has("type")) {
                        emailValues.put(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            emailJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                        emailValues, false
                    )
                }
            }

            //event
            if (jsonObject.has("event")) {
                val event = jsonObject.getJSONArray("event")
                // Existing event rows are removed first on update, then each entry is inserted.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Event.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until event.length()) {
                    val eventJSONObject = event.getJSONObject(k)
                    val eventValues = ContentValues()
                    if (eventJSONObject.has("date")) {
                        eventValues.put(
                            ContactsContract.CommonDataKinds.Event.START_DATE,
                            eventJSONObject.getString("date")
                        )
                    }
                    if (eventJSONObject.has("type")) {
                        eventValues.put(
                            ContactsContract.CommonDataKinds.Event.TYPE,
                            eventJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                        eventValues, false
                    )
                }
            }

            //im
            if (jsonObject.has("im")) {
                val im = jsonObject.getJSONArray("im")
                // Existing IM rows are removed first on update, then each entry is inserted with
                // its data, type and protocol.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Im.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until im.length()) {
                    val imJSONObject = im.getJSONObject(k)
                    val imValues = ContentValues()
                    if (imJSONObject.has("data")) {
                        imValues.put(
                            ContactsContract.CommonDataKinds.Im.DATA,
                            imJSONObject.getString("data")
                        )
                    }
                    if (imJSONObject.has("type")) {
                        imValues.put(
                            ContactsContract.CommonDataKinds.Im.TYPE,
                            imJSONObject.getInt("type")
                        )
                    }
                    if (imJSONObject.has("protocol")) {
                        imValues.put(
                            ContactsContract.CommonDataKinds.Im.PROTOCOL,
                            imJSONObject.getInt("protocol")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE,
                        imValues, false
                    )
                }
            }

            //sip
            if (jsonObject.has("sip")) {
                val sip = jsonObject.getJSONArray("sip")
                // Existing SIP rows are removed first on update, then each entry is inserted.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.SipAddress.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until sip.length()) {
                    val sipJSONObject = sip.getJSONObject(k)
                    val sipValues = ContentValues()
                    if (sipJSONObject.has("sip_address")) {
                        sipValues.put(
                            ContactsContract.CommonDataKinds.SipAddress.SIP_ADDRESS,
                            sipJSONObject.getString("sip_address")
                        )
                    }
                    if (sipJSONObject.has("type")) {
                        sipValues.put(
                            ContactsContract.CommonDataKinds.SipAddress.TYPE,
                            sipJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE,
                        sipValues, false
                    )
                }
            }

            //note
            if (jsonObject.has("note")) {
                // No delete runs first and the update flag is not consulted, so each call with a
                // note key inserts another Note row for this raw contact.
                val noteValues = ContentValues()
                val note = jsonObject.getString("note")
                noteValues.put(ContactsContract.Data.RAW_CONTACT_ID, id)
                noteValues.put(ContactsContract.CommonDataKinds.Note.NOTE, note)
                noteValues.put(
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
                )
                // Inserted directly rather than through setContactData, with the raw contact id
                // and MIME type set here.
                contentResolver.insert(ContactsContract.Data.CONTENT_URI, noteValues)
            }

            //Organization
            if (jsonObject.has("organization")) {
                val organization = jsonObject.getJSONObject("organization")
                val organizationValues = ContentValues()
                if (organization.has("company")) {
                    organizationValues.put(
                        ContactsContract.CommonDataKinds.Organization.COMPANY,
                        organization.getString("company")
                    )
                }
                if (organization.has("position")) {
                    organizationValues.put(
                        ContactsContract.CommonDataKinds.Organization.TITLE,
                        organization.getString("position")
                    )
                }
                // With update true this only changes an existing Organization row; when none
                // exists the update touches 0 rows and nothing is inserted.
                setContactData(
                    id,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                    organizationValues, update
                )
            }

            //address
            if (jsonObject.has("address")) {
                val address = jsonObject.getJSONArray("address")
                // Existing postal address rows are removed first on update, then each entry is
                // inserted.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.StructuredPostal.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until address.length()) {
                    val addressJSONObject = address.getJSONObject(k)
                    val addressValues = ContentValues()
                    if (addressJSONObject.has("formatted_address")) {
                        addressValues.put(
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                            addressJSONObject.getString("formatted_address")
                        )
                    }
                    if (addressJSONObject.has("type")) {
                        addressValues.put(
                            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                            addressJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                        addressValues, false
                    )
                }
            }

            //website
            if (jsonObject.has("website")) {
                val website = jsonObject.getJSONArray("website")
                // Existing website rows are removed first on update, then each entry is inserted.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Website.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until website.length()) {
                    val websiteJSONObject = website.getJSONObject(k)
                    val websiteValues = ContentValues()
                    if (websiteJSONObject.has("url")) {
                        websiteValues.put(
                            ContactsContract.CommonDataKinds.Website.URL,
                            websiteJSONObject.getString("url")
                        )
                    }
                    if (websiteJSONObject.has("type")) {
                        websiteValues.put(
                            ContactsContract.CommonDataKinds.Website.TYPE,
                            websiteJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
                        websiteValues, false
                    )
                }
            }

            //relation
            if (jsonObject.has("relation")) {
                val relation = jsonObject.getJSONArray("relation")
                // Existing relation rows are removed first on update, then each entry is inserted.
                if (update) {
                    contentResolver.delete(
                        ContactsContract.Data.CONTENT_URI,
                        ContactsContract.CommonDataKinds.Relation.MIMETYPE + "=? and " + ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        arrayOf(
                            ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                            "$id"
                        )
                    )
                }
                for (k in 0 until relation.length()) {
                    val relationJSONObject = relation.getJSONObject(k)
                    val relationValues = ContentValues()
                    if (relationJSONObject.has("name")) {
                        relationValues.put(
                            ContactsContract.CommonDataKinds.Relation.NAME,
                            relationJSONObject.getString("name")
                        )
                    }
                    if (relationJSONObject.has("type")) {
                        relationValues.put(
                            ContactsContract.CommonDataKinds.Relation.TYPE,
                            relationJSONObject.getInt("type")
                        )
                    }
                    setContactData(
                        id,
                        ContactsContract.CommonDataKinds.Relation.CONTENT_ITEM_TYPE,
                        relationValues, false
                    )
                }
            }

            // True means every present section was written without a JSON error; provider results
            // of individual inserts and updates are not checked.
            return true
        } catch (e: JSONException) {
            // The JSON error is logged and the method falls through to return false.
            Logger.d("setAllContact >>> $e")
        }
        return false
    }

    /**
     * 插入数据的统一方法
     */
    fun setContactData(
        id: Long,
        mimeType: String,
        contentValues: ContentValues,
        isUpdate: Boolean
    ) {
        // Update mode changes every Data row of this raw contact with the given MIME type, so for
        // a kind with several rows all of them receive the same values.
        if (isUpdate) {
            //update message data in communication
            val result = getContentResolver().update(
                ContactsContract.Data.CONTENT_URI,
                contentValues,
                ContactsContract.Data.RAW_CONTACT_ID + " = ?" + " AND " + ContactsContract.Data.MIMETYPE + " = ?",
                arrayOf("" + id, mimeType)
            )
            // The updated row count is only logged; 0 rows means nothing was written and no insert
            // follows.
            Logger.d("mimeType===>$mimeType , result==>$result")
        } else {
            // Insert mode adds the raw contact id and MIME type to the caller's ContentValues
            // object itself before inserting one new Data row.
            contentValues.put(ContactsContract.Data.RAW_CONTACT_ID, id)
            contentValues.put(ContactsContract.Data.MIMETYPE, mimeType)
            getContentResolver().insert(ContactsContract.Data.CONTENT_URI, contentValues)
        }
    }

    /**
     * 增加单个contact数据
     * 参数 数据
     * 返回 id 插入后获取id
     *
     */
    @Throws(JSONException::class)
    fun addContact(params: String): Long {
        // Stays 0 when the contact is judged a duplicate or the raw contact insert returns no Uri.
        var id: Long = 0
        // A params string that is not a JSON object throws JSONException from
        // isExistRepeatContact, out of this method.
        if (isExistRepeatContact(params)) {
            Logger.d("相同的联系人,不进行插入")
            // 已经存在相同的通讯录
        } else {
            // The raw contact is created with only the aggregation mode set, so it is not merged
            // with similar contacts and belongs to no account.
            val values = ContentValues()
            // 往raw_contacts表里写入聚合模式
            values.put(
                ContactsContract.RawContacts.AGGREGATION_MODE,
                ContactsContract.RawContacts.AGGREGATION_MODE_DISABLED
            )
            val uri =
                getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values)
            if (uri != null) {
                // parseId reads the numeric last segment of the returned Uri, which is the new raw
                // contact's id.
                id = ContentUris.parseId(uri)
            }
            Logger.d("不相同的联系人================>$params")
            // Writes every section as plain inserts for the new id; the boolean result is not
            // used, so the id is returned even if a section failed.
            setAllContact(id, params, false)
        }
        return id
    }

    /**
     * 判断存在相同的联系人
     */
    @Throws(JSONException::class)
    private fun isExistRepeatContact(
        params: String//传输的参数
    ): Boolean {
        // Parsed outside the try, so invalid JSON here propagates as JSONException instead of
        // returning false.
        val json = JSONObject(params)
        val oldNumberArray: MutableList<String> = arrayListOf()//要插入的phone List 用于和设备上的号码比对
        var isNameExist = false //isNameExist 判断用户名是否存在   默认false
        var isNumberExist = false  //isNumberExist 判断号码是否存在   默认false
        try {
            // 获取要插入的name的值
            val nameJson = JSONObject(json.optString("name"))
            // An absent name object makes the parse above fail inside the try, and the method then
            // returns false.
            val name = nameJson.optString("display_name")
            //phone
            if (json.has("phone")) {
                // Re-parsed from the string form of the phone value; a non-array value throws
                // inside the try and ends in false.
                val phoneArray = JSONArray(json.optString("phone"))
                for (i in 0 until phoneArray.length()) {
                    val phoneJSONObject = JSONObject(phoneArray.get(i).toString())
                    if (phoneJSONObject.has("number")) {
                        // Numbers are trimmed but not otherwise normalized, so "138 0000" and
                        // "1380000" count as different.
                        oldNumberArray.add(phoneJSONObject.optString("number").trim())
                    }
                }
            }
            if (oldNumberArray.size == 0) {
                // With no numbers the number test is treated as passed, so a name match alone
                // marks the contact as a duplicate.
                isNumberExist = true //空电话的时候直接跳过号码判断，只进行名字判断
            }

            /**
             * 1.data表查询phone号码，查询到有和当前插入的号码相同的数据时 isNumberExist为true,否则为false
             * 2.data表查询name数据，如果数据存在则 isNameExist 为true,否则为false
             * 3.当isNumberExist和isNameExist 都为true时 代表都相同,数据就不进行插入。
             * 空电话号码固定isNumberExist=true
             */
            moveToNextMediaStorePager(
                0,
                Int.MAX_VALUE,
                ContactsContract.Data.CONTENT_URI,// contentUri
                arrayOf(
                    ContactsContract.Data.RAW_CONTACT_ID,
                    ContactsContract.Data.MIMETYPE,
                    ContactsContract.Data.DATA1,
                    ContactsContract.Data.DATA2,
                    ContactsContract.Data.DATA3,
                    ContactsContract.Data.DATA4,
                    ContactsContract.Data.DATA5,
                    ContactsContract.Data.DATA6,
                    ContactsContract.CommonDataKinds.Photo.PHOTO
                ),
                null,
                null,
                ContactsContract.Data.RAW_CONTACT_ID + " ASC"
            ) { cursor ->
                val oldName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1)) ?: ""
                // DATA1 of every Data row is compared, whatever its MIME type, so a phone or email
                // value equal to the name also counts. A row with null DATA1 becomes "", which
                // matches an empty display name.
                if (oldName == name) { //如果要插入的name 和设备上的name相同的话 isNameExist为true
                    isNameExist = true
                }
                val numberOld =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DATA1)) ?: ""
                // The name and number matches are tracked separately across all rows, so they can
                // come from different contacts: device contacts Ann with 111 and Bob with 222 make
                // an incoming Ann with 222 a duplicate.
                if (oldNumberArray.contains(numberOld.trim())) {
                    isNumberExist = true
                }
            }
        } catch (e: Exception) {
            Logger.d("解析JSON数据错误===> " + e.toString() + " \n 数据=>" + params)
            // Any failure while parsing or scanning is logged and reported as not a duplicate, so
            // the caller goes on to insert.
            return false //解析错误返回
        }
        // True only when both a name match and a number match were found, or a name match with no
        // numbers given.
        return isNameExist && isNumberExist
    }

    /**
     * 删除单个contact数据
     * 参数 id
     * 返回 true false
     *
     */
    fun deleteContactData(id: Long): Boolean {
        // Becomes true only when both the Data rows and the raw contact row are deleted.
        var returnState = false
        val contentResolver = getContentResolver()
        run {
            // Removes every Data row of this raw contact; a raw contact with no Data rows makes
            // the method return false.
            val resultCount = contentResolver.delete(
                ContactsContract.Data.CONTENT_URI,
                ContactsContract.Data.RAW_CONTACT_ID + "=?", arrayOf("" + id)
            )
            returnState = resultCount > 0
        }
        // The raw contact row is deleted only if Data rows were removed first, so a raw contact
        // without Data rows is left in place.
        if (returnState) {
            val resultCount = contentResolver.delete(
                ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.RawContacts._ID + "=?", arrayOf("" + id)
            )
            returnState = resultCount > 0
        }
        // This string is the same URI as Data.CONTENT_URI, so it targets the same rows as the
        // first delete; it runs in every case and its count is not used.
        contentResolver.delete(
            Uri.parse("content://com.android.contacts/data"),
            ContactsContract.Data.RAW_CONTACT_ID + "=?", arrayOf("" + id)
        )
        // Reflects the raw contact deletion when Data rows existed, otherwise false.
        return returnState
    }

    /**
     * 给联系人设置头像
     */
    fun setContactHeadBitmap(id: Long, filePath: String): Boolean {
        val resolver = getContentResolver()
        val fileByte = FileIOUtils.readFile2BytesByChannel(filePath)
        // The id is concatenated into the selection; since _ID is unique the cursor holds at most
        // one row, so the loop below runs once or not at all.
        val cursor: Cursor? = resolver.query(
            ContactsContract.RawContacts.CONTENT_URI, null,
            RawContacts._ID + " =" + id, null, null
        )
        // Stays false when the raw contact is not found, the cursor is null, or the insert returns
        // no Uri.
        var returnBoolean = false
        if (cursor != null) {
            val ncount = cursor.count
            for (index in 0 until ncount) {
                if (cursor.moveToPosition(index)) {
                    val value = ContentValues()
                    // 设置图片
                    value.put(Photo.PHOTO, fileByte)
                    // 如果相应的记录已经存在（更新）
                    if (resolver.update(
                            ContactsContract.Data.CONTENT_URI, value,
                            Data.RAW_CONTACT_ID + "=? AND " + Data.MIMETYPE + "=? ",
                            arrayOf("" + id, Photo.CONTENT_ITEM_TYPE)
                        ) > 0
                    ) {
                        returnBoolean = true
                    } else {
                        // 否则是添加
                        value.put(Data.RAW_CONTACT_ID, id)
                        value.put(
                            Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                        )
                        val newUri =
                            resolver.insert(ContactsContract.Data.CONTENT_URI, value)
                        // Success of the insert is judged by a non-null Uri.
                        returnBoolean = newUri != null
                    }
                }
            }
            // The cursor is closed only on this path; an exception thrown inside the loop skips
            // this close.
            cursor.close()
        }
        // True when a Photo row was updated or inserted for the found raw contact.
        return returnBoolean
    }
}

/*
 * Keeps the contact list for picking which contacts get a ringtone, as one flat list where group
 * header rows (group = true, carrying only firstLetter) sit among the contact rows.
 * distinctByOutData builds that shape: it queries the contacts, drops repeated contactIds, sorts
 * them and inserts a header wherever the first letter changes. The selection methods read the list
 * held in contractInfo and skip header rows. allSelected and selectedNumber are observables that
 * data binding reads, so each change to check flags has to be followed by an update of them.
 * updateContactDataBase writes the ringtone for every checked contact and then clears the whole
 * selection.
 */
package cn.i4.mobile.commonsdk.app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.commonsdk.app.data.bean.ContactInfo
import cn.i4.mobile.commonsdk.app.utils.LatterUtils
import cn.i4.mobile.commonsdk.app.utils.jetpack.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.utils.mediadata.ContactUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.util.Collections

class RingtoneContactViewModel:BaseViewModel() {
    /**
     * Starts as an empty list, so the null-safe loops below run over nothing until a built list is
     * posted.
     */
    private val contractInfo = UnPeekLiveData<List<ContactInfo>>()
    var allSelected = ObservableBoolean()
    var selectedNumber = ObservableInt()

    init {
        contractInfo.value = arrayListOf()
        allSelected.set(false)
        selectedNumber.set(0)
    }

    fun getContractInfo(): UnPeekLiveData<List<ContactInfo>>{
        return  contractInfo
    }

    fun getScrollIndex(letter: String, result:(Int) -> Unit){
        contractInfo.value?.also { data->
            for (i in data.indices){
                // result fires for every matching header, not just the first; after
                // distinctByOutData there is one header per letter, so it fires at most once.
                if (data[i].group && data[i].firstLetter == letter){
                    result(i)
                }
            }
        }

    }

    fun allSelectedContact(){
        // Flips the shared flag first and copies the new value onto every contact row; header rows
        // are never checked or unchecked.
        allSelected.set(!allSelected.get())
        contractInfo.value?.also {data->
            data.forEach {
                if (!it.group){
                    it.check = allSelected.get()
                }
            }
        }
        notifySelectedItemNumber()
    }

    fun isSelected(): Boolean{
        contractInfo.value?.also { data->

            for (i in data.indices){
                // An empty list, or one with only header rows, falls through to true.
                if (!data[i].group && !data[i].check){
                    return false
                }
            }
        }
        return true
    }

    fun notifySelectedItemNumber(){
        var number = 0
        contractInfo.value?.also { data->

            for (i in data.indices){
                if (!data[i].group && data[i].check){
                    number ++
                }
            }
        }
        selectedNumber.set(number)

    }

    fun updateContactDataBase(ringtoneFilePath: String){
        var successNames = ""
        contractInfo.value?.also { data->
            for (i in data.indices){
                if (!data[i].group && data[i].check){
                    // The row keeps whatever updateContactRingtone returns as its ringtoneName,
                    // and clearing check stops the row from being written again on the next call.
                    data[i].ringtoneName = ContactUtils.updateContactRingtone(mContactId = data[i].contactId,ringtoneFilePath)
                    data[i].check = false
                    successNames += data[i].name + "、"
                }
            }
        }
        // Resetting directly gives the same result as notifySelectedItemNumber here, because the
        // loop above unchecked every checked row.
        selectedNumber.set(0)
        allSelected.set(false)




        ToastUtils.showShort(R.string.public_ringtone_set_call_head)

    }

    // 将联系人数据中重复的数据删除掉
    fun distinctByOutData():List<ContactInfo>{
        val originalContactInfoData = ContactUtils.getContactRingtoneDataQuery()
        val contactInfos = mutableListOf<ContactInfo>()
        for (contact in originalContactInfoData){

            // Keeps only the first row for each contactId; later rows with the same id are
            // skipped.
            if (contactInfos.size == 0
                            || isAddContactInfo(contactInfos, contact.contactId)){
                //获取联系人的目录
                val name = contact.name
                val letter = name.substring(0, 1)
                //The spelling of the first character is used for sorting and grouping
                contact.firstLetter = LatterUtils.getSpells(letter)
                contactInfos.add(contact)
            }


        }

        //排序
        Collections.sort(contactInfos, LatterUtils.ContactComparator())
        val cleanContact = mutableListOf<ContactInfo>()
        for (i in contactInfos.indices){
            //判断是目录还是联系人
            if (i == 0 || contactInfos[i].firstLetter != contactInfos[i-1].firstLetter){
                cleanContact.add(ContactInfo(group = true, firstLetter = contactInfos[i].firstLetter))
            }
            cleanContact.add(contactInfos[i])
        }

        return cleanContact
    }

    private fun isAddContactInfo(data: MutableList<ContactInfo>, contactId: Int): Boolean {

        return data.none { it.contactId == contactId }
    }

}

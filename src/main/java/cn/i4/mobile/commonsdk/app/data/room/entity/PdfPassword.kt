/*
 * Holds a PDF document's open and edit passwords, two has-password flags and six permission flags
 * as a Serializable data-binding observable, one per DocumentShow. Each setter stores its value
 * and notifies its BR id so bound form views update. password() picks which of the two strings to
 * use, and equals and hashCode compare only the flag set.
 */
package cn.i4.mobile.commonsdk.app.data.room.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import cn.i4.mobile.commonsdk.BR

import java.io.Serializable

/**
 * PDF 文档 密码
 */
class PdfPassword : BaseObservable(), Serializable {

    /**
     * The has- flags are separate from the password strings; setting one neither clears nor
     * requires the other.
     */
    @Bindable
    var hasOpenPassword: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasOpenPassword)
        }

    @Bindable
    var hasEditPassword: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasEditPassword)
        }

    @Bindable
    var openPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.openPassword)
        }

    @Bindable
    var editPassword: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.editPassword)
        }

    /**
     * Each permission flag is independent; setting editAll does not change the other five.
     */
    @Bindable
    var editAll: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editAll)
        }

    @Bindable
    var editPrint: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editPrint)
        }

    @Bindable
    var editCopy: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editCopy)
        }

    @Bindable
    var editFillInForm: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editFillInForm)
        }

    @Bindable
    var editAssembleDocument: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editAssembleDocument)
        }

    @Bindable
    var editModifyAnnotation: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editModifyAnnotation)
        }


    /**
     * Only the eight Boolean fields take part, so two instances that differ only in password text
     * are equal. The javaClass comparison keeps subclass instances unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PdfPassword

        if (hasOpenPassword != other.hasOpenPassword) return false
        if (hasEditPassword != other.hasEditPassword) return false
        if (editAll != other.editAll) return false
        if (editPrint != other.editPrint) return false
        if (editCopy != other.editCopy) return false
        if (editFillInForm != other.editFillInForm) return false
        if (editAssembleDocument != other.editAssembleDocument) return false
        if (editModifyAnnotation != other.editModifyAnnotation) return false

        return true
    }

    /**
     * Folds the same eight fields in the same order as equals, using the usual 31 multiplier, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = hasOpenPassword.hashCode()
        result = 31 * result + hasEditPassword.hashCode()
        result = 31 * result + editAll.hashCode()
        result = 31 * result + editPrint.hashCode()
        result = 31 * result + editCopy.hashCode()
        result = 31 * result + editFillInForm.hashCode()
        result = 31 * result + editAssembleDocument.hashCode()
        result = 31 * result + editModifyAnnotation.hashCode()
        return result
    }

    /**
     * 最终使用的密码
     */
    fun password(): String {
        // An empty editPassword falls back to openPassword; once editPassword is non-empty, it
        // wins. Neither has- flag is consulted.
        return when (editPassword.isEmpty()) {
            true -> openPassword
            else -> editPassword
        }
    }

    override fun toString(): String {
        return "PdfPassword(hasOpenPassword=$hasOpenPassword, hasEditPassword=$hasEditPassword, openPassword='$openPassword', editPassword='$editPassword', editAll=$editAll, editPrint=$editPrint, editCopy=$editCopy, editFillInForm=$editFillInForm, editAssembleDocument=$editAssembleDocument, editModifyAnnotation=$editModifyAnnotation)"
    }
}

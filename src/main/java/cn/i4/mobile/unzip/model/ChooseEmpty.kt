/*
 * Holds only a teamName string, with no file data attached.
 */
package cn.i4.mobile.unzip.model

data class ChooseEmpty(val teamName: String)

/*
 * Declares an empty singleton object with no members or behavior.
 */
package cn.i4.mobile.unzip.compress.zip

object ZipEncode

/*
 * Extension helpers for emoji filtering, number-format checks, file-path splitting, non-clashing
 * file names, nth-occurrence searches and JSONObject lookups with a default. Most functions stand
 * alone, but the path helpers build on each other: path2NameNotSuffix starts from path2Name, and
 * getFolderNonRepeatName uses path2NotSuffix and path2Mine. Path helpers split only on "/", so
 * replaceSlash turns backslash paths into a form they can read. Each number check starts true and
 * turns false only when tryCatchError runs its second lambda.
 */
@file:JvmName("StringExtKt")

package cn.i4.mobile.commonsdk.app.ext

import android.widget.EditText
import cn.i4.mobile.commonsdk.app.utils.file.FileOpenUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat

/**
 * 描述:String 扩张函数
 */

const val Init: String = ""

/**
 * 是否为emoji表情符号
 */
fun Char.isEmojiCharacter(): Boolean {
    // Only code units in these ranges count as non-emoji, so surrogate halves (0xD800–0xDFFF) and
    // control characters other than tab, LF and CR return true.
    return !(this.code == 0x0 || this.code == 0x9 || this.code == 0xA || this.code == 0xD
            || this.code >= 0x20 && this.code <= 0xD7FF || this.code >= 0xE000 && this.code <= 0xFFFD || this.code >= 0x10000 && this.code <= 0x10FFFF)
}

/**
 * 去除Emoji的字符串
 */
fun String.clearEmojiCharacter(editText: EditText): String {
    // Empty input returns at once and leaves editText untouched.
    if (this == "") {
        return this
    }
    val chars = this.toCharArray()
    var result = ""
    var isEmoji = false
    for (char in chars) {
        if (!char.isEmojiCharacter()) {
            result += char
        } else {
            isEmoji = true
        }
    }
    // editText is rewritten only when something was removed, and the cursor moves to the end of
    // the filtered text.
    if (isEmoji) {
        editText.setText(result)
        editText.setSelection(result.length)
    }
    return result
}

/**
 * 数组转字符串 指定分割
 */
fun Array<String>.toDelimiterString(delimiter:String):String{
    val buffer = StringBuffer()
    for (s in this) {
         buffer.append("$s$delimiter")
    }
    // This cuts the trailing delimiter, so ["a","b"] with "," gives "a,b". The array must
    // not be empty.
    return buffer.toString().substring(0, buffer.toString().length - delimiter.length)
}


/**
 * 判断字符串是否为int类型
 */
fun String.isInt(): Boolean {
    var isInt = true
    // The conversion result is discarded; only whether it fails matters.
    tryCatchError({ this.toInt() }, { isInt = false })
    return isInt
}

/**
 * 判断字符串是否为double类型
 */
fun String.isDouble(): Boolean {
    var isDouble = true
    tryCatchError({ this.toDouble() }, { isDouble = false })
    return isDouble
}

/**
 * 判断字符串是否为float类型
 */
fun String.isFloat(): Boolean {
    var isFloat = true
    tryCatchError({ this.toFloat() }, { isFloat = false })
    return isFloat
}

/**
 * 判断字符串是否为Long类型
 */
fun String.isLong(): Boolean {
    var isLong = true
    tryCatchError({ this.toLong() }, { isLong = false })
    return isLong
}

/**
 * 秒转 xx:xx
 */
fun Int.toSecond(delimiter:String):String {
    // For example, 125 with ":" gives "2:05". Minutes are neither padded nor wrapped, so 3725
    // gives "62:05".
    return "${this / 60}$delimiter${DecimalFormat("00").format(this % 60)}"
}

/**
 * 根据文件全路径获取文件名称
 */
fun String.path2Name(): String {
     // "/sdcard/a.mp3" gives "a.mp3". With no slash, lastIndexOf returns -1, so the whole string
     // is kept.
     return if (isEmpty()) {
          ""
     } else substring(lastIndexOf("/") + 1)
}

/**
 * 根据文件全路径获取文件名称 不含后缀
 */
fun String.path2NameNotSuffix(firstOrLast: Boolean = true): String {
     var name = this.path2Name()
     if (name.contains(".")) {
          // With "a.tar.gz", true cuts at the first dot to give "a" and false gives "a.tar".
          // ".nomedia" becomes "".
          name = name.substring(0,if(firstOrLast) name.indexOf(".") else name.lastIndexOf("."))
     }
     return name
}

/**
 * 拿到String对应的File
 */
fun String.toFile(): File {
     return File(this)
}

/**
 * 根据资源id拿到字符串
 */
fun Int.toResource(): String {
     return StringUtils.getString(this)
}

/**
 * 根据文件全路径获取后缀 包含点 例.mp3
 */
fun String.path2Mine(): String {
     // The dot must come after the last slash, so "/a/b.mp3" gives ".mp3" but "/dir.v2/file" gives
     // "".
     return if (isNotEmpty() && lastIndexOf(".") > lastIndexOf("/")) {
          substring(lastIndexOf("."))
     } else ""
}

/**
 * 根据文件全路径获取后缀 不包含点 例mp3
 */
fun String.path2MineNotSpot(): String {
     // There is no slash check here, so "/dir.v2/file" gives "v2/file".
     return if (isNotEmpty() && this.contains(".")) {
          substring(lastIndexOf(".") + 1)
     } else ""
}

/**
 * 根据文件全路径获取去掉后缀的全路径 例.mp3 取去掉.mp3的
 */
fun String.path2NotSuffix(): String {
     // With no dot the result is "", not the original path.
     return if (isNotEmpty() && this.contains(".")) {
          substring(0, lastIndexOf("."))
     } else ""
}

/**
 * 根据文件全路径获取文件全路径 不包含文件名
 */
fun String.path2Directory(): String {
     return if (isNotEmpty() && this.contains("/")) {
          // The trailing slash is kept: "/a/b.mp3" gives "/a/".
          substring(0, lastIndexOf("/") + 1)
     } else ""
}


/**
 * String转File获取父文件夹名称
 */
fun String.path2Folder(): String {
     if (isEmpty()) {
          return ""
     }
     val names = this.split("/")
     // "/a/b.mp3" splits into ["", "a", "b.mp3"] and gives "a". A string with no slash gets the
     // fallback text.
     return if (names.size > 1) names[names.size - 2] else "未知文件";
}

/**
 * 路径已存在时在名称后追加(序号)，返回不重复的路径
 */
fun String.getFolderNonRepeatName(): String {
     var myFilePath = this
     val fileDirectory = File(myFilePath).parent
     val fileName = FileUtils.getFileName(myFilePath)
     // 无后缀的名称保持原样
     val fileNotSuffixName = if (fileName.contains(".")) fileName.path2NotSuffix() else fileName
     val fileMine = fileName.path2Mine()
     var countSize = 1

          // If /d/a.txt exists, this tries /d/a(1).txt, then /d/a(2).txt, and so on. Each
          // candidate is built from the base name, so numbers never stack.
          while (FileUtils.isFileExists(myFilePath)) {
               myFilePath = "${fileDirectory}${File.separator}${fileNotSuffixName}(${countSize})${fileMine}"
               countSize++
          }
     return myFilePath
}


/**
 * str 要判断的字符
 * scale 第几个符合条件的也是数量
 * 查找指定字符第scale次出现位置的下一个下标，未找到返回-1
 */
inline fun String.indexOfLength(str: String,scale: Int = 1): Int {
   var count = 0;
   for (position in 0 until this.length) {
      // Each single character is compared with str, so a multi-character str never matches.
      // "a/b/c" with "/" and scale 2 gives 4.
      if (this[position].toString() == str && ++count == scale) {
         return position + 1;
      }
   }
   return -1;
}

/**
 * str 要判断的字符串
 * scale 第几个符合条件的也是数量
 * 查找指定字符串第scale次出现的下标，未找到返回-1
 */
inline fun String.indexOfSecond(str: String,scale: Int = 1): Int {
   var count = 0;
   for (position in 0 until this.length) {
      // Matches may overlap: "aaa" with "aa" and scale 2 gives 1.
      if (str.length + position > this.length) {
         break;
      }
      val candidate =  this.substring(position, str.length + position)
      if (candidate== str && ++count == scale) {
         return position;
      }
   }
   return -1;
}



/**
 *扩展函数实现判断是否不为null且不为空，直接通过String?.isNotNullOrEmpty() 调用
 */
inline fun String?.isNotNullOrEmpty(): Boolean {
   if (this == null || this.isEmpty())
      return false
   else
      return true
}


fun Long.byte2Size(precision: Int = 2): String {
	return FileOpenUtils.byte2FitMemorySize(this, precision)
}

/**
 * "a\\b" becomes "a/b", so the "/"-based path helpers can split it.
 */
fun String.replaceSlash(): String {
	return replace("\\","/")
}

inline fun String.isLetter():Boolean{
   // The whole string is compared lexically, not one character, so "ab" passes while "" fails.
   return this.compareTo("a")>=0&&this.compareTo("z")<=0||this.compareTo("A")>=0&&this.compareTo("Z")<=0
}




/**
 * 存在key时取其值，否则返回默认值
 */
inline operator fun <reified T> JSONObject.get(key : String, value : T) : T {
   // Because T is reified, the cast is checked: a stored value of another type throws
   // ClassCastException.
   return (if (has(key)) get(key) else value) as T
}

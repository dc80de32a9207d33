/*
 * Wraps one shared Gson instance with helpers that turn objects into JSON and JSON text back into
 * beans, typed lists and primitive lists. The generic list helpers parse into intermediate JSON
 * trees and then map each element to the target class. When parsing fails they return whatever was
 * collected so far instead of throwing. Other helpers build a Gson that skips fields by name and
 * merge one org.json object into another.
 */
package cn.i4.mobile.commonsdk.app.utils.encrypt

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/**
 * Gson 帮助工具类
 */
object GsonUtils {

    /**
     * Set once in init and never reassigned here, which is why the helpers dereference it with !!.
     * Because it is a public var, assigning null elsewhere would make them throw
     * NullPointerException.
     */
    var gson: Gson? = null

    init {
        gson = Gson()
    }

    /**
     * 转成json
     *
     * @param obj
     * @return
     */
    fun toJson(obj: Any?): String {
        return gson!!.toJson(obj)
    }

    /**
     * 转成bean
     *
     * @param str
     * @param cls
     * @return
     */
    fun <T> fromJson(str: String?, cls: Class<T>?): T {
        return gson!!.fromJson(str, cls)
    }

    /**
     * 转成bean
     *
     * @param str
     * @param cls
     * @return
     */
    fun <T> fromJson(str: String?, cls: Type?): T {
        return gson!!.fromJson(str, cls)
    }

    /**
     * 转JSONArray 再转成ArrayList
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    fun <T> jsonToArrayList(json: String, clazz: Class<T>?): List<T> {
        val list = ArrayList<T>()
        // Only an exactly empty string returns early. Blank or malformed input goes into the try
        // block and, when parsing fails, ends up as an empty list through the catch.
        if ("" == json) {
            return list
        }
        try {
            // Parses into JsonObject elements first so that each one can be mapped to clazz
            // separately. An array of non-objects, such as [1,2], fails inside the try and yields
            // an empty list.
            val type = object : TypeToken<ArrayList<JsonObject>>() {}.type
            val jsonObjects: ArrayList<JsonObject?>? = gson?.fromJson(json, type)
            jsonObjects?.forEach {
                list.add(gson!!.fromJson(it, clazz))
            }
        } catch (e: Exception) {
            // Elements converted before the failure stay in the returned list, so a partly bad
            // array gives a partial result.
            return list
        }
        return list
    }


    /**
     * 用 Type 把json字符串转成List<Int>集合
     * @param json
     * @return
     */
    fun jsonToIntArrayList(json: String?): List<Int> {
        return gson!!.fromJson<List<Int>>(json, object :
                TypeToken<List<Int>>() {}.type)
    }

    /**
     * 用 Type 把json字符串转成String集合
     * @param json
     * @return
     */
    fun jsonToStringArrayList(json: String?): List<String> {
        return gson!!.fromJson<List<String>>(json, object:
        TypeToken<List<String>>() {}.type)
    }





    /**
     * 返回忽略指定字段的json
     */
    fun getSkipJson(): Gson {
        return GsonBuilder().setExclusionStrategies(object :
                ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean {
                // Fields named check or androidIcon are dropped in every class. A new Gson is
                // built on each call instead of reusing the shared one.
                return f.name == "check" || f.name == "androidIcon"
            }
            override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                return false
            }
        }).create()
    }

    /**
     * 拼接json
     * @param Obj1
     * @param Obj2
     * @return
     */
    @Throws(JSONException::class)
    fun combineJson(Obj1: JSONObject, Obj2: JSONObject): JSONObject {
        val it = Obj2.keys()
        while (it.hasNext()) {
            //遍历Obj2的所有键，并将之put到Obj1当中
            val key = it.next()
            // optString turns every value into its string form, so numbers, booleans and nested
            // objects from Obj2 arrive in Obj1 as strings. Matching keys overwrite Obj1's values,
            // and Obj1 itself is changed and returned.
            val value = Obj2.optString(key)
            Obj1.put(key, value)
        }
        return Obj1
    }


    /**
     * 将json数组转化为list
     * @param jsonString
     * @param cls
     * @param <T>
     * @return
     */
    fun <T> fromJsonList(jsonString: String?, cls: Class<T>?): List<T> {
        val list = mutableListOf<T>()
        try {
            val gson = Gson()
            // Uses its own default Gson rather than the shared instance. Input that is not a JSON
            // array throws here, the stack trace is printed, and an empty list is returned.
            val array = JsonParser.parseString(jsonString).asJsonArray
            for (elem: JsonElement in array) {
                list.add(gson.fromJson(elem, cls))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}

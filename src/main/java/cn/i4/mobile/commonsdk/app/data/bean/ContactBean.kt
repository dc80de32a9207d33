/*
 * Declares an empty class with no fields or behaviour.
 */
package cn.i4.mobile.commonsdk.app.data.bean

class ContactBean {
}

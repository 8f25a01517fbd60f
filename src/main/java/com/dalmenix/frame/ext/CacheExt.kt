/*
 * Top-level helpers store and read strings and booleans by key in one private SharedPreferences
 * file. The file is fetched through FrameApp.instance on each access.
 */
package com.dalmenix.frame.ext

import android.content.Context
import android.content.SharedPreferences
import com.dalmenix.frame.FrameApp

/**
 * The app's key-value store, on SharedPreferences.
 */
private val store: SharedPreferences
    get() = FrameApp.instance.getSharedPreferences("frame_cache", Context.MODE_PRIVATE)

/**
 * apply() writes to disk in the background, but a read right after already sees the new value.
 */
fun encode(key: String, value: String) = store.edit().putString(key, value).apply()

/**
 * Renamed for the JVM because String.decodeString() compiles to the same static signature.
 */
@JvmName("decodeStringOf")
fun decodeString(key: String): String = store.getString(key, "") ?: ""

fun String.decodeString(): String = decodeString(this)

fun String.encode(value: Boolean) = store.edit().putBoolean(this, value).apply()

fun String.decodeBoolean(default: Boolean): Boolean = store.getBoolean(this, default)

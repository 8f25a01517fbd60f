package com.android.zsj.ext

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Empty pairs throw; with duplicate keys the last pair wins, as mapOf keeps the later value.
 */
fun <K, V> jsonOf(vararg pairs: Pair<K, V>) = if (pairs.isNotEmpty()) {
    Gson().toJson(mapOf(*pairs)).toRequestBody("application/json; charset=utf-8".toMediaType())
} else throw Throwable("bad json arguments")

fun <T> jsonOf(list: List<T>) =
    Gson().toJson(list).toRequestBody("application/json; charset=utf-8".toMediaType())

/**
 * A single Pair is sent as a one-entry object, as the vararg form sends it.
 */
fun <T> jsonOf(t: T) = Gson().toJson(if (t is Pair<*, *>) mapOf(t) else t).toRequestBody("application/json; charset=utf-8".toMediaType())

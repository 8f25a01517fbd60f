/*
 * Helpers recognise stack frames of listed package prefixes as ignorable and shorten class names
 * for tags. log() forwards to Logger.printer only when Logger.isLoggable accepts the level and
 * tag. SimpleLoggerPrinter writes through android.util.Log.
 */
package com.dalmenix.frame.ext

/**
 * Frames of the logging and coroutine machinery, skipped when looking for the caller's class.
 */
private val ignoredPrefixes = listOf(
    "java.", "javax.", "kotlin.", "kotlinx.", "dalvik.", "android.", "androidx.", "jdk.", "sun.",
    "com.android.internal.", "okhttp3.", "org.robolectric.", "com.dalmenix.frame."
)

/**
 * Matches by prefix on the fully qualified name, so com.dalmenix.frame. covers this helper package
 * too.
 */
fun StackTraceElement.isIgnorable() = ignoredPrefixes.any { className.startsWith(it) }

/**
 * Renamed for the JVM because the extension above compiles to the same static signature.
 */
@JvmName("isIgnorableElement")
fun isIgnorable(element: StackTraceElement) = element.isIgnorable()

/**
 * Example: a.b.Outer$Inner gives Outer.
 */
fun StackTraceElement.getSimpleClassName(): String =
    className.substringAfterLast('.').substringBefore('$')

/**
 * An anonymous class has an empty simple name.
 */
fun getTAG(any: Any): String = any.javaClass.simpleName

fun log(level: LogLevel, tag: String, msg: String?, throwable: Throwable?) {
    if (Logger.isLoggable(level.value, tag)) {
        // A null message is printed as an empty string.
        Logger.printer.log(level, tag, msg ?: "", throwable)
    }
}

/**
 * The receiver is the message; level defaults to DEBUG and tag to empty.
 */
fun String.log(level: LogLevel = LogLevel.DEBUG, tag: String = "") = log(level, tag, this, null)

interface LoggerPrinter {
    fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?)
}

/**
 * Prints through android.util.Log.
 */
class SimpleLoggerPrinter : LoggerPrinter {
    override fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        android.util.Log.println(level.value, tag, msg)
        // A throwable's stack trace goes out as a second entry at the same priority.
        throwable?.let { android.util.Log.println(level.value, tag, android.util.Log.getStackTraceString(it)) }
    }
}

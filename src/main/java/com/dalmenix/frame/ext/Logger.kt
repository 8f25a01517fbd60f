/*
 * Gives implementers a default tag; the companion holds a global, replaceable filter and printer.
 */
package com.dalmenix.frame.ext

interface Logger {

    val loggerTag: String
        get() = getTAG(this)

    companion object {
        // By default every level and tag is loggable.
        var isLoggable: (level: Int, tag: String) -> Boolean = { _, _->
            true
        }

        var printer: LoggerPrinter = SimpleLoggerPrinter()
    }
}

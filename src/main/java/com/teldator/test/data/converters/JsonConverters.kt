/*
 * Loads JSON fixture text from the library module's assets and adds a Gson helper for parsing it
 * into generic types.
 */
package com.teldator.test.data.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader

fun readJsonFile(filename: String): String {
    // The path is relative to the working directory.
    val fis = FileInputStream("../library/src/main/assets/json/$filename")
    val bufferedReader = BufferedReader(InputStreamReader(fis))
    val sb = StringBuilder()
    bufferedReader.use {
        var line = bufferedReader.readLine()
        while (line != null) {
            // Lines are joined with no separator, so line breaks are dropped.
            sb.append(line)
            line = bufferedReader.readLine()
        }
    }
    return sb.toString()
}

/**
 * Because T is reified, the anonymous TypeToken keeps its full generic type, such as List<X>.
 */
inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object: TypeToken<T>() {}.type)

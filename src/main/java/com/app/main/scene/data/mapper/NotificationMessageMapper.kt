/*
 * Splits comma-separated name strings and maps names to SceneTheme values.
 */
package com.app.main.scene.data.mapper

import app.detail.CollectionUtils
import app.scene.SceneTheme

class NotificationMessageMapper(val gson: com.google.gson.Gson) {

    /**
     * Blank entries are dropped, so " a, ,b " gives a and b; null gives an empty list.
     */
    fun parseList(s: String?): List<String> =
        s?.trim()
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }
            ?: emptyList()

    /**
     * Names that toSceneTheme maps to null are left out.
     */
    fun mapBought(names: List<String>): List<SceneTheme> =
        names.mapNotNull { CollectionUtils.toSceneTheme(it) }
}

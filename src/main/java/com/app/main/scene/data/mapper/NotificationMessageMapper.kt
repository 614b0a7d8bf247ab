package com.app.main.scene.data.mapper

import app.detail.CollectionUtils
import app.scene.SceneTheme

class NotificationMessageMapper(val gson: e.g.c.j_2) {

    /**
     * Null or blank input gives an empty list; " a, ,b " gives [a, b].
     */
    fun parseCommaList(s: String?): List<String> =
        s?.trim()
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }
            ?: emptyList()

    fun resolveItems(names: List<String>): List<SceneTheme> =
        names.mapNotNull { CollectionUtils.toSceneTheme(it) }
}

/*
 * Gson wrapper holding the list of SceneConfigDto under the key "scenes". The list is set once
 * through the constructor, and equality and hashing delegate to it.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScenesConfigDto implements Serializable, ConfigDto {
    private static final long serialVersionUID = 1;
    @SerializedName("scenes")
    private final List<SceneConfigDto> scenes;

    /**
     * Keeps the given list reference, so later changes the caller makes to that list are visible
     * through getScenes.
     */
    public ScenesConfigDto(List<SceneConfigDto> scenes) {
        this.scenes = scenes;
    }

    public final List<SceneConfigDto> getScenes() {
        return this.scenes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScenesConfigDto) {
                if (!Intrinsics.areEqual(this.scenes, ((ScenesConfigDto) obj).scenes)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<SceneConfigDto> list = this.scenes;
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ScenesConfigDto(scenes=");
        sb.append(this.scenes);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Gson-mapped scene entry with a nullable string id and a nullable integer priority, filled
 * reflectively and read through getters. The equals, hashCode and toString methods use id, then
 * priority.
 */
package com.app.main.scene.data.dto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SceneConfigDto implements Serializable, ConfigDto {
    private static final long serialVersionUID = 1;
    @SerializedName("id")
    private String id;
    @SerializedName("priority")
    private Integer priority;

    public final String getId() {
        return this.id;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SceneConfigDto) {
                SceneConfigDto sceneConfigDto = (SceneConfigDto) obj;
                // Two entries are equal only when both id and priority match, with nulls matching
                // nulls.
                if (!Intrinsics.areEqual(this.id, sceneConfigDto.id) || !Intrinsics.areEqual(this.priority, sceneConfigDto.priority)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int priorityHash = 0;
        int idHash = id != null ? id.hashCode() : 0;
        Integer priority = this.priority;
        if (priority != null) {
            priorityHash = priority.hashCode();
        }
        // With id "a" (97) and priority 5: 97·31 + 5 = 3012. A null in either field contributes 0.
        return (idHash * 31) + priorityHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SceneConfigDto(id=");
        sb.append(this.id);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Marker interface with no members. The config DTOs implement it so they share a common type.
 */
package com.app.main.scene.data.dto;

public interface ConfigDto {
}

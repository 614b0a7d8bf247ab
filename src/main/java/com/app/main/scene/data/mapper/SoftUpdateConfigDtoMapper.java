/*
 * Empty class with no fields or methods, so its instances carry no state.
 */
package com.app.main.scene.data.mapper;

public final class SoftUpdateConfigDtoMapper {
}

// Stand-in for the game's Item: it knows its id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * Equal by id here; the game's Item compares by identity.
 */
public record Item(ResourceLocation id) {
}

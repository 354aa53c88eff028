// Stand-in for the game's TagKey: its values are those the game's data gives it.
package net.minecraft.tags;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location, List<T> values) {
}

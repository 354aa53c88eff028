// Stand-in for the game's client level: only its registry access.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;

public record ClientLevel(RegistryAccess m_9598_) {
}

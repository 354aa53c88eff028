// Stand-in for the game's client: one instance, with no level until one is set.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ClientLevel f_91073_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}

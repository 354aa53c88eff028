// Stand-in for the game's RegistryAccess: it holds no registry.
package net.minecraft.core;

public final class RegistryAccess {
    public static final RegistryAccess f_243945_ = new RegistryAccess();
}

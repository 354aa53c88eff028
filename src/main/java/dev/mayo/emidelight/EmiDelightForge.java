/*
 * Forge entry: constructing it runs EmiDelight.init with the loader name Forge.
 */
package dev.mayo.emidelight;

import net.minecraftforge.fml.common.Mod;

@Mod(EmiDelight.MOD_ID)
public final class EmiDelightForge {
    public EmiDelightForge() {
        EmiDelight.init("Forge");
    }
}

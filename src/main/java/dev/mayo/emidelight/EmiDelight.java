/*
 * Holds the mod id and shared logger, and runs a one-time initialization that only writes a debug
 * line; any later init call returns immediately without logging again.
 */
package dev.mayo.emidelight;

import com.mojang.logging.LogUtils;

import org.slf4j.Logger;

public final class EmiDelight {
    public static final String MOD_ID = "emidelight";
    public static final Logger LOGGER = LogUtils.getLogger();

    private static boolean initialized;

    private EmiDelight() {
    }

    public static void init(String loaderName) {
        if (initialized) {
            return;
        }

        initialized = true;
        LOGGER.debug("Initializing {} on {}", MOD_ID, loaderName);
    }
}

package com.zenvitor.healthoverlay;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Healthoverlay implements ModInitializer {
	public static final String MOD_ID = "healthoverlay";

    /**
     * Shared logger named after the mod id; the client entrypoint logs through it too.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}

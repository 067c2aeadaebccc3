/*
 * Fabric entry point that stores itself in INSTANCE, builds a BetterCreeperConfig once to load the
 * explosion power, and copies that value into explosionPower, where the mixin reads it.
 */
package com.pritaren.bettercreeper;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterCreeper implements ModInitializer {

	public static BetterCreeper INSTANCE;
	public static final String MOD_ID = "better-creeper";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public float explosionPower;

	@Override
	public void onInitialize() {
		INSTANCE = this;

		LOGGER.info("Enjoy Better Creeper!");

		BetterCreeperConfig config = new BetterCreeperConfig(this);
		this.explosionPower = config.getExplosionPower();
	}

	public void log(String log) {
		LOGGER.info(log);
	}
}

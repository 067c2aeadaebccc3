/*
 * Client entry point that does nothing when the client initializes.
 */
package com.pritaren.bettercreeper;

import net.fabricmc.api.ClientModInitializer;

public class BetterCreeperClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}

/*
 * Launches the mod for datagen and checks its power setting: a missing, empty or unparsable config
 * file yields 6 and is rewritten as explosion_power=6.0, while explosion_power=4.5 is kept. A
 * server-side creeper must then record one explosion at 4.5 with type field_40888 and be removed.
 */
package com.pritaren.bettercreeper;

import static net.minecraft.class_1937.class_7867.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BetterCreeperTest {
	static final Path FILE = Path.of("config/bettercreeper.txt");

	static float launch(String config) throws Exception {
		// Deleting first means each launch sees only the given text, and null leaves the file
		// absent.
		Files.deleteIfExists(FILE);
		if (config != null) {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, config);
		}
		FabricLoader.launch("datagen");
		return BetterCreeper.INSTANCE.explosionPower;
	}

	@Test
	void configIsMadeReadAndReset() throws Exception {
		for (String config : new String[] {null, "", "power: lots", "explosion_power=lots"}) {
			assertEquals(6, launch(config), config);
			assertEquals("explosion_power=6.0", Files.readAllLines(FILE).get(0), config);
		}
		assertEquals(4.5F, launch("explosion_power=4.5"));
	}

	@Test
	void creeperExplodes() throws Exception {
		launch("explosion_power=4.5");
		class_1937 server = new class_1937(false), client = new class_1937(true);
		class_1548 creeper = new class_1548(server, 0, 64, 0);
		creeper.method_7006();
		new class_1548(client, 0, 64, 0).method_7006();
		class_1927 explosion = server.explosions.get(0);
		assertEquals(1, server.explosions.size());
		assertSame(creeper, explosion.entity());
		assertEquals(4.5F, explosion.power());
		assertEquals(field_40888, explosion.type());
		assertTrue(creeper.removed);
		// On the client, the game's 3 and field_40890 are expected unchanged.
		assertEquals(3F, client.explosions.get(0).power());
		assertEquals(field_40890, client.explosions.get(0).type());
	}
}

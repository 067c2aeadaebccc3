// Stand-in for Minecraft's world, under the game's intermediary names: it records its explosions.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1927> explosions = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	/**
	 * Only records the explosion, unlike Minecraft, which carries it out.
	 */
	public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		class_1927 explosion = new class_1927(entity, x, y, z, power, type);
		explosions.add(explosion);
		return explosion;
	}

	/** Explosion source types: field_40888 breaks no blocks; field_40890 is a mob's. */
	public enum class_7867 { field_40888, field_40890 }
}

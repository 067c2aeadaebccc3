// Stand-in for Minecraft's entity, under the game's intermediary names.
package net.minecraft;

public class class_1297 {
	final class_1937 world;
	final double x, y, z;
	public boolean removed;

	public class_1297(class_1937 world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	/** Discards the entity. */
	public void method_31472() { removed = true; }
}

// Stand-in for Minecraft's creeper, under the game's intermediary names.
package net.minecraft;

public class class_1548 extends class_1297 {
	public boolean charged;

	public class_1548(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
	public boolean method_7008() { return charged; }

	/** The game's own explode. */
	public void method_7006() {
		// Unlike Minecraft, this explodes on clients too and ignores charged.
		method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 3.0F, class_1937.class_7867.field_40890);
		method_31472();
	}
}

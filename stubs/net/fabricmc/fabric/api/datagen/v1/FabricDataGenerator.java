// Stand-in for Fabric API's data generator.
package net.fabricmc.fabric.api.datagen.v1;

/**
 * Empty here, unlike Fabric API's, which creates data packs.
 */
public class FabricDataGenerator {
}

/*
 * Loads the explosion power from bettercreeper.txt in the Fabric config directory. If the file is
 * absent, or its first line cannot be parsed, it keeps the default of 6 and writes a fresh default
 * file. All work happens in the constructor, which logs through the BetterCreeper it is passed.
 * getExplosionPower then returns whatever value the field ended up with.
 */
package com.pritaren.bettercreeper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class BetterCreeperConfig {

    /**
     * Stays at 6 unless parsing succeeds; createDefaultConfig writes this field, so on the failure
     * path it writes the untouched default.
     */
    public float explosionPower = 6;

    public BetterCreeperConfig(BetterCreeper betterCreeper) {

        Path configDir = FabricLoader.getInstance().getConfigDir();
        File configFile = new File(configDir + "/" + "bettercreeper.txt");

        if (!configFile.exists()) {
            createDefaultConfig(configFile, betterCreeper);

        } else {
            try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
                String line = reader.readLine();

                try {
                    // Only the first line is read, split on '=', and its second piece parsed, so
                    // 'explosion_power=4.5' gives 4.5; the text before '=' is never checked. An
                    // empty file (null line), a line without '=', or a non-number throws into the
                    // catch below and leaves the field unchanged.
                    explosionPower = Float.parseFloat(line.split("=")[1]);
                    betterCreeper.log("Creeper explosion power set to " + explosionPower + " | Default creeper power is " + 3.0);

                } catch (Exception e) {
                    betterCreeper.log("Something is wrong with BetterCreepers config file, resetting config to defaults...");
                    betterCreeper.log("Creeper explosion power set to " + explosionPower + " | Default creeper power is " + 3.0);

                    try {
                        // The bad file is removed and rebuilt from the default, so a broken edit
                        // is replaced rather than kept; a failure here is only logged.
                        configFile.delete();
                        createDefaultConfig(configFile, betterCreeper);

                    } catch (Exception e2) {
                        betterCreeper.log("Config reset failed, delete config file to fix");
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void createDefaultConfig(File configFile, BetterCreeper betterCreeper) {
        // FileWriter creates or truncates the file; the loader parses only the first line, and the
        // lines after it are notes for the user.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(configFile))) {
            writer.write("explosion_power=" + explosionPower);
            writer.newLine();
            writer.newLine();
            writer.write("Base Minecraft creeper\u00a0explosion damage is 3, but 6 is a good trade-off since environment damage is disabled.");
            writer.newLine();
            writer.write("At 6, a player with no armor and full health nearly dies at the edge of the explosion radius,");
            writer.newLine();
            writer.write("while a player with full netherite armor and full health nearly dies when face-to-face with the explosion.");
            betterCreeper.log("Created default config file: " + configFile.getPath());

        } catch (IOException e) {
            betterCreeper.log("Failed to make config file. Manual fix: make bettercreeper.txt with 'explosion_power=6' as first line in config");
            e.printStackTrace();
        }
    }

    public float getExplosionPower() {
        return explosionPower;
    }
}

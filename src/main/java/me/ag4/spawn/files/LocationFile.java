/*
 * Keeps location.yml from the plugin data folder as one static YamlConfiguration shared by every
 * caller. setup must run before get or save, since until then get returns null and save throws.
 */
package me.ag4.spawn.files;

import me.ag4.spawn.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class LocationFile {

    private static File file;
    private static YamlConfiguration location;

    public static void setup() {
        file = new File(Main.getPlugin(Main.class).getDataFolder(), "location.yml");
        location = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration get() {
        return location;
    }

    public static void save() {
        try {
            // Write errors are printed rather than thrown, so callers see no failure.
            location.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends Configuration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // Read errors are dropped silently; Bukkit logs all but a missing file.
        try (FileReader in = new FileReader(file)) {
            config.root.putAll(new Yaml().load(in));
        } catch (IOException e) {
        }
        return config;
    }

    public void save(File file) throws IOException {
        try (FileWriter out = new FileWriter(file)) {
            new Yaml().dump(root, out);
        }
    }

}

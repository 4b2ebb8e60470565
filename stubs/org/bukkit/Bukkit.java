// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {

    static ConsoleServer server;

    public static World getWorld(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Any name gives a world here; Bukkit returns null for unknown ones.
        return () -> name;
    }

    public static ConsoleServer getPluginManager() {
        return server;
    }

}

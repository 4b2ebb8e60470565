/*
 * Enables the plugin: copies the bundled config.yml when the data folder lacks one, loads
 * location.yml through LocationFile, binds agspawn to Help, the three set aliases to SetSpawn and
 * the three go aliases to Spawn, then registers the Join and Respawn listeners. color turns
 * &-codes into section-sign codes.
 */
package me.ag4.spawn;

import me.ag4.spawn.commands.Help;
import me.ag4.spawn.commands.SetSpawn;
import me.ag4.spawn.commands.Spawn;
import me.ag4.spawn.events.Join;
import me.ag4.spawn.events.Respawn;
import me.ag4.spawn.files.LocationFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        LocationFile.setup();

        getCommand("agspawn").setExecutor(new Help());
        for (String name : new String[] {"setspawn", "setlobby", "sethub"}) {
            getCommand(name).setExecutor(new SetSpawn());
        }
        for (String name : new String[] {"spawn", "lobby", "hub"}) {
            getCommand(name).setExecutor(new Spawn());
        }

        Bukkit.getPluginManager().registerEvents(new Join(), this);
        Bukkit.getPluginManager().registerEvents(new Respawn(), this);
    }

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}

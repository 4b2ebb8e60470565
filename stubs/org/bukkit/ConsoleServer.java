// Minecraft server stand-in, also its plugin manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

    Map<String, Player> players = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();
    JavaPlugin plugin;

    public ConsoleServer(File dataFolder) throws Exception {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = dataFolder;
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            plugin.commands.put(name, new Command(name));
        }
        plugin.onEnable();
    }

    public Player run(String line) {
        String[] words = line.split(" ");
        Location start = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);
        Player player = players.get(words[0]);
        if (words[0].equals("join")) {
            players.put(words[1], player = new Player(words[1], line.endsWith(" op"), start));
            callEvent(new PlayerJoinEvent(player));
        } else if (words[1].equals("tp")) {
            double[] n = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
            player.teleport(new Location(Bukkit.getWorld(words[2]), n[0], n[1], n[2], (float) n[3], (float) n[4]));
        } else if (words[1].equals("respawn")) {
            PlayerRespawnEvent event = new PlayerRespawnEvent(player, start);
            callEvent(event);
            player.teleport(event.getRespawnLocation());
        } else {
            String label = words[1].substring(1);
            plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
        }
        return player;
    }

    /**
     * The plugin argument is ignored; Bukkit ties each handler to its plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers match only the exact event class and run in registration order, without
                // Bukkit's priorities or cancellation.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new File("plugins/AGSpawn"));
        for (Scanner console = new Scanner(System.in); console.hasNextLine();) {
            server.run(console.nextLine());
        }
    }

}

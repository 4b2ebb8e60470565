/*
 * Teleports a player to the shared point that SetSpawn stored in LocationFile, through whichever
 * of the spawn, lobby or hub command names are enabled in config. After the teleport it sends a
 * confirmation and, when sound_on_teleport is set, plays a note-block sound. All three names lead
 * to the same stored location.
 */
package me.ag4.spawn.commands;

import com.cryptomorin.xseries.XSound;

import me.ag4.spawn.Main;
import me.ag4.spawn.files.LocationFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

    Configuration config = Main.getPlugin(Main.class).getConfig();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        boolean spawn = config.getBoolean("spawn");
        boolean lobby = config.getBoolean("lobby");
        boolean hub = config.getBoolean("hub");

        String msgPrefix = config.getString("msg_prefix");
        String msgSpawn = config.getString("msg_spawn");

        // The whole "location" section is checked rather than single keys. When it is absent the
        // player is only told to set a point.
        if (LocationFile.get().get("location") != null) {
            String world = LocationFile.get().getString("location.world");
            double x = LocationFile.get().getDouble("location.x");
            double y = LocationFile.get().getDouble("location.y");
            double z = LocationFile.get().getDouble("location.z");
            // The values are stored as doubles, so yaw and pitch are cast back to the float type
            // that Location takes.
            float yaw = (float) LocationFile.get().getDouble("location.yaw");
            float pitch = (float) LocationFile.get().getDouble("location.pitch");
            // The world is looked up by its saved name on every call.
            Location location = new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);

            // A name whose flag is false does nothing, not even send a message, even when a point
            // exists.
            if (spawn) {
                if (command.getName().equals("spawn")) {
                    p.teleport(location);
                    p.sendMessage(Main.color(msgPrefix + " " + msgSpawn));
                    playSound(p);
                }
            }

            if (lobby) {
                if (command.getName().equals("lobby")) {
                    p.teleport(location);
                    p.sendMessage(Main.color(msgPrefix + " " + msgSpawn));
                    playSound(p);
                }
            }

            if (hub) {
                if (command.getName().equals("hub")) {
                    p.teleport(location);
                    p.sendMessage(Main.color(msgPrefix + " " + msgSpawn));
                    playSound(p);
                }
            }
        } else {
            p.sendMessage(Main.color(msgPrefix + " " + "&cplease set location point"));
        }
        return false;
    }

    /**
     * The sound flag is read fresh from the plugin config on each call, unlike the config field.
     * XSound resolves the note-block pling to the running server's Sound, and volume and pitch are
     * both 1.5.
     */
    public static void playSound(Player p) {
        boolean enable = Main.getPlugin(Main.class).getConfig().getBoolean("sound_on_teleport");
        if (enable) {
            p.playSound(p.getLocation(), XSound.BLOCK_NOTE_BLOCK_PLING.parseSound(), 1.5F, 1.5F);
        }
    }

}

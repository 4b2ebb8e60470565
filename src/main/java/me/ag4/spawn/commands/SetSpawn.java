/*
 * Records an operator's current position as the single shared point, stored under the "location"
 * keys of LocationFile. The three command names setspawn, setlobby and sethub write the same keys,
 * so whichever ran last decides where Spawn, Join and Respawn send players. Each name works only
 * when its config flag is true.
 */
package me.ag4.spawn.commands;

import me.ag4.spawn.Main;
import me.ag4.spawn.files.LocationFile;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

    /**
     * The config object is fetched once, when this executor is created, and is reused for every
     * command.
     */
    Configuration config = Main.getPlugin(Main.class).getConfig();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players have a position to record, so other senders such as the console get no
        // reply.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player) sender;

        Location location = p.getLocation();
        String world = location.getWorld().getName();
        double x = location.getX();
        double y = location.getY();
        double z = location.getZ();
        // Yaw and pitch are widened from float to double for storage, and Spawn, Join and Respawn
        // cast them back to float.
        double yaw = location.getYaw();
        double pitch = location.getPitch();

        // A false flag silently disables the matching command name, even for operators.
        boolean spawn = config.getBoolean("spawn");
        boolean lobby = config.getBoolean("lobby");
        boolean hub = config.getBoolean("hub");

        String msgPrefix = config.getString("msg_prefix");
        String msgSetSpawn = config.getString("msg_setspawn");

        // Non-operators fall through all three checks with no message. The branch is picked by the
        // command's registered name, not the typed label, so aliases still match.
        if (p.isOp() && spawn) {
            if (command.getName().equals("setspawn")) {
                LocationFile.get().set("location.world", world);
                LocationFile.get().set("location.x", x);
                LocationFile.get().set("location.y", y);
                LocationFile.get().set("location.z", z);
                LocationFile.get().set("location.yaw", yaw);
                LocationFile.get().set("location.pitch", pitch);
                // Save runs only after all six keys are set, before the confirmation is sent.
                LocationFile.save();
                p.sendMessage(Main.color(msgPrefix + " " + msgSetSpawn));
            }
        }

        if (p.isOp() && lobby) {
            if (command.getName().equals("setlobby")) {
                // Same writes as the setspawn branch; only the command name and the lobby flag
                // differ.
                LocationFile.get().set("location.world", world);
                LocationFile.get().set("location.x", x);
                LocationFile.get().set("location.y", y);
                LocationFile.get().set("location.z", z);
                LocationFile.get().set("location.yaw", yaw);
                LocationFile.get().set("location.pitch", pitch);
                LocationFile.save();
                p.sendMessage(Main.color(msgPrefix + " " + msgSetSpawn));
            }
        }

        if (p.isOp() && hub) {
            if (command.getName().equals("sethub")) {
                // Same writes again, gated by the hub flag and the sethub name.
                LocationFile.get().set("location.world", world);
                LocationFile.get().set("location.x", x);
                LocationFile.get().set("location.y", y);
                LocationFile.get().set("location.z", z);
                LocationFile.get().set("location.yaw", yaw);
                LocationFile.get().set("location.pitch", pitch);
                LocationFile.save();
                p.sendMessage(Main.color(msgPrefix + " " + msgSetSpawn));
            }
        }

        return false;
    }

}

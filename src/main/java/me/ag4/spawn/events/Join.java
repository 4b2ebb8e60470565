/*
 * On each player join, builds the stored point from LocationFile and teleports the player there
 * when teleport_on_join is enabled.
 */
package me.ag4.spawn.events;

import me.ag4.spawn.Main;
import me.ag4.spawn.files.LocationFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

    /**
     * Fetched once when the listener is created, then reused for every join.
     */
    Configuration config = Main.getPlugin(Main.class).getConfig();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        String world = LocationFile.get().getString("location.world");
        double x = LocationFile.get().getDouble("location.x");
        double y = LocationFile.get().getDouble("location.y");
        double z = LocationFile.get().getDouble("location.z");
        float yaw = (float) LocationFile.get().getDouble("location.yaw");
        float pitch = (float) LocationFile.get().getDouble("location.pitch");
        // A missing world key means no point was set, so location stays null and no teleport
        // happens. The coordinate reads then fall back to defaults and go unused.
        Location location = world == null ? null : new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);

        boolean enable = config.getBoolean("teleport_on_join");

        if (enable && location != null) {
            p.teleport(location);
        }

    }

}

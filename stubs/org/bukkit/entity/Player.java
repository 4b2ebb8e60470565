// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    String name;
    boolean op;
    Location location;

    public Player(String name, boolean op, Location location) {
        this.name = name;
        this.op = op;
        this.location = location;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean isOp() {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " is at " + location);
    }

    /**
     * Only prints the sound name; location, volume and pitch are ignored.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

}

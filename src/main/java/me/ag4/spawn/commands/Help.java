/*
 * Sends a fixed, color-coded list of the spawn-setting and teleport commands to whoever runs the
 * command.
 */
package me.ag4.spawn.commands;

import me.ag4.spawn.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Help implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments any sender gets the list. With "help" as the first argument only
        // operators get it, and any other first argument produces no output.
        if (args.length == 0) {
            helpMsg(sender);
        } else if (args[0].equals("help") && sender.isOp()) {
            helpMsg(sender);
        }

        return false;
    }

    /**
     * Every line passes through Main.color before it is sent, and the header line is repeated as
     * the footer.
     */
    public void helpMsg(CommandSender p) {
        p.sendMessage(Main.color("&8---------&0[&6AGSpawn Help&0]&8---------"));
        p.sendMessage(Main.color("&cNotice&7: You can disable the commands from the config file."));
        p.sendMessage(Main.color("&b&lset spawn point&7:"));
        p.sendMessage(Main.color(" &7- &e/setspawn"));
        p.sendMessage(Main.color(" &7- &e/setlobby"));
        p.sendMessage(Main.color(" &7- &e/sethub"));
        p.sendMessage(Main.color("&b&lteleport to spawn&7:"));
        p.sendMessage(Main.color(" &7- &e/spawn"));
        p.sendMessage(Main.color(" &7- &e/lobby"));
        p.sendMessage(Main.color(" &7- &e/hub"));
        p.sendMessage(Main.color("&8---------&0[&6AGSpawn Help&0]&8---------"));
    }

}

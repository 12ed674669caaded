/*
 * Command handler that takes no action for any arguments and returns true, so Bukkit shows no
 * usage message.
 */
package me.dalderix.testone.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class vanillaplus implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return true;
    }
}

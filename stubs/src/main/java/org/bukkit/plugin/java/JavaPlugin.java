// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * The base of a plugin's main class. The server creates it while loading plugin.yml, so the
 * name and the data folder (plugins/NAME/) are known from the constructor on.
 */
public abstract class JavaPlugin implements Plugin {

    private final Server server;
    private final String name;
    private final File dataFolder;
    private FileConfiguration config;

    protected JavaPlugin() {
        server = Bukkit.getServer();
        name = server.getLoadingPluginName();
        dataFolder = new File(server.getRoot(), "plugins/" + name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /** config.yml from the data folder, loaded on the first call. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                // A read error becomes an UncheckedIOException, where Bukkit logs it and goes on;
                // Bukkit also applies the jar's config.yml as defaults, which this stub does not.
                config = FileConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            System.err.println("Could not save config.yml of " + name + ": " + e);
        }
    }

    /** The command listed under this name in plugin.yml, or null. */
    public PluginCommand getCommand(String commandName) {
        // The name is passed on as given; Bukkit lowercases it and returns null for a command that
        // belongs to another plugin.
        return server.getPluginCommand(commandName);
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * The server that hosts the plugin: one world named "world", the online players, the recipes by
 * key, the commands from plugin.yml, the plugin manager and the scheduler. What players would see
 * is printed to the console stream, when there is one.
 */
public class Server {

    private final File root;
    private final PrintStream console;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Map<NamespacedKey, Recipe> recipes = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private String loadingPluginName;
    private JavaPlugin plugin;

    /** A server whose plugins/ folder is under root; console may be null for none. */
    public Server(File root, PrintStream console) {
        this.root = root;
        this.console = console;
        worlds.put("world", new World("world"));
        Bukkit.server = this;
    }

    public File getRoot() {
        return root;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public long getCurrentTick() {
        return scheduler.getCurrentTick();
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public List<Player> getOnlinePlayers() {
        // This is the live, changeable list, while Bukkit returns an unmodifiable view.
        return players;
    }

    public Player getPlayer(String name) {
        // Only an exact, case-insensitive name matches here, while Bukkit also accepts the start
        // of a name.
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    /** Sends the message to every player and prints it once on the console. */
    public void broadcastMessage(String message) {
        players.forEach(p -> p.getMessages().add(message));
        show(message);
    }

    public void show(String line) {
        if (console != null) {
            console.println(line);
        }
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.putIfAbsent(recipe.getKey(), recipe) == null;
    }

    public Map<NamespacedKey, Recipe> getRecipes() {
        return recipes;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public String getLoadingPluginName() {
        return loadingPluginName;
    }

    /** Reads plugin.yml from the loader, registers its commands, creates the main class and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("plugin.yml not found");
            }
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> listed = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        listed.forEach((name, entry) -> {
            Object usage = entry == null ? null : entry.get("usage");
            commands.put(name, new PluginCommand(name, usage == null ? "/<command>" : usage.toString()));
        });
        loadingPluginName = description.get("name").toString();
        plugin = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
        // onLoad is never called here, while Bukkit calls it before onEnable.
        plugin.onEnable();
        return plugin;
    }

    /** Disables the plugin as a server stop does: onDisable, then its tasks are dropped. */
    public void disablePlugin() {
        plugin.onDisable();
        scheduler.cancelTasks(plugin);
    }

    /** A player joins at the spawn of "world"; the join message is shown to everyone. */
    public Player join(String name) {
        World world = getWorld("world");
        Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
        players.add(player);
        world.addEntity(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    /** Runs "name args..." for the sender; the usage text is sent when the executor returns false. */
    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
    }

    /** The player chats: the chat event, then the line goes to everyone unless cancelled. */
    public void chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            // The original text is sent and the event's message, format and recipients are
            // ignored, while in Bukkit setMessage or setFormat changes what is broadcast.
            broadcastMessage("<" + player.getDisplayName() + "> " + message);
        }
    }

    /** Advances the given number of ticks, running the tasks that come due. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }
}

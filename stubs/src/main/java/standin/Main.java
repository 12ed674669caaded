// Part of the stand-in for the server API (stubs/): not the real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The stand-in server's start: loads the plugin jar it is given, enables the plugin from its
 * plugin.yml, then ticks 20 times a second while it reads console lines:
 * "join NAME", "op NAME", "NAME: /command args", "NAME: text", "inv NAME" and "stop".
 * Stop, or the end of input, disables the plugin and exits.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar server-standin-1.0.jar PLUGIN.jar");
            System.exit(2);
        }
        Server server = new Server(new File("."), System.out);
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader());
        server.loadPlugin(loader);

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();

        long nextTick = System.nanoTime();
        while (true) {
            for (String line = lines.poll(); line != null; line = lines.poll()) {
                if (line.trim().equals("stop")) {
                    server.disablePlugin();
                    return;
                }
                try {
                    handle(server, line.trim());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            server.tick(1);
            nextTick += 50_000_000L;
            long wait = nextTick - System.nanoTime();
            if (wait > 0) {
                Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
            }
        }
    }

    private static void handle(Server server, String line) {
        if (line.isEmpty()) {
            return;
        }
        String[] words = line.split(" ", 2);
        // Players join through a console line here, where a real server only admits them over the
        // network.
        if (words[0].equals("join") && words.length == 2) {
            server.join(words[1]);
            return;
        }
        int colon = line.indexOf(": ");
        String name = colon > 0 ? line.substring(0, colon) : words.length == 2 ? words[1] : "";
        Player player = server.getPlayer(name);
        if (player == null) {
            System.out.println("No player named " + name + " is online");
        } else if (colon > 0 && line.startsWith("/", colon + 2)) {
            server.dispatchCommand(player, line.substring(colon + 3));
        } else if (colon > 0) {
            server.chat(player, line.substring(colon + 2));
        } else if (words[0].equals("op")) {
            player.setOp(true);
            System.out.println("Made " + player.getName() + " a server operator");
        } else if (words[0].equals("inv")) {
            for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
                ItemStack item = player.getInventory().getItem(slot);
                if (item != null) {
                    ItemMeta meta = item.getItemMeta();
                    System.out.println("slot " + slot + ": " + item.getAmount() + " x " + item.getType()
                            + (meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "")
                            + (meta.hasCustomModelData() ? " model " + meta.getCustomModelData() : "")
                            + " tags " + meta.getPersistentDataContainer().getKeys().stream().map(k -> k.getKey()).toList());
                }
            }
        } else {
            System.out.println("Unknown line: " + line);
        }
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs each task once its ticks have passed, on the server's tick. */
public class BukkitScheduler {

    private record Task(Plugin plugin, Runnable runnable, long due, long order) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private long order;

    /**
     * Returns nothing here, where Bukkit returns the scheduled BukkitTask.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Task(plugin, task, currentTick + Math.max(1, delay), order++));
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        runTaskLater(plugin, task, delay);
        return (int) order;
    }

    public long getCurrentTick() {
        return currentTick;
    }

    /** Advances one tick and runs the tasks due by then, earliest first. */
    public void tick() {
        currentTick++;
        while (true) {
            Task next = tasks.stream().filter(t -> t.due() <= currentTick).min(Comparator.comparingLong(Task::due).thenComparingLong(Task::order)).orElse(null);
            if (next == null) {
                return;
            }
            tasks.remove(next);
            next.runnable().run();
        }
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(t -> t.plugin() == plugin);
    }
}

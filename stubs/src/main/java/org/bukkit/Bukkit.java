// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (var method : listener.getClass().getMethods()) {
				// Runs any public method taking this event type; Bukkit requires @EventHandler.
				if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) {
					method.invoke(listener, event);
				}
			}
		}
	}
}

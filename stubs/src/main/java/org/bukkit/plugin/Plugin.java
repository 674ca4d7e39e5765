// Stand-in for Bukkit's plugin: a logger named after the plugin's class.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin
{
	default Logger getLogger()
	{
		return Logger.getLogger(getClass().getSimpleName());
	}
}

// Stand-in for the Bukkit server: only what ProtocolLib asks of it here.
package org.bukkit;

public final class Bukkit
{
	public static String getVersion()
	{
		return "stand-in (MC: 1.21.4)";
	}
}

// Named by ProtocolLib.
interface Location {}
interface World {}
interface OfflinePlayer {}

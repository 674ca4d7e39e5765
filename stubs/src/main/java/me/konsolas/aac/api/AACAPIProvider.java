// Stand-in for AAC's API: violation levels kept in memory by player name and hack type.
package me.konsolas.aac.api;

import java.util.*;

import org.bukkit.entity.Player;

public class AACAPIProvider
{
	private static final AACAPIProvider api = new AACAPIProvider();

	public final Set<HackType> disabled = new HashSet<>();
	public final Set<String> bypassed = new HashSet<>();
	private final Map<String, Integer> levels = new HashMap<>();

	public static AACAPIProvider getAPI()
	{
		return api;
	}

	public boolean isEnabled(HackType type)
	{
		return !disabled.contains(type);
	}

	public boolean isBypassed(Player p)
	{
		return bypassed.contains(p.getName());
	}

	public int getViolationLevel(Player p, HackType type)
	{
		return levels.getOrDefault(p.getName() + type, 0);
	}

	public void setViolationLevel(Player p, HackType type, int level)
	{
		levels.put(p.getName() + type, level);
	}
}

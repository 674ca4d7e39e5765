// Stand-in for Bukkit's player.
package org.bukkit.entity;

public interface Player
{
	String getName();
	boolean getAllowFlight();
	boolean isSprinting();
	boolean isSneaking();
}

interface Entity {}

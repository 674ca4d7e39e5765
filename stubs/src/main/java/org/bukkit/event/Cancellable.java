// Stand-in for Bukkit's Cancellable, named by ProtocolLib.
package org.bukkit.event;

public interface Cancellable {}

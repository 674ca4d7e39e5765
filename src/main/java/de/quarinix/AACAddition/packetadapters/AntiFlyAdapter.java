/*
 * Watches for client ability packets from players whom the server does not allow to fly. For each
 * one, it raises the player's AAC violation level for this detection's hack type by 10 and logs
 * the new level. ProtocolLib delivers only that packet type to this listener. The DetectionMethod
 * constant supplies both the hack type and the log message.
 */
package de.quarinix.AACAddition.packetadapters;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import de.quarinix.AACAddition.DetectionMethod;
import de.quarinix.AACAddition.IAACAdditionDetection;

import me.konsolas.aac.api.AACAPIProvider;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class AntiFlyAdapter extends PacketAdapter implements IAACAdditionDetection
{
	private Plugin plugin;

	public AntiFlyAdapter(Plugin plugin)
	{
		super(plugin, ListenerPriority.NORMAL, PacketType.Play.Client.ABILITIES);
		this.plugin = plugin;
	}

	@Override
	public void onPacketReceiving(PacketEvent event)
	{
		// When AAC has this hack type disabled, the packet is dropped before any other check.
		if (!AACAPIProvider.getAPI().isEnabled(getDetection().getReferenceHackType())) return;
		if (event.getPacketType() == PacketType.Play.Client.ABILITIES)
		{
			Player p = event.getPlayer();
			// Players allowed to fly and players AAC marks as bypassed are never flagged.
			if (!p.getAllowFlight() && !AACAPIProvider.getAPI().isBypassed(p))
			{
				// The level is read, then written back: a player at VL 20 becomes 30.
				AACAPIProvider.getAPI().setViolationLevel(p, getDetection().getReferenceHackType(), AACAPIProvider.getAPI().getViolationLevel(p, getDetection().getReferenceHackType()) + 10);
				plugin.getLogger().info("Player " + p.getName() + " detected: " + getDetection().getMessage() + " | VL: " + AACAPIProvider.getAPI().getViolationLevel(p, getDetection().getReferenceHackType()));
			}
		}
	}

	@Override
	public DetectionMethod getDetection()
	{
		return DetectionMethod.Fly_Ability_Packets;
	}
}

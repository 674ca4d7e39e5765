package de.quarinix.AACAddition;

import me.konsolas.aac.api.HackType;

/**
 * The plugin's detections, each raising the level of one AAC hack type.
 */
public enum DetectionMethod
{
	Fly_Ability_Packets, Derp_Settings_Packets;

	public HackType getReferenceHackType()
	{
		return this == Fly_Ability_Packets ? HackType.FLY : HackType.DERP;
	}

	public String getMessage()
	{
		return name().replace('_', ' ');
	}
}

// Stand-in for AAC's hack types.
package me.konsolas.aac.api;

public enum HackType
{
	FLY, DERP
}

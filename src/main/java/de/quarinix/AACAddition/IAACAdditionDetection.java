/*
 * Lets a detection report which DetectionMethod it raises.
 */
package de.quarinix.AACAddition;

public interface IAACAdditionDetection
{
	DetectionMethod getDetection();
}

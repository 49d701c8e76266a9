/*
 * A single static flag shared across the app; it is false until code sets it.
 */
package net.peldetra;

public class FlashSettings {

	public static boolean settingsClosed = false;
	
}

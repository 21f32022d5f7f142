/*
 * Orders LWJGL display modes ascending by width, then height, then bits per pixel, then refresh
 * frequency, and returns the first nonzero difference. For example, 1280x720 against 1920x1080
 * gives -640, so the smaller mode sorts first.
 */
package goober;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator {
	@Override
	public int compare(Object o1, Object o2) {
		// The raw Comparator casts blindly, so a non-DisplayMode argument throws
		// ClassCastException.
		DisplayMode mode1 = (DisplayMode) o1;
		DisplayMode mode2 = (DisplayMode) o2;
		if (mode1.getWidth() != mode2.getWidth()) return mode1.getWidth() - mode2.getWidth();
		if (mode1.getHeight() != mode2.getHeight()) return mode1.getHeight() - mode2.getHeight();
		if (mode1.getBitsPerPixel() != mode2.getBitsPerPixel()) return mode1.getBitsPerPixel() - mode2.getBitsPerPixel();
		return mode1.getFrequency() != mode2.getFrequency() ? mode1.getFrequency() - mode2.getFrequency() : 0;
	}
}

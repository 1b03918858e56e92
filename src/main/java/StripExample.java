import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** Plays a looping strip, then a single pass, and prints the colour each tick paints. */
public class StripExample extends MIDlet {
	private static final int[] COLOURS = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF00FF};

	public static void main(String[] args) {
		org.microemu.app.Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "StripExample"});
		// Headless leaves its timer threads running after notifyDestroyed.
		System.exit(0);
	}

	protected void startApp() {
		Image sheet = Image.createImage(40, 8);
		Graphics g = sheet.getGraphics();
		Cell[] cells = new Cell[COLOURS.length];
		for (int i = 0; i < cells.length; i++) {
			g.setColor(COLOURS[i]);
			g.fillRect(i * 8, 0, 8, 8);
			cells[i] = new Cell(sheet, i * 8, 0, 8, 8, 0, 0);
		}
		// Looping: cells 0, 1. Single pass: cell 2, then cells 3 and 4 in one frame.
		StripCursor cursor = new StripCursor(new Strip[]{
			new Strip(cells, 0, new int[]{1, 1}, true),
			new Strip(cells, 2, new int[]{1, 2}, false)}, true);
		Image screen = Image.createImage(8, 8);
		int[] rgb = new int[1];
		for (int tick = 0; ; tick++) {
			if (tick == 4) cursor.select(1, 1, false);
			cursor.paint(screen.getGraphics(), 0, 0);
			screen.getRGB(rgb, 0, 1, 0, 0, 1, 1);
			System.out.println("tick " + tick + " strip " + cursor.indexOfCurrent() + " frame "
				+ cursor.getIndex() + " colour " + Integer.toHexString(rgb[0]));
			if (cursor.isFinished()) break;
			cursor.advance(1);
		}
		cursor.release();
		notifyDestroyed();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}

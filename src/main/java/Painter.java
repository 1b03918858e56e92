import javax.microedition.lcdui.Graphics;

/** Where painting goes; StripCursor.paint sets graphics before a strip draws. */
public final class Painter {
	public Graphics graphics;
}

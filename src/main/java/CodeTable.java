/**
 * Holds one fixed public table of int codes, read by index, with runs of zeros and negative
 * entries among its positive values.
 */
public final class CodeTable {
    public static final int[] values = {
		196610, 196611, 196612, 196615, 196658, 196616, 196659, 196617, 196618, 196619,
		196613, 196614, 196626, 196658, 196627, 196628, 196629, 196630, 196659, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 131121, 196658, 131122, 131123, 131127, 131128, 131129, 131125, 131126, -1, 131130, 131131, 131132,
		131133, -2, -2, -2, -2, -2, -2, -2, -2, -2, 0, 131124, 196631
	};
}

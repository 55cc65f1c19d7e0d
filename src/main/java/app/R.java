package app;

/**
 * Resource identifiers.
 */
@SuppressWarnings("ALL")
public final class R {

	public final static class attr {

		public static final int attr_7f030079 = 0x7f030079;
	}

	public final static class color {

		public final static int color_7f05004a = 0x7f05004a;

		public final static int color_7f05004d = 0x7f05004d;

		public final static int color_7f05004c = 0x7f05004c;

		public final static int color_7f05004b = 0x7f05004b;
	}

	public final static class dimen {

		public final static int dimen_7f06008a = 0x7f06008a;
	}

	public final static class string {

		public final static int string_7f1000df = 0x7f1000df;
	}

	public final static class styleable {

		public final static int[] attributes = {
				0x101013f, 0x1010140, 0x7f030073, 0x7f030074,
				0x7f030075, 0x7f030076, 0x7f030077, 0x7f030078,
				0x7f0300c7, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca,
				0x7f0300cb
		};

		// Positions of the attributes within the array above
		public final static int index_7f030074 = 3;

		public final static int index_7f030078 = 7;

		public final static int index_7f0300c7 = 8;

		public final static int index_7f030076 = 5;

		public final static int index_7f0300c8 = 9;

		public final static int index_7f030075 = 4;

		public final static int index_7f030077 = 6;

		public final static int index_7f0300ca = 11;

		public final static int index_7f0300c9 = 10;

		public final static int index_7f0300cb = 12;

		public final static int index_0101013f = 1;

		public final static int index_7f030073 = 2;

		public final static int index_01010140 = 0;
	}
}

package o;

public final class R {

  public static final class Group1 {
    public static final int one;

    static {
      one = 2131099738;
    }
  }

  public static final class Group2 {
    public static final int one;
    public static final int two;

    static {
      one = 2131230972;
      two = 2131230966;
    }
  }

  public static final class Group3 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;
    public static final int five;
    public static final int six;

    static {
      one = 2131296670;
      two = 2131296840;
      three = 2131298341;
      four = 2131296839;
      five = 2131296881;
      six = 2131296841;
    }
  }

  public static final class Group4 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;

    static {
      one = 2131493031;
      two = 2131493034;
      three = 2131493032;
      four = 2131493033;
    }
  }

  public static final class Group5 {
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;
    public static final int five;
    public static final int six;
    public static final int seven;

    static {
      one = 2131755596;
      two = 2131755594;
      three = 2131755615;
      four = 2131755614;
      five = 2131755600;
      six = 2131755597;
      seven = 2131755613;
    }
  }

  public static final class Group6 {
    public static final int one;
    public static final int two;
    public static final int three;

    static {
      one = 2131821145;
      two = 2131821142;
      three = 2131821143;
    }
  }
}
